/*
 * Field kinds, each carrying the boxed zero, false or empty value used as its default; ENUM and
 * MESSAGE carry null.
 */
package app.measurement3;

import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG((Long) 0L),
    FLOAT(0.0f),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString2.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Serializable serializable) {
        this.defaultValue = serializable;
    }
}
