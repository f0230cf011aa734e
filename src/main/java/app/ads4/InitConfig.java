package app.ads4;

/** The engine reference a session (OnceInitializer) was handed out by; no member of it is called. */
public interface InitConfig {
}
