package app.ads4;

/** The options provider BaseOptionsHolder serves over a binder. */
public interface OptionsProvider {
}
