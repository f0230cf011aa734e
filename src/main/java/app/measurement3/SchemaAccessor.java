/*
 * Operations on message schemas; supports decides which configurations an implementation handles.
 */
package app.measurement3;

public abstract class SchemaAccessor {
    public abstract boolean supports(Config config);

    public abstract void copyOf(Object message);

    public abstract MessageInfo newMessageInfo(Object message);
}
