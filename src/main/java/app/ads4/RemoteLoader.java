package app.ads4;

/** The remote loader an AdLoaderInterface hands back for a load. */
public interface RemoteLoader {
}
