package app.ads4;

/** The event tracker an AdRequestBundle is built with (a marker: no member of it is used). */
public interface EventTracker {
}
