package app.ads4;

/** Owns an ItemList2. */
public interface ItemListOwner {
}
