package app.ads4;

/** Passed to a MessageFuture when it is made; MessageFuture does not keep or call it. */
public interface MessageCallbacks {
}
