package app.ads4;

/** The handler a ResultHolder2 carries with its type code and payload; no member of it is called. */
public interface ResultHandler {
}
