/*
 * Value holder for four booleans, one int, five Rects and a List. The constructor stores each
 * argument unchanged in a public final field, and there is no other logic.
 */
package app.ads4;

import android.graphics.Rect;

import java.util.List;

public final class LayoutBounds {
    public final boolean flagA;
    public final int intA;
    public final Rect rectA;
    public final Rect rectB;
    public final Rect rectC;
    public final boolean flagB;
    public final Rect rectD;
    public final boolean flagC;
    public final Rect rectE;
    public final boolean flagD;
    /**
     * Only the references are final, so the Rects and the list can still be changed through them.
     */
    public final List items;

    public LayoutBounds(boolean flagA, int intA, Rect rectA, Rect rectB, Rect rectC, boolean flagB, Rect rectD, boolean flagC, Rect rectE, boolean flagD, List items) {
        this.flagA = flagA;
        this.intA = intA;
        this.rectA = rectA;
        this.rectB = rectB;
        this.rectC = rectC;
        this.flagB = flagB;
        this.rectD = rectD;
        this.flagC = flagC;
        this.rectE = rectE;
        this.flagD = flagD;
        this.items = items;
    }
}
