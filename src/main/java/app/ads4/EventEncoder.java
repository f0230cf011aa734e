package app.ads4;

/**
 * The ad event encoder that Encoder (ValidationUtil.DEFAULT_ENCODER) hands out, a fresh one per
 * get(). EventFormatter and ResultPoster call its encode(Map) for the string they send on; no
 * code shows that string's format, so encode is not written and those two stay out.
 */
public final class EventEncoder {
}
