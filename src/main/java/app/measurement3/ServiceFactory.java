/*
 * Contract for creating an Environment2 from a ScriptValue.
 */
package app.measurement3;

public interface ServiceFactory {
    Environment2 create(ScriptValue scriptValue);
}
