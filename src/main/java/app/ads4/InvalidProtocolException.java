/*
 * Builds the IOExceptions a message parser throws, one static factory per failure kind, each with
 * a fixed message; invalidWireType returns its own InvalidWireTypeException type instead.
 */
package app.ads4;

import java.io.IOException;

/** Thrown when a message's bytes cannot be parsed. */
public class InvalidProtocolException extends IOException {
    /** The tag value of no field, which a reader sees at the end of input. */
    public static final int defaultTag = 0;

    public InvalidProtocolException(String message) {
        super(message);
    }

    public static InvalidProtocolException truncatedMessage() {
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /**
     * For a length prefix that decodes to a value below zero.
     */
    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException("Encountered an embedded string or message which claimed to have negative size.");
    }

    /**
     * For a varint that does not end within the bytes allowed for it.
     */
    public static InvalidProtocolException malformedVarint() {
        return new InvalidProtocolException("Protocol message contained a malformed varint.");
    }

    public static InvalidProtocolException parseFailure() {
        return new InvalidProtocolException("Failed to parse the message.");
    }

    /**
     * For string bytes that do not form valid UTF-8.
     */
    public static InvalidProtocolException invalidUtf8() {
        return new InvalidProtocolException("Protocol message had invalid UTF-8.");
    }

    public static InvalidWireTypeException invalidWireType() {
        return new InvalidWireTypeException();
    }
}
