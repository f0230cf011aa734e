/*
 * Holds an int bit mask that hasFlag tests against.
 */
package app.ads4;

public class FlagSet {
    public int flags;

    /**
     * True only when every bit of flag is set: with flags 6, flag 2 gives true and flag 3 gives
     * false; flag 0 always gives true.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

}
