package core;

/**
 * Takes entries of type I and hands back outputs of type O, failing with E.
 */
public interface Observer<I, O, E extends Exception> {
}
