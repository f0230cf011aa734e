package extractor;

/** Where an extractor asks the loader to continue reading (when its read returns 1). */
public final class PositionHolder {
    public long position;
}
