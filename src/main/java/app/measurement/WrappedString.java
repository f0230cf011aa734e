package app.measurement;

/** A string that TaggedLogger.formatArg shows as is, even when it truncates other arguments. */
public final class WrappedString {
    public final String value;

    public WrappedString(String value) {
        this.value = value;
    }
}
