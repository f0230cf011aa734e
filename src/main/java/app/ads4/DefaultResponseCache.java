package app.ads4;

/**
 * Plain stand-in for the ad SDK's response disk cache (not rebuilt): it holds no responses, so
 * CacheDispatcher sends every request on to the network queue.
 */
public final class DefaultResponseCache {
}
