package app.ads4;

/** The host's video options: whether the basic player starts muted. */
public interface VideoOptions {
    boolean isEnabled();
}
