/*
 * Looks up schema information for a message class and reports whether a class is supported.
 */
package app.measurement3;

public interface SchemaProvider {
    SchemaInfo getSchema(Class cls);
    boolean isSupported(Class cls);
}
