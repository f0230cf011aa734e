package app.measurement3;

/**
 * Base type of the flag configurations (FlagConfig extends it).
 */
public interface ConfigBase {
}
