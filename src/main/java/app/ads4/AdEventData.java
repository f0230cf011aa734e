package app.ads4;

/** An ad event as it crosses the binder to an AdDelegate. */
public interface AdEventData {
}
