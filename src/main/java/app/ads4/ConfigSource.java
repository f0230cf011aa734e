package app.ads4;

/** The ad loader configuration that ComponentFactory supplies; its users cast to it and pass it on. */
public final class ConfigSource {
}
