package app.ads4;

/** The ad's state settings a loader and its signal holders carry; no member is called on them. */
public interface StateConfig {
}
