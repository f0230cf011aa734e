/*
 * Interface for an initializable source of two safelist storage flags.
 */
package app.measurement3;

public interface FlagProvider {
    void initialize();

    boolean isStoreNullSafelisted();

    boolean isStoreSafelisted();
}
