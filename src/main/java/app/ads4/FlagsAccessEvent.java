package app.ads4;

/** Reported when the ad flags were read before they were initialized. */
public final class FlagsAccessEvent extends IllegalStateException {
    public FlagsAccessEvent() {
        super("Flags accessed before initialized");
    }
}
