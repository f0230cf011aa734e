/*
 * Describes a schema entry by its flags and its Config.
 */
package app.measurement3;

public interface SchemaInfo {
    int getFlags();

    boolean hasFlag();

    Config getSchema();
}
