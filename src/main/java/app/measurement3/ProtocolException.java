/*
 * IOException subtype for protocol-message parse errors, with one static factory per failure kind:
 * negative embedded size, generic parse failure, invalid UTF-8 and truncated input. Each factory
 * only returns a new instance and doesn't throw it, so the caller must throw it.
 */
package app.measurement3;

import java.io.IOException;

public class ProtocolException extends IOException {
    public static final int code = 0;

    public ProtocolException(String message) {
        super(message);
    }

    public static ProtocolException negativeEmbeddedSize() {
        return new ProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolException parseFailure() {
        return new ProtocolException("Failed to parse the message.");
    }

    public static ProtocolException invalidUtf8() {
        return new ProtocolException("Protocol message had invalid UTF-8.");
    }

    public static ProtocolException truncatedInput() {
        return new ProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
