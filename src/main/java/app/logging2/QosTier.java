package app.logging2;

/**
 * How urgently a log request is to be uploaded.
 */
public enum QosTier {
    DEFAULT, UNMETERED_ONLY, UNMETERED_OR_DAILY, FAST_IF_RADIO_AWAKE, NEVER
}
