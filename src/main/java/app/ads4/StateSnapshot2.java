/*
 * Copies an IntHolder2's value into a final int, so later changes to the holder don't show here.
 */
package app.ads4;

public final class StateSnapshot2 {

    public StateSnapshot2(IntHolder2 intHolder2) {
        this.flags = intHolder2.value;
    }

    public final int flags;

}
