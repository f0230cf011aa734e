package app.ads4;

/**
 * The clipping settings of a media item (AdRequestConfig3.requestType). Nothing in the code builds
 * one with values or reads any, so it carries none.
 */
public final class PlacementInfo {
}
