package app.measurement;

/**
 * Plain stand-in for the measurement upload engine's API client (not rebuilt): it only holds the
 * client settings UploadInitTask hands it; nothing is sent.
 */
public final class ApiClient {
    public Object clientConfig;
}
