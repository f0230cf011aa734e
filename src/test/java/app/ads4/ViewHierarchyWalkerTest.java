/*
 * Adds three views with Z values 2, 0 and 1 to a FrameLayout and records, through a
 * ViewTreeDispatcher lambda, the order in which dispatchViews hands them on with and without Z
 * sorting. It also checks that viewToJson copes with a null view.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ViewHierarchyWalker hands a view's children on in Z order when asked, else in layout order. */
@RunWith(RobolectricTestRunner.class)
public class ViewHierarchyWalkerTest {

    @Test
    public void childrenGoOutByAscendingZOnlyWhenSortingIsAsked() throws Exception {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Children are added in the order top, bottom, middle, so layout order differs from Z
        // order.
        View top = child(parent, 2f);
        View bottom = child(parent, 0f);
        View middle = child(parent, 1f);
        List<View> seen = new ArrayList<>();
        ViewTreeDispatcher recorder = (view, walker, json, hasShadows) -> seen.add(view);
        ViewHierarchyWalker walker = new ViewHierarchyWalker();

        // The fourth argument true requests sorting.
        walker.dispatchViews(parent, new JSONObject(), recorder, true, false);
        assertEquals(Arrays.asList(bottom, middle, top), seen);

        seen.clear();
        walker.dispatchViews(parent, new JSONObject(), recorder, false, false);
        assertEquals(Arrays.asList(top, bottom, middle), seen);

        // A null view still yields JSON, with width 0.
        assertEquals(0, walker.viewToJson(null).getInt("width"));
    }

    private static View child(FrameLayout parent, float z) {
        View view = new View(parent.getContext());
        view.setZ(z);
        parent.addView(view);
        return view;
    }
}
