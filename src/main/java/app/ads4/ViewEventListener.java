package app.ads4;

/** The listener a ViewEventTracker may be given for its view's events; the code calls none of its members. */
public interface ViewEventListener {
}
