package app.ads4;

/**
 * The static values that the listener-call and parser code reads into locals it never uses
 * (ActionWrapper, CallbackAdapter, BitslicePermutation, BodyWrapper, ListenerRunnable, SharedSingletons,
 * rtsp ResultConsumer). The code gives no value for any of them: each is the plain default.
 */
public final class Constants2 {
    public static final int version = 0;
    public static final int level = 0;
    public static final int flags = 0;
    public static final int counter = 0;
    public static final int VALUE = 0;
    public static final int constant = 0;
    public static final int mode = 0;
}
