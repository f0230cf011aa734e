/*
 * Builds a schema from a message class's non-static declared fields, found once through
 * reflection. Equality, hashing, merging and freezing walk those fields and then the unknown-field
 * set, which UNKNOWN_FIELDS reads and writes. Calls that need field numbers, such as size,
 * serialization, parsing and required-field checks, throw UnsupportedOperationException. The
 * private get and set helpers turn reflection access errors into IllegalStateException.
 */
package app.ads4;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The schema SchemaRegistry makes for a message of this copy, whose message info names no fields:
 * copying, freezing and comparing work on the message class's own fields; what needs the fields'
 * numbers (the wire format, required fields) is refused.
 */
public final class ReflectiveSchema implements MessageSchema {
    private static final UnknownFieldSetLiteSchema UNKNOWN_FIELDS = new UnknownFieldSetLiteSchema();
    private final Class<?> messageType;
    private final Field[] fields;

    public ReflectiveSchema(Class<?> messageType) {
        this.messageType = messageType;
        List<Field> own = new ArrayList<>();
        // Only instance fields are kept, and each is made accessible so that private fields can be
        // read. getDeclaredFields gives no fixed order, but this one array is used for every later
        // call.
        for (Field field : messageType.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                own.add(field);
            }
        }
        this.fields = own.toArray(new Field[0]);
    }

    @Override
    public boolean fieldsEqual(Object message, Object other) {
        for (Field field : fields) {
            if (!Objects.equals(get(field, message), get(field, other))) {
                return false;
            }
        }
        // The unknown fields are compared only after every declared field matches.
        return UNKNOWN_FIELDS.newBuilder(message).equals(UNKNOWN_FIELDS.newBuilder(other));
    }

    @Override
    public int computeHashCode(Object message) {
        int hash = 0;
        for (Field field : fields) {
            // Field hashes fold as hash*53+fieldHash: with field hashes 3 and 4 this gives 3*53+4
            // = 163, which is then multiplied by 53 and the unknown-field hash is added.
            hash = hash * 53 + Objects.hashCode(get(field, message));
        }
        return hash * 53 + UNKNOWN_FIELDS.newBuilder(message).hashCode();
    }

    /** Copies into message each field of other that is set, appending repeated fields. */
    @Override
    public void mergeFrom(Object message, Object other) {
        for (Field field : fields) {
            Object value = get(field, other);
            if (value instanceof ProtoList) {
                ProtoList source = (ProtoList) value;
                ProtoList target = (ProtoList) get(field, message);
                // An empty source list is skipped. An immutable target is replaced by a mutable
                // copy sized for both lists (2 + 3 gives capacity 5), which gets the appended
                // items and is stored back.
                if (source.isEmpty()) {
                    continue;
                }
                if (!target.isMutable()) {
                    target = target.mutableCopyWithCapacity(target.size() + source.size());
                }
                target.addAll(source);
                set(field, message, target);
            } else if (value instanceof GeneratedMessageLite && get(field, message) instanceof GeneratedMessageLite) {
                // Both set: the sub-messages are merged into a copy, as neither may change.
                GeneratedMessageLite current = (GeneratedMessageLite) get(field, message);
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(current.getClass());
                // current is copied into a fresh instance and then value is merged over it, so
                // fields set in value win; the result is frozen before it is stored.
                GeneratedMessageLite merged = current.newMutableInstance();
                schema.mergeFrom(merged, current);
                schema.mergeFrom(merged, value);
                schema.makeImmutable(merged);
                set(field, message, merged);
            } else if (!isUnset(value)) {
                set(field, message, value);
            }
        }
        // Unknown fields are merged after the declared fields, and the merged set is stored on
        // message.
        UNKNOWN_FIELDS.setField(message,
                UNKNOWN_FIELDS.mergeFields(UNKNOWN_FIELDS.newBuilder(message), UNKNOWN_FIELDS.newBuilder(other)));
    }

    @Override
    public void makeImmutable(Object message) {
        for (Field field : fields) {
            // Repeated lists are frozen in place; nested messages are not visited.
            Object value = get(field, message);
            if (value instanceof ProtoList) {
                ((ProtoList) value).makeImmutable();
            }
        }
        UNKNOWN_FIELDS.makeImmutable(message);
        ((GeneratedMessageLite) message).markImmutable();
    }

    @Override
    public GeneratedMessageLite getMessageInfo() {
        // A fresh mutable instance is made from the class's registered default instance.
        return GeneratedMessageLite.getDefaultInstance(messageType).newMutableInstance();
    }

    @Override
    public boolean isInitialized(Object message) {
        // Every method that needs field numbers throws, with a message built by refused.
        throw refused("required fields");
    }

    @Override
    public int getSerializedSize(Object message) {
        throw refused("serialized size");
    }

    @Override
    public void writeTo(Object message, CodedWriter codedWriter) {
        throw refused("wire format");
    }

    @Override
    public void mergeFromReader(Object message, FieldReader reader, ExtensionCache extensionCache) {
        throw refused("wire format");
    }

    @Override
    public void parseFrom(Object message, byte[] data, int start, int end, StreamState state) {
        throw refused("wire format");
    }

    private UnsupportedOperationException refused(String what) {
        return new UnsupportedOperationException(
                "The " + what + " of " + messageType.getName() + " needs its field numbers, which its message info does not give");
    }

    private static boolean isUnset(Object value) {
        // Default values count as unset: null, false, "", an empty sequence, or any number equal
        // to zero (including -0.0). Merging a default value therefore never clears a value already
        // set.
        return value == null || Boolean.FALSE.equals(value) || "".equals(value) || ByteSequence.EMPTY.equals(value)
                || (value instanceof Number && ((Number) value).doubleValue() == 0);
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
