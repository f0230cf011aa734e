package app.measurement3;

/**
 * The wire type of a message field, as an IFieldDescriptor reports it.
 */
public final class FieldLiteType {
}
