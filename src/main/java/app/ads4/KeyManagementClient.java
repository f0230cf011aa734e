package app.ads4;

/** A client of a key management service, registered with KmsClientRegistry. */
public interface KeyManagementClient {
    boolean isSupported();
}
