package app.measurement3;

/**
 * Script commands, by code: a command value's name is its code as a string.
 */
public enum Command {
    ADD(0), AND(1), EQUALS(23), GREATER_THAN(37), GREATER_THAN_EQUALS(38), IDENTITY_EQUALS(39),
    IDENTITY_NOT_EQUALS(40), LESS_THAN(42), LESS_THAN_EQUALS(43), NOT(47), NOT_EQUALS(48), OR(50);

    public final int code;

    Command(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }
}
