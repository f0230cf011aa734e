/*
 * Runs the keyset's primary entry cipher on the input and puts that entry's id in front of the
 * result. Construction hands a non-empty keyset to monitoring and then signals the provider.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class PrimaryAeadWrapper implements BytesCipher {
    public final PrimitiveCollection keyset;

    public PrimaryAeadWrapper(PrimitiveCollection remoteAdProxy) {
        this.keyset = remoteAdProxy;
        // An empty keyset skips both createKeyset and onReady, and onReady is called only after
        // createKeyset.
        if (remoteAdProxy.hasEntries()) {
            OnReadyCallback provider = ProviderHolder.INSTANCE.getProvider();
            KeysetMonitoring.createKeyset(remoteAdProxy);
            provider.onReady();
        }
    }

    @Override // app.ads4.BytesCipher
    public final byte[] process(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // primary holds the primary entry, and when it is null every call fails.
        KeyEntry keyEntry = (KeyEntry) this.keyset.primary;
        if (keyEntry != null) {
            try {
                // The output is the primary entry's id followed by its cipher output, with the id
                // placed first.
                return Hex.concat(keyEntry.getId(), ((BytesCipher) ((KeyEntry) this.keyset.primary).primitive).process(plaintext, associatedData));
            } catch (GeneralSecurityException e) {
                throw e;
            }
        } else {
            throw new GeneralSecurityException("keyset without primary key");
        }
    }
}
