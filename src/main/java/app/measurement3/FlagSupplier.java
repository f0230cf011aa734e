/*
 * Contract for anything that answers one yes-or-no question through isEnabled.
 */
package app.measurement3;

public interface FlagSupplier {
    boolean isEnabled();
}
