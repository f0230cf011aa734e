/*
 * FrameLayout that routes its touches through a ZoomTouchListener built with a
 * ScaleGestureDetector and keeps a running pinch scale. setScale applies a given factor to the
 * first child.
 */
package com.ixlavan.Call.Video.gamerside.SodaView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import zoom.ZoomTouchListener;

public class SodaZoom extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public int zoomLevel = 1;
    public float scale = 1f;
    public float lastScaleFactor = 0f;
    public float previousX = 0;
    public float previousY = 0;
    public float offsetX = 0;
    public float offsetY = 0;
    public float pivotX = 0;
    public float pivotY = 0;

    public SodaZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(new ZoomTouchListener(this, scaleDetector));
    }


    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true accepts the gesture so that onScale calls follow.
        return true;
    }

    // A factor whose sign flips against the last one is skipped; the zoom stays between 1x and 4x.
    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // For example, scale 3.5 and factor 1.5 give 5.25, which is clamped to 4; a following
        // factor of 0.5 then gives 2.
        if (lastScaleFactor == 0 || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor))) {
            scale *= scaleFactor;
            scale = Math.max(1f, Math.min(scale, 4f));
            lastScaleFactor = scaleFactor;
        } else {
            // Resetting to zero lets the next factor be accepted whatever its sign.
            lastScaleFactor = 0;
        }
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * This needs at least one child and scales child 0 on both axes; it does not read or change
     * the scale field.
     */
    public void setScale(float factor) {
        getChildAt(0).setScaleX(factor);
        getChildAt(0).setScaleY(factor);
    }
}
