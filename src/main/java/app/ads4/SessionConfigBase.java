package app.ads4;

/** Base of the session configurations (AdSessionConfig). */
public abstract class SessionConfigBase {
}
