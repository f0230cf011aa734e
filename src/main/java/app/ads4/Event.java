package app.ads4;

/** An event a dispatcher posts to its handler's thread. */
public interface Event extends Runnable {
}
