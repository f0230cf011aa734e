package app.ads4;

/**
 * The signals one signal client fetched for the per-app signal result (SignalCallable2); an empty
 * one stands for "nothing fetched". The code reads no member of it.
 */
public final class SignalBundle {
}
