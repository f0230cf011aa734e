package app.ads4;

/** Describes the items of an ItemSource2. */
public interface ItemDescriptor {
}
