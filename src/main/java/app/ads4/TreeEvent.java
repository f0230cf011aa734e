package app.ads4;

/** An event TaskRunnable (kind 0) hands to the native ad engine; no member of it is read. */
public final class TreeEvent {
}
