package app.ads4;

/** Turns a seek time into the timestamp a binary search looks for: for program streams, the time itself. */
public final class PacketReader {
    public long timeUsToTargetTime(long timeUs) {
        return timeUs;
    }
}
