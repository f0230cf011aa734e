package app.ads4;

/** The options interface BaseOptions serves over a binder. */
public interface OptionsInterface {
}
