package app.ads4;

/** The fling direction a FlingTarget expects: 1 right, 2 left, 4 up, 8 down (SwipeGestureListener). */
public interface FlingDirection {
    int getDirection();
}
