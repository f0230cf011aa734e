package app.ads4;

/** A repeated bool field of a message. */
public interface BooleanList extends ProtoList {
}
