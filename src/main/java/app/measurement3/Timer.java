package app.measurement3;

/** The type of EventBatch's timer field; the first commit neither sets nor reads it. */
public interface Timer {
}
