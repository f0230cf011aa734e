/*
 * Chains appends onto one StringBuilder seeded by start, so a whole message is built in a single
 * expression.
 */
package strings;

/** Builds the screens' log messages: start(..).append(..).toString(). */
public final class MessageBuilder {
    private final StringBuilder text;

    private MessageBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static MessageBuilder start(String text) {
        return new MessageBuilder(text);
    }

    /**
     * Returns this same builder, so each append changes the one shared text.
     */
    public MessageBuilder append(Object part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
