/*
 * Single-method interface for anything that can return a GeneratedMessageLite.
 */
package app.ads4;

public interface SchemaProvider {
    GeneratedMessageLite getSchema();
}
