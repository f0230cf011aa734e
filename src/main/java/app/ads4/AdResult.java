package app.ads4;

/**
 * The record an AdEventBuilder builds for one monitored ad event (getResult(); the no-op builder
 * has none). The builders that fill it are the ad service's monitoring upload, not rebuilt here;
 * no caller reads a member of it.
 */
public final class AdResult {
}
