package app.ads4;

/** One source of a signal: its type, and the future that loads its value. */
public interface Loader {
    int getType();

    ListenableFuture load();
}
