package app.ads4;

/** One HTTP response header: its name and value. */
public final class HeaderEntry {
    public final String key;
    public final String value;

    public HeaderEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
