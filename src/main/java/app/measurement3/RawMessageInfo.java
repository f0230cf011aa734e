/*
 * Carries a message's default instance, an info string and an object array, and decodes an integer
 * of flags from the leading characters of the info string. hasFlag tests bit 2 of the flags;
 * getFlags returns 1 when bit 1 is set and 2 otherwise.
 */
package app.measurement3;

public final class RawMessageInfo implements SchemaInfo {
    public final Config defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    @Override
    public final Config getSchema() {
        return this.defaultInstance;
    }

    @Override
    public final boolean hasFlag() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getFlags() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    public RawMessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int index = 1;
        char charAt = info.charAt(0);
        // A first character below 0xD800 is taken as the whole flags value.
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // Values above the surrogate range are spread over several chars, 13 bits each.
        int value = charAt & 0x1fff;
        int shift = 13;
        char charAt2;
        while (true) {
            // Each character at 0xD800 or above adds its low 13 bits at the next shift. The first
            // character below 0xD800 ends the loop and supplies the top bits. For example, 0xE005
            // followed by 'A' gives 5 | (65 << 13) = 532485.
            int next = index + 1;
            charAt2 = info.charAt(index);
            if (charAt2 < 55296) {
                break;
            }
            value |= (charAt2 & 0x1fff) << shift;
            shift += 13;
            index = next;
        }
        this.flags = value | (charAt2 << shift);
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
