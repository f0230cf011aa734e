package app.ads4;

/** An action done to one listener of a set. */
public interface Applicator {
    void accept(Object listener);
}
