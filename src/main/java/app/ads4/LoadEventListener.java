package app.ads4;

/**
 * The event listener a SampleStreamPeriod is built with (its Marker7), as TaskRunnable5 kind 0
 * reads it:
 * the logger load errors go to, and the settings that say how.
 */
public final class LoadEventListener implements Marker7 {
    public LoadErrorLogger eventLogger;
    public LoadEventSettings settings;
}
