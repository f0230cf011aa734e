/*
 * Parser exception built from a message alone; it passes null, false and 1 with that message to
 * ParserException2.
 */
package app.ads4;

public final class LoadFailure extends ParserException2 {
    public LoadFailure(String str) {
        super(str, null, false, 1);
    }
}
