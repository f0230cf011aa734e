/*
 * A flag that can be initialised and queried as on or off.
 */
package app.measurement3;

public interface IFlagState {
    void init();

    boolean isEnabled();
}
