/*
 * Orders view bounds by top edge, then by left edge, and when both tie puts the larger area first.
 */
package app.ads4;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        ViewBounds b = (ViewBounds) obj;
        ViewBounds b2 = (ViewBounds) obj2;
        // Stays -1 only when the first area is larger. Areas 100 and 50 give -1, so the larger box
        // sorts earlier; equal areas give 0.
        int result = -1;
        if (b.top < b2.top) {
            i = -1;
        } else if (b.top > b2.top) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 0) {
            if (b.left < b2.left) {
                i = -1;
            } else if (b.left > b2.left) {
                i = 1;
            } else {
                i = 0;
            }
        }
        // A positive result is returned only when the second area is larger.
        if (i == 0) {
            // Larger areas sort first
            float areaA = (b.bottom - b.top) * (b.right - b.left);
            float areaB = (b2.bottom - b2.top) * (b2.right - b2.left);
            if (areaA < areaB) {
                result = 1;
            } else if (!(areaA > areaB)) {
                result = 0;
            }
            return result;
        }
        return i;
    }
}
