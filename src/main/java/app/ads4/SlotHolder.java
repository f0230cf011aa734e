/*
 * A mutable holder for one AdSlot, which stays null until a caller sets it.
 */
package app.ads4;

public final class SlotHolder {
    public AdSlot slot;
    
    public SlotHolder() {
    }
}
