package app.ads4;

/** What ProviderHolder2 holds as its provider; no member of it is called. */
public interface ProviderHandle {
}
