/*
 * A checked exception that carries only a message, with no cause or code.
 */
package app.ads4;

public final class InitException extends Exception {
    public InitException(String message) {
        super(message);
    }
}
