/*
 * Unchecked exception that carries only a message and has no constructor that takes a cause.
 */
package app.lazy2;

public final class UninitializedException extends RuntimeException {

    public UninitializedException(String message) { super(message); }
}
