package app.measurement3;

/** An event EventBatch collects: when it happened, and how much it adds to the batch's total. */
public interface TimedEvent {
    long getTimestamp();

    long getDuration();
}
