package app.ads4;

/** The owner of a swipe gesture; its token goes with each fling SwipeGestureListener hands on. */
public final class GestureOwner {
    public final Object token;

    public GestureOwner(Object token) {
        this.token = token;
    }
}
