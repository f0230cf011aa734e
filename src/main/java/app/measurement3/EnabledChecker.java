/*
 * Interface for one yes-or-no check of whether something is enabled.
 */
package app.measurement3;

public interface EnabledChecker {
    boolean isEnabled();
}
