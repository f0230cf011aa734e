package app.ads4;

/** The second configuration of a ConfigPair. */
public interface SecondaryConfig {
}
