package app.ads4;

/**
 * The encryption box that applies to a fragmented-MP4 track fragment, when it has one
 * (StreamState2.sourceRef). No caller reads any part of it, so it carries nothing.
 */
public final class TrackSourceInfo {
}
