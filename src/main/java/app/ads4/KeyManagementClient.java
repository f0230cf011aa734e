package app.ads4;

/** A client of a key management service, registered with KmsClientRegistry. */
public interface KeyManagementClient {
    boolean isSupported(String keyUri);

    /** The cipher of the key this client manages (CryptoKeyManager wraps it). */
    SymmetricCipher zzb();
}
