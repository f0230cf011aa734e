package app.ads4;

/**
 * R8's constructor-overload tags: when it merges classes whose constructors take the same
 * parameters, it adds a parameter of a tag type to tell them apart (MessageFactory2's Marker
 * constructor). Callers pass null; the tag carries nothing.
 */
public final class OverloadTags {
    private OverloadTags() {
    }

    /** The tag type of MessageFactory2's FallbackMessage constructor. */
    public static final class Marker {
        private Marker() {
        }
    }
}
