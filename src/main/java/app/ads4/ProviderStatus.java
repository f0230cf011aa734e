package app.ads4;

/** The status ProviderHolder2 keeps for its provider; the code names only the one it starts in. */
public enum ProviderStatus {
    DEFAULT
}
