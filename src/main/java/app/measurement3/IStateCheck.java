/*
 * Contract for the state object FlagsHolder supplies and resets.
 */
package app.measurement3;

public interface IStateCheck {
    boolean isActive();

    boolean isClosed();

    boolean isReady();

    boolean isValid();

    void reset();

    boolean getValues();

    long getVersion();
}
