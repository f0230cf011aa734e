package video;

import ApiNotifier.ConfigKeys;

import format.ConfigSection;

/** A video's colour: space, range and transfer (-1 when not known) and any extra (HDR) data, kept in a Bundle. */
public final class ColorSpec implements ConfigSection {
    public static final String KEY_SPACE = ConfigKeys.keyFor(0);
    public static final String KEY_RANGE = ConfigKeys.keyFor(1);
    public static final String KEY_TRANSFER = ConfigKeys.keyFor(2);
    public static final String KEY_EXTRA = ConfigKeys.keyFor(3);

    public final int space;
    public final int range;
    public final int transfer;
    public final byte[] extra;

    public ColorSpec(int space, int range, int transfer, byte[] extra) {
        this.space = space;
        this.range = range;
        this.transfer = transfer;
        this.extra = extra;
    }
}
