package app.ads4;

/** The request an AdLoaderInterface loads an ad for. */
public interface RemoteRequest {
}
