/*
 * Message schema that splits work between a FieldMerger for ordinary fields and an AbstractAdapter
 * for extensions, with extension handling switched on only when the adapter accepts the default
 * instance. Equality, hashing and size start from the FieldMerger's newBuilder view of each
 * message. mergeFromReader walks the wire stream tag by tag, handling message-set group items and
 * length-delimited extension fields, and collects the rest into one UnknownFields merged back into
 * the target however parsing stops.
 */
package app.ads4;

import java.io.IOException;

public final class MessageSchema2 implements MessageSchema {
    public final FieldMerger unknownFieldSchema;
    public final boolean hasExtensions;
    public final AbstractAdapter extensionSchema;
    public final AdRequestConfig4 defaultInstance;

    @Override
    public final void writeTo(Object proto, CodedWriter writer) throws IOException {
        extensionSchema.readHeader(proto);
        throw null;
    }

    @Override
    public final void mergeFrom(Object dataCopy, Object store) {
        FieldMerger fieldMerger = unknownFieldSchema;
        Class cls = ReflectionUtil.messageClass;
        // Both messages are turned into newBuilder views, merged, and the merged value is stored
        // back into dataCopy through setField.
        fieldMerger.setField(dataCopy, fieldMerger.mergeFields(
                fieldMerger.newBuilder(dataCopy),
                fieldMerger.newBuilder(store)));
        if (hasExtensions) {
            extensionSchema.readHeader(store);
            throw null;
        }
    }

    @Override
    public final boolean fieldsEqual(Object proto0, Object proto1) {
        // A mismatch returns false at once, before any extension work.
        boolean result = unknownFieldSchema.newBuilder(proto0).equals(unknownFieldSchema.newBuilder(proto1));
        if (!result) {
            return false;
        }
        if (hasExtensions) {
            extensionSchema.readHeader(proto0);
            extensionSchema.readHeader(proto1);
            throw null;
        }
        return true;
    }

    @Override
    public final boolean isInitialized(Object message) {
        extensionSchema.readHeader(message);
        throw null;
    }

    @Override
    public final GeneratedMessageLite getMessageInfo() {
        AdRequestConfig4 instance = defaultInstance;
        // A GeneratedMessageLite default yields newMutableInstance; any other default goes through
        // its builder's buildPartial.
        if (instance instanceof GeneratedMessageLite) {
            GeneratedMessageLite messageLite = (GeneratedMessageLite) instance;
            return messageLite.newMutableInstance();
        }
        return instance.newBuilderForType().buildPartial();
    }

