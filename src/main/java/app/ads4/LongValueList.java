package app.ads4;

/** A protobuf list of primitive longs (PrimitiveLongList is the one kind). */
public interface LongValueList extends ProtoList {
}
