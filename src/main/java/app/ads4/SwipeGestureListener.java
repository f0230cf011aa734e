/*
 * Acts only on flings, and every other gesture callback returns false without doing anything.
 * onFling turns a fling into a direction code and a duration, then compares that code with the
 * direction the listener's detector expects. On a match it passes the duration and the owner's
 * token to handleFling. It never consumes an event.
 */
package app.ads4;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.GuardedBy;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    @GuardedBy("this")
    public final FlingTarget listener;
    public final GestureOwner owner;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final synchronized boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    public SwipeGestureListener(FlingTarget listener, GestureOwner owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final synchronized boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (this.listener == null) {
            return false;
        }

        float abs_x = Math.abs(velocityX);
        float abs_y = Math.abs(velocityY);
        float zero = 0.0f;
        int duration = 0;
        int direction = -1;
        // The faster axis decides the direction, and a tie goes to Y. The codes are 1 for positive
        // X, 2 for negative X, 8 for positive Y and 4 for negative Y. Zero velocity on the chosen
        // axis leaves the code at -1.
        if (abs_x > abs_y) {
            if (velocityX > zero) {
                // The duration is displacement over velocity, in milliseconds. A 300 px move at
                // 1500 px/s gives 300 / 1500 * 1000 = 200.
                duration = (int) ((end.getX() - start.getX()) / velocityX * 1000.0f);
                direction = 1;
            } else if (velocityX < zero) {
                duration = (int) ((end.getX() - start.getX()) / velocityX * 1000.0f);
                direction = 2;
            }
        } else if (velocityY > zero) {
            duration = (int) ((end.getY() - start.getY()) / velocityY * 1000.0f);
            direction = 8;
        } else if (velocityY < zero) {
            duration = (int) ((end.getY() - start.getY()) / velocityY * 1000.0f);
            direction = 4;
        }

        FlingTarget tree;
        int expectedDirection;
        FlingTarget lock = tree = this.listener;
        synchronized (lock) {
            expectedDirection = tree.detector.getDirection();
        }

        if (direction != expectedDirection) {
            return false;
        } else {
            this.listener.handleFling(duration, this.owner.token);
            return false;
        }
    }
}
