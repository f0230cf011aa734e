package app.ads4;

/**
 * One period of a Loader2 source: what createChannel hands out and release takes back. No caller
 * calls anything on it through this type, so it declares nothing.
 */
public interface MediaChannel {
}
