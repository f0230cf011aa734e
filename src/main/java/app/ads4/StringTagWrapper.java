/*
 * ParsingIOException subtype built from a single message string.
 */
package app.ads4;

public final class StringTagWrapper extends ParsingIOException {

    public StringTagWrapper(String content) {
        super(content);
    }
}
