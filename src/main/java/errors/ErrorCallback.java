package errors;

/** The engine's handler of scar load and show errors (handed in by the engine). */
public interface ErrorCallback {
    void handleError(Errors error);
}
