package app.ads4;

/**
 * The default sample values a fragmented-MP4 track fragment starts from (StreamState2.header). No
 * caller reads any of them, so it carries nothing.
 */
public final class FragmentHeader {
}
