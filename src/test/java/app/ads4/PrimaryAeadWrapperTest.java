/*
 * Builds keysets from KeyEntry objects whose cipher reverses the plaintext and ignores associated
 * data. The wrapper from AeadKeyTypeFactory returns the primary's prefix followed by that cipher's
 * output, and KeysetMonitoring reads the primary's key id. A null primary is accepted on
 * construction but makes process throw GeneralSecurityException. A primary that is not among the
 * listed entries is rejected by the constructor.
 */
package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

/** The keyset wrapper: output is the primary key's prefix then its cipher's output; monitoring needs a listed primary. */
public class PrimaryAeadWrapperTest {
    private static KeyEntry entry(byte[] prefix, int status, int keyId) {
        BytesCipher reverse = (plaintext, associatedData) -> {
            byte[] out = new byte[plaintext.length];
            for (int i = 0; i < out.length; i++) out[i] = plaintext[plaintext.length - 1 - i];
            return out;
        };
        final KeyParameters params = new KeyParameters();
        return new KeyEntry(reverse, prefix, status, keyId, new KeyBase() {
            @Override public KeyParameters getParams() { return params; }
        });
    }

    /**
     * Lists one entry under the key "prefix"; the primary is passed separately and need not be
     * that entry.
     */
    private static PrimitiveCollection keyset(KeyEntry listed, KeyEntry primary) {
        ConcurrentHashMap target = new ConcurrentHashMap();
        target.put("prefix", Collections.singletonList(listed));
        return new PrimitiveCollection(Annotations.EMPTY, target, primary);
    }

    @Test
    public void processPrefixesPrimaryOutputAndFailsWithoutPrimary() throws Exception {
        KeyEntry primary = entry(new byte[] {1, 2}, 5, 42);
        BytesCipher wrapper = (BytesCipher) new AeadKeyTypeFactory().createPrimitive(keyset(primary, primary));
        // Prefix {1, 2}, followed by {7, 8, 9} reversed.
        assertArrayEquals(new byte[] {1, 2, 9, 8, 7}, wrapper.process(new byte[] {7, 8, 9}, null));
        assertEquals(Integer.valueOf(42), KeysetMonitoring.createKeyset(keyset(primary, primary)).primaryKeyId);
        try {
            new PrimaryAeadWrapper(keyset(primary, null)).process(new byte[] {1}, null);
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void primaryMissingFromEntriesIsRejected() {
        try {
            // The listed entry has id 1 and prefix {1}; the primary has id 2 and prefix {2}.
            new PrimaryAeadWrapper(keyset(entry(new byte[] {1}, 5, 1), entry(new byte[] {2}, 5, 2)));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
