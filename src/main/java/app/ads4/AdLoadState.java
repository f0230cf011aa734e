package app.ads4;

/**
 * Represents the load state of an ad.
 */
public enum AdLoadState { AD_REQUESTED, AD_LOADED, AD_LOAD_FAILED }
