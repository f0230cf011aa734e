/*
 * Unchecked exception with no message or cause, built only through its no-argument constructor.
 */
package app.lazy2;

public final class MissingBranchException extends RuntimeException {

    public MissingBranchException() { super(); }
}
