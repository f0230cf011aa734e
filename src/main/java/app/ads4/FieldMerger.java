/*
 * Merges one wire-format field read from a FieldReader into an unknown-field container. It picks
 * the hook from the wire type in the reader's current tag and leaves each value kind to abstract
 * methods that subclasses implement. Groups recurse: nested fields merge into a fresh group
 * builder until an end-group tag appears, which is then checked, finalized and attached to the
 * outer container. The other abstract methods build, size, merge and freeze those containers.
 */
package app.ads4;

import java.io.IOException;

public abstract class FieldMerger {
    public abstract UnknownFields newBuilder(Object message);

    public abstract UnknownFields newMessage(Object message);

    public final boolean mergeField(Object unknownFields, FieldReader reader) throws IOException {
        // The low three bits are the wire type and the rest the field number: tag 26 gives field 3
        // with wire type 2, so its bytes are read and passed to readBytes.
        int startPos = reader.tag;
        int tag = startPos >>> 3;
        int wireType = startPos & 7;
        if (wireType == 0) {
            reader.requireWireType(0);
            readVarint64Field(tag, reader.input.readUInt64(), unknownFields);
            return true;
        } else if (wireType == 1) {
            reader.requireWireType(1);
            readFixed64Field(tag, reader.input.readFixed64(), unknownFields);
            return true;
        } else if (wireType == 2) {
            readBytes(unknownFields, tag, reader.readBytes());
            return true;
        } else if (wireType == 3) {
            // A group: merge nested fields until the matching end-group tag.
            UnknownFields object = newGroupBuilder();
            // Field 5 expects end-group tag 44. The loop stops at the field number
            // Integer.MAX_VALUE from the reader or when a nested mergeField returns false on wire
            // type 4.
            int endgroupTag = tag << 3 | 4;
            while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeField(object, reader)) {
            }
            if (endgroupTag != reader.tag) {
                throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
            }
            finalizeMessage(object);
            finishGroup(tag, unknownFields, object);
            return true;
        } else if (wireType == 4) {
            // End-group tag: returning false stops the enclosing group loop.
            return false;
        } else {
            if (wireType == 5) {
                reader.requireWireType(5);
                readFixed32Field(tag, reader.input.readFixed32(), unknownFields);
                return true;
            }
            int defaultTag = InvalidProtocolException.defaultTag;
            // Wire types 6 and 7 are not handled and throw.
            throw new InvalidWireTypeException();
        }
    }

    public abstract void checkRecursion();

    public abstract int computeSize(Object message);

    public abstract Object finalizeMessage(Object message);

    public abstract void finishGroup(int fieldNumber, Object target, Object group);

    public abstract int getSerializedSize(Object message);

    public abstract Object mergeFields(Object target, Object source);

    public abstract void mergeFrom(Object target, Object source);

    public abstract UnknownFields newGroupBuilder();

    public abstract void readBytes(Object target, int fieldNumber, ByteSequence byteSequence);

    public abstract void readFixed32Field(int fieldNumber, int value, Object target);

    public abstract void readFixed64Field(int fieldNumber, long value, Object target);

    public abstract void readMessageFrom(Object message, CodedWriter codedWriter) throws IOException;

    public abstract void readVarint64Field(int fieldNumber, long value, Object target);

    public abstract void makeImmutable(Object message);

    public abstract void setField(Object target, Object value);
}
