package app.ads4;

import java.util.HashMap;

/** The empty map that SignalUtil supplies, one new map per call. */
public final class WrappedMap<K, V> extends HashMap<K, V> {
}
