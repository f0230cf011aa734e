/*
 * Describes a field by lite type, number and repetition; comparable.
 */
package app.measurement3;

public interface IFieldDescriptor extends Comparable {
    FieldLiteType getLiteType();

    int getNumber();

    boolean isRepeated();
}
