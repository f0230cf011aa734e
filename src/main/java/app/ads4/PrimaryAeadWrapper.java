package app.ads4;

import java.security.GeneralSecurityException;

public final class PrimaryAeadWrapper implements BytesCipher {
    public final RemoteAdProxy keyset;

    public PrimaryAeadWrapper(RemoteAdProxy remoteAdProxy) {
        this.keyset = remoteAdProxy;
        // With an empty keyset, keyset creation and the provider callback are both skipped.
        if (remoteAdProxy.hasEntries()) {
            OnReadyCallback provider = ProviderHolder.INSTANCE.getProvider();
            KeysetManagerImpl.createKeyset(remoteAdProxy);
            provider.onReady();
        }
    }

    @Override // app.ads4.BytesCipher
    public final byte[] process(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // eventSink holds the primary entry, and when it is null every call fails.
        KeyEntry keyEntry = (KeyEntry) this.keyset.eventSink;
        if (keyEntry != null) {
            try {
                // The output is the primary entry's id bytes followed by that primitive's output.
                return Hex.concat(keyEntry.getId(), ((BytesCipher) ((KeyEntry) this.keyset.eventSink).primitive).process(plaintext, associatedData));
            } catch (GeneralSecurityException e) {
                throw e;
            }
        } else {
            throw new GeneralSecurityException("keyset without primary key");
        }
    }
}
