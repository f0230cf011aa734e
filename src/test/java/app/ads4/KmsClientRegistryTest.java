package app.ads4;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The registry answers a key URI with the client that supports it. */
public class KmsClientRegistryTest {

    private static final class Client implements KeyManagementClient {
        final String prefix;

        Client(String prefix) {
            this.prefix = prefix;
        }

        @Override public boolean isSupported(String keyUri) { return keyUri.startsWith(prefix); }
        @Override public SymmetricCipher zzb() { return null; }
    }

    @Test
    public void aKeyUriGetsTheClientThatSupportsIt() throws Exception {
        Client first = new Client("first-kms://");
        Client second = new Client("second-kms://");
        KmsClientRegistry.clients.add(first);
        KmsClientRegistry.clients.add(second);
        try {
            assertSame(second, KmsClientRegistry.getKmsClient("second-kms://key"));
            assertSame(first, KmsClientRegistry.getKmsClient("first-kms://key"));
        } finally {
            KmsClientRegistry.clients.clear();
        }
    }
}
