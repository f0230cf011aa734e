package app.measurement3;

/** The type of EventBatch's timer field; no code sets or reads it. */
public interface Timer {
}
