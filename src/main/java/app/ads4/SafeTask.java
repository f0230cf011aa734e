package app.ads4;

/**
 * The base of a one-shot task handed to an executor (RemoteActionTask): a Runnable whose run() the
 * subclass supplies. It adds no state of its own.
 */
public abstract class SafeTask implements Runnable {
}
