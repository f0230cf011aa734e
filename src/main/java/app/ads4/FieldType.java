/*
 * Lists the value kinds with the default each one holds. ENUM and MESSAGE default to null.
 */
package app.ads4;

import java.io.Serializable;

/** Value kinds, each with its default value. */
public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(0.0F),
  DOUBLE(0.0),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteSequence.EMPTY),
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  FieldType(Serializable defaultValue) {
    this.defaultValue = defaultValue;
  }
}
