package zoom;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ixlavan.Call.Video.gamerside.SodaView.SodaZoom;

/**
 * Hands every touch on a SodaZoom to its scale detector, which keeps zoom.scale between 1x and 4x,
 * then applies that scale to the zoomed child. While zoomed in, one finger moves the child, kept
 * inside the enlarged area.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final SodaZoom zoom;
    public final ScaleGestureDetector detector;

    public ZoomTouchListener(SodaZoom zoom, ScaleGestureDetector detector) {
        this.zoom = zoom;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                zoom.previousX = event.getX();
                zoom.previousY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !detector.isInProgress() && zoom.scale > 1f) {
                    zoom.offsetX += event.getX() - zoom.previousX;
                    zoom.offsetY += event.getY() - zoom.previousY;
                }
                zoom.previousX = event.getX();
                zoom.previousY = event.getY();
                break;
        }
        if (zoom.getChildCount() > 0) {
            View child = zoom.getChildAt(0);
            float maxX = child.getWidth() * (zoom.scale - 1) / 2;
            float maxY = child.getHeight() * (zoom.scale - 1) / 2;
            zoom.offsetX = Math.max(-maxX, Math.min(zoom.offsetX, maxX));
            zoom.offsetY = Math.max(-maxY, Math.min(zoom.offsetY, maxY));
            zoom.setScale(zoom.scale);
            child.setTranslationX(zoom.offsetX);
            child.setTranslationY(zoom.offsetY);
        }
        return true;
    }
}
