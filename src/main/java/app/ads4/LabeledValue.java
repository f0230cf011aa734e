/*
 * Parser exception built from a message alone, with no cause.
 */
package app.ads4;

public final class LabeledValue extends ParserException2 {
    public LabeledValue(String str) {
        super(str, null, false, 1);
    }
}