    @Override
    public final int getSerializedSize(Object proto) {
        FieldMerger fieldMerger = unknownFieldSchema;
        int size = fieldMerger.computeSize(fieldMerger.newBuilder(proto));
        if (hasExtensions) {
            extensionSchema.readHeader(proto);
            throw null;
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object message) {
        FieldMerger fieldMerger = unknownFieldSchema;
        fieldMerger.makeImmutable(message);
        // The extension adapter's writeField runs after the field part is made immutable, so both
        // halves of the message are handled.
        extensionSchema.writeField(message);
    }

    @Override
    public final int computeHashCode(Object proto) {
        int hashCode = unknownFieldSchema.newBuilder(proto).hashCode();
        if (hasExtensions) {
            extensionSchema.readHeader(proto);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final void mergeFromReader(Object dataCopy, FieldReader reader, ExtensionCache extensionRegistry) throws IOException {
        FieldMerger fieldMerger = unknownFieldSchema;
        AbstractAdapter extensionSchema = this.extensionSchema;
        // Message-set payloads and length-delimited fields that no extension claims collect here
        // and are merged into dataCopy in the finally block, so they are kept even when parsing
        // throws or returns early.
        UnknownFields extensionBuilder = fieldMerger.newMessage(dataCopy);
        extensionSchema.readField(dataCopy);
        try {
            while (true) {
                int fieldNumber = reader.getFieldNumber();
                // getFieldNumber returns Integer.MAX_VALUE when no field remains, which ends the
                // parse.
                if (fieldNumber == Integer.MAX_VALUE) {
                    return;
                }
                int messageSetItemDepth = reader.tag;

                // Tag 11 is field 1 with wire type 3 (1 << 3 | 3), the start group of a
                // message-set item.
                if (messageSetItemDepth == 11) {
                    ExtensionInfo fieldEntry = null;
                    ByteSequence unknown = null;
                    int typeId = 0;

                    while (true) {
                        int num = reader.getFieldNumber();
                        if (num == Integer.MAX_VALUE) {
                            break;
                        }
                        int messageSetItemTag = reader.tag;

                        // Tag 16 is field 2 as a varint (2 << 3 | 0): the type id, used to look up
                        // an extension entry in the registry.
                        if (messageSetItemTag == 16) {
                            reader.requireWireType(0);
                            typeId = reader.input.readInt32();
                            AdRequestConfig4 extendedItem = defaultInstance;

                            ExtensionInfo o = extensionSchema.newFieldNode(extensionRegistry, extendedItem, typeId);
                            fieldEntry = o;
                        } else if (messageSetItemTag == 26) {
                            // Tag 26 is field 3 length-delimited (3 << 3 | 2); with no extension
                            // entry found yet the payload is kept as raw bytes.
                            if (fieldEntry != null) {
                                extensionSchema.finishWrite();
                            } else {
                                ByteSequence message = reader.readBytes();
                                unknown = message;
                            }
                        } else {
                            boolean endTag = false;

                            // Any other tag is skipped; reaching the end of input, the end-group
                            // tag, or a skip that returns false leaves the item loop.
                            if (!reader.input.isAtEnd() && (messageSetItemTag = reader.tag) != reader.endGroupTag) {
                                endTag = reader.input.skipField(messageSetItemTag);
                            }

                            if (!endTag) {
                                break;
                            }
                        }
                    }

                    int innerTag = reader.tag;
                    // The item must close with tag 12, field 1 end group (1 << 3 | 4); anything
                    // else throws InvalidProtocolException.
                    if (innerTag != 12) {
                        throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                    }
                    // A payload read before its type id leaves unknown set; if the id then found
                    // an entry finishRead runs, otherwise the bytes are stored under typeId, so
                    // payload first and id 5 with no entry stores the bytes as field 5.
                    if (unknown != null) {
                        if (fieldEntry != null) {
                            extensionSchema.finishRead();
                        } else {
                            fieldMerger.readBytes(extensionBuilder, typeId, unknown);
                        }
                    }
                } else {
                    boolean endTag = false;
                    // The low three bits give the wire type and the rest the field number, so tag
                    // 26 gives type 2 and field 3.
                    int tagType = messageSetItemDepth & 7;
                    int tagFieldNumber = messageSetItemDepth >>> 3;

                    if (tagType == 2) {
                        AdRequestConfig4 extendedValue = defaultInstance;
                        // A length-delimited field found in the registry goes to finishWrite and
                        // parsing continues; otherwise it is merged into extensionBuilder, and
                        // other wire types are skipped.
                        Object o = extensionSchema.newFieldNode(extensionRegistry, extendedValue, tagFieldNumber);
                        boolean extensionExists = o != null;
                        if (extensionExists) {
                            extensionSchema.finishWrite();
                            continue;
                        } else {
                            endTag = fieldMerger.mergeField(extensionBuilder, reader);
                        }
                    } else if (!reader.input.isAtEnd() && (messageSetItemDepth = reader.tag) != reader.endGroupTag) {
                        endTag = reader.input.skipField(messageSetItemDepth);
                    }

                    // A false result from merging or skipping stops the parse; the finally block
                    // still merges what was collected.
                    if (!endTag) {
                        return;
                    }
                }
            }
        } finally {
            fieldMerger.mergeFrom(dataCopy, extensionBuilder);
        }
    }

    @Override
    public final void parseFrom(Object message, byte[] ignored, int start, int end, StreamState data) throws IOException {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) message;
        // The message gets its own UnknownFields instance in place of the shared EMPTY one.
        if (generatedMessageLite.unknownFields == UnknownFields.EMPTY) {
            generatedMessageLite.unknownFields = UnknownFields.newInstance();
        }
        AbstractMessage extensions = (AbstractMessage) message;
        throw null;
    }

    public MessageSchema2(FieldMerger unknownFieldSchema, AbstractAdapter extensionSchema, AdRequestConfig4 defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Computed once from the default instance; it decides whether the extension branches run
        // for every message of this schema.
        hasExtensions = extensionSchema.isCompatible(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }
}
