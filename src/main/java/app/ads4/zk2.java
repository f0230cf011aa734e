package app.ads4;

/**
 * The secondary of a SourcePair. Its users only store it and hand it on; no member is called.
 */
public class zk2 {
}
