/*
 * Immutable token record: the raw string, its ValueParser result computed once at construction, a
 * ByteSequence reference with start and end positions, and a limit that may be null.
 */
package app.ads4;

import javax.annotation.Nullable;

public final class TokenEntry {
    public final String value;
    public final ByteString parsed;
    public final ByteSequence owner;
    public final int start;
    public final int end;
    @Nullable
    public final Integer limit;

    public TokenEntry(String value, ByteSequence owner, int start, int end, @Nullable Integer limit) {
        this.value = value;
        this.parsed = ValueParser.parse(value);
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.limit = limit;
    }
}
