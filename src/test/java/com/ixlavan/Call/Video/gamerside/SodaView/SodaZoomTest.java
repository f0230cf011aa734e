package com.ixlavan.Call.Video.gamerside.SodaView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatAdapter;

import com.bumptech.glide.Glide;
import com.ixlavan.Call.Video.gamerside.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SodaZoomTest {
    private SodaZoom zoom;
    private View picture;

    /** Two fingers that start `from` px apart and end `to` px apart, in steps. */
    private void pinch(float from, float to) {
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, 1, from);
        touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, from);
        for (int i = 1; i <= 10; i++) touch(t + 10 * i, MotionEvent.ACTION_MOVE, 2, from + (to - from) * i / 10);
        touch(t + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, to);
        touch(t + 200, MotionEvent.ACTION_UP, 1, to);
    }

    private void touch(long time, int action, int fingers, float span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 500 + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = 500;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent e = MotionEvent.obtain(time, time, action, fingers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        zoom.dispatchTouchEvent(e);
        e.recycle();
    }

    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    @Test
    public void pinchZoomsTheChatPictureBetweenOneAndFourTimes() {
        // The chat's full-screen picture viewer, as a tap on a picture message opens it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatAdapter adapter = new ChatAdapter(activity);
        ChatAdapter.showPictureDialog(adapter, null);
        picture = adapter.picDialog.findViewById(R.id.viewer);
        zoom = (SodaZoom) picture.getParent();

        pinch(300, 600);
        // The detector starts once the fingers moved past its slop: a little under 2x.
        assertEquals(1.8f, picture.getScaleX(), 0.2f);
        pinch(300, 1800);
        assertEquals(4f, picture.getScaleX(), 0.001f);
        // Zoomed in, one finger moves the laid-out picture: 100 px to the right here.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, 1, 0);
        touch(t + 10, MotionEvent.ACTION_MOVE, 1, -200);
        touch(t + 20, MotionEvent.ACTION_UP, 1, -200);
        assertEquals(100f, picture.getTranslationX(), 0.001f);
        pinch(1800, 300);
        assertEquals(1f, picture.getScaleY(), 0.001f);
        adapter.picDialog.dismiss();
    }
}
