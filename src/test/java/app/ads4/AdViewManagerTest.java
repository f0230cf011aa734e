package app.ads4;

import static org.junit.Assert.assertArrayEquals;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AdChoices corner rule: 0, 2 and 3 pick their corners, anything else takes the top right. */
@RunWith(RobolectricTestRunner.class)
public class AdViewManagerTest {
    private static final int T = RelativeLayout.TRUE;

    /** The top, bottom, left and right parent-alignment rules the gravity sets. */
    private static int[] rules(int gravity) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1, 1);
        AdViewManager.applyGravityRule(params, gravity);
        int[] r = params.getRules();
        return new int[] {r[RelativeLayout.ALIGN_PARENT_TOP], r[RelativeLayout.ALIGN_PARENT_BOTTOM],
                r[RelativeLayout.ALIGN_PARENT_LEFT], r[RelativeLayout.ALIGN_PARENT_RIGHT]};
    }

    @Test
    public void cornersFollowTheGravity() {
        assertArrayEquals(new int[] {T, 0, T, 0}, rules(0));
        assertArrayEquals(new int[] {T, 0, 0, T}, rules(1));
        assertArrayEquals(new int[] {0, T, 0, T}, rules(2));
        assertArrayEquals(new int[] {0, T, T, 0}, rules(3));
        assertArrayEquals(new int[] {T, 0, 0, T}, rules(7));
    }
}
