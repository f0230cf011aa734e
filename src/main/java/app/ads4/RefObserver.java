package app.ads4;

/** Told when a flag is read before any resolver is installed. */
public interface RefObserver {
    void notifyRead();
}
