package player;

/** The playing item's metadata (an event argument). */
public final class MediaDetails {
    public final CharSequence title;

    public MediaDetails(Builder builder) {
        this.title = builder.title;
    }

    public static final class Builder {
        public CharSequence title;
    }
}
