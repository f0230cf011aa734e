package app.ads4;

/** The callback ResponseDeliveryRunnable runs once a response has been handed to its request. */
public interface CompletionRunnable extends Runnable {
}
