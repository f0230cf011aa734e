package app.ads4;

/** A repeated int (or enum number) field of a message: a ProtoList of Integer. */
public interface IntegerList extends ProtoList {
}
