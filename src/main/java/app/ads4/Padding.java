/*
 * Four immutable int insets, stored in left, top, right, bottom constructor order.
 */
package app.ads4;

public final class Padding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
