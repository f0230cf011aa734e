/*
 * Contract for a boolean switch that callers read through isEnabled.
 */
package app.measurement3;

public interface ClickIdFlag {
    boolean isEnabled();
}
