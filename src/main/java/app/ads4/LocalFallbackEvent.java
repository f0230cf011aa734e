package app.ads4;

/** The event a local fallback reacts to; its one user only casts to it. */
public interface LocalFallbackEvent {
}
