package app.ads4;

import static org.junit.Assert.assertArrayEquals;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The AEADs the copy's key managers make, checked against the served Tink: given the same key, Tink
 * opens what the copy seals and the copy opens what Tink seals (the copy's decrypt() seals and its
 * encrypt() opens, as LengthPrefixedAead calls them).
 */
public class TinkAeadInteropTest {
    private static final byte[] MESSAGE = "signals of the ad request".getBytes(StandardCharsets.UTF_8);
    private static final byte[] AAD = {4, 5, 6};

    private static void bothWays(SymmetricCipher copy, Aead tink) throws Exception {
        assertArrayEquals(MESSAGE, tink.decrypt(copy.decrypt(MESSAGE, AAD), AAD));
        assertArrayEquals(MESSAGE, copy.encrypt(tink.encrypt(MESSAGE, AAD), AAD));
    }

    @Test
    public void xChaCha20Poly1305KeysWorkAsTinksOwn() throws Exception {
        AdKeyMessage key = (AdKeyMessage) new XChaCha20Poly1305KeyManager().getPrimitive(AdEmptyMessage.getDefaultInstance());
        SymmetricCipher copy = (SymmetricCipher) new XChaCha20Poly1305KeyManager2().getPrimitive(key, SymmetricCipher.class);
        bothWays(copy, new XChaCha20Poly1305(key.getUnknownFields().toByteArray()));
    }

    @Test
    public void aesGcmKeysWorkAsTinksOwn() throws Exception {
        AesGcmKeyHandler manager = new AesGcmKeyHandler();
        AesGcmKeyMessage key = (AesGcmKeyMessage) manager.createKey().getPrimitive(
                (FlagsMessage3) AesGcmKeyHandler.createKeyFormat(32, 1).object);
        SymmetricCipher copy = (SymmetricCipher) manager.getPrimitive(key, SymmetricCipher.class);
        bothWays(copy, new AesGcmJce(key.getKeyValue().toByteArray()));
    }

    @Test
    public void aesCtrHmacKeysWorkAsTinksOwn() throws Exception {
        // AES-256 key, 16-byte HMAC-SHA256 tag over a 32-byte HMAC key.
        AesCtrHmacAeadKeyManager manager = new AesCtrHmacAeadKeyManager();
        SignalConfig2 key = (SignalConfig2) manager.createKey().getPrimitive(
                (AesCtrHmacAeadKeyFormat) AesCtrHmacAeadKeyManager.createKeyFormat(32, 16, 1).object);
        SymmetricCipher copy = (SymmetricCipher) manager.getPrimitive(key, SymmetricCipher.class);
        Aead tink = EncryptThenAuthenticate.newAesCtrHmac(key.getHeader().getUnknownFields().toByteArray(),
                key.getHeader().getSettings().getDefaultSize(), "HMACSHA256",
                key.getPayload().getSettings().toByteArray(), key.getPayload().getConfig().getLevel());
        bothWays(copy, tink);
    }
}
