package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The byte strings and UTF-8 of the protobuf/Tink copy, its AEADs and its key managers. */
public class ProtoCryptoTest {

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void ropesOfManyChunksEqualTheFlatBytes() {
        byte[] all = new byte[1000];
        ArrayList chunks = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) (i * 7);
        }
        for (int i = 0; i < all.length; i += 100) {
            chunks.add(ByteSequence.wrap(Arrays.copyOfRange(all, i, i + 100)));
        }
        ByteSequence rope = ByteSequence.copyFrom(chunks);
        assertTrue(rope instanceof ConcatByteSequence);
        ByteSequence flat = ByteSequence.wrap(all);
        assertEquals(flat, rope);
        assertEquals(rope, flat);
        assertEquals(flat.hashCode(), rope.hashCode());
        assertArrayEquals(Arrays.copyOfRange(all, 150, 450), rope.substringOf(150, 450).toByteArray());
        assertFalse(rope.equals(ByteSequence.wrap(Arrays.copyOf(all, 999))));
    }

    @Test
    public void utf8IsCheckedAndDecoded() throws Exception {
        byte[] text = "héllo €𝄞".getBytes(StandardCharsets.UTF_8);
        assertTrue(ByteSequence.wrap(text).isValidUtf8());
        assertEquals("héllo €𝄞", Utf8Encoding.CODER.decodeUtf8(0, text.length, text));
        assertFalse(ByteSequence.wrap(new byte[] {(byte) 0xc3, 0x28}).isValidUtf8());
        byte[] surrogate = {(byte) 0xed, (byte) 0xa0, (byte) 0x80};
        assertFalse(ByteSequence.wrap(surrogate).isValidUtf8());
        try {
            Utf8Encoding.CODER.decodeUtf8(0, 3, surrogate);
            fail("a lone surrogate half must be rejected");
        } catch (InvalidProtocolException expected) {
        }
    }

    @Test
    public void chaCha20Poly1305MatchesRfc8439AndRejectsATamperedTag() throws Exception {
        byte[] key = new byte[32];
        for (int i = 0; i < 32; i++) {
            key[i] = (byte) (0x80 + i);
        }
        byte[] nonce = hex("070000004041424344454647");
        byte[] aad = hex("50515253c0c1c2c3c4c5c6c7");
        byte[] plaintext = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip for the"
                + " future, sunscreen would be it.").getBytes(StandardCharsets.US_ASCII);
        CmacPrimitiveFactory cipher = new CmacPrimitiveFactory(key);
        ByteBuffer out = ByteBuffer.allocate(plaintext.length + 16);
        cipher.encryptInto(out, nonce, plaintext, aad);
        String sealed = Hex.encode(out.array());
        assertTrue(sealed.startsWith("d31a8d34648e60db7b86afbc53ef7ec2"));
        assertTrue(sealed.endsWith("1ae10b594f09e26a7e902ecbd0600691"));
        assertArrayEquals(plaintext, cipher.decryptFrom(ByteBuffer.wrap(out.array()), nonce, aad));

        GcmCipher aead = new GcmCipher(key);
        byte[] ciphertext = aead.encrypt(plaintext, aad);
        assertArrayEquals(plaintext, aead.decrypt(ciphertext, aad));
        ciphertext[20] ^= 1;
        try {
            aead.decrypt(ciphertext, aad);
            fail("a changed ciphertext must fail the tag check");
        } catch (GeneralSecurityException expected) {
        }
        try {
            aead.decrypt(new byte[27], aad);
            fail("shorter than nonce and tag");
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void xChaChaKeyManagersMakeAKeyAndAWorkingAead() throws Exception {
        // The key format manager builds a fresh 32-byte key through the message builder; the key
        // manager checks it and makes the AEAD from it.
        AdKeyMessage key = (AdKeyMessage) new XChaCha20Poly1305KeyManager().getPrimitive(AdEmptyMessage.getDefaultInstance());
        assertEquals(32, key.getUnknownFields().size());
        assertFalse(key.isMutable());
        XChaCha20Poly1305KeyManager2 manager = new XChaCha20Poly1305KeyManager2();
        manager.validateKey(key);
        SymmetricCipher aead = (SymmetricCipher) manager.getPrimitive(key, SymmetricCipher.class);
        byte[] sealed = aead.encrypt("hello".getBytes(StandardCharsets.UTF_8), new byte[0]);
        assertEquals(24 + 5 + 16, sealed.length);
        assertEquals("hello", new String(aead.decrypt(sealed, new byte[0]), StandardCharsets.UTF_8));
        // Tink's XChaCha20-Poly1305 opens what this AEAD seals and the other way round (a wrong
        // HChaCha20 subkey or Poly1305 key would still pass the round trip above).
        com.google.crypto.tink.Aead tink = new com.google.crypto.tink.subtle.XChaCha20Poly1305(key.getUnknownFields().toByteArray());
        byte[] aad = {3, 1};
        assertEquals("hello", new String(tink.decrypt(aead.encrypt("hello".getBytes(StandardCharsets.UTF_8), aad), aad), StandardCharsets.UTF_8));
        assertEquals("tink", new String(aead.decrypt(tink.encrypt("tink".getBytes(StandardCharsets.UTF_8), aad), aad), StandardCharsets.UTF_8));

        AdKeyMessage shortKey = (AdKeyMessage) ((MessageBuilder) key.newBuilderForType()).build();
        assertEquals(AdKeyMessage.getDefaultInstance(), shortKey);
        try {
            manager.validateKey(shortKey);
            fail("a key without 32 bytes must be refused");
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void aMessageBuilderBuildsItsOwnMessage() {
        assertTrue(((MessageBuilder) SettingsMessage3.getDefaultInstance().newBuilderForType()).build() instanceof SettingsMessage3);
    }

    @Test
    public void hmacKeyManagerMakesKeysAndTruncatedHmacs() throws Exception {
        // Key size 32, tag size 16, hash code 5 (SHA-256).
        ConfigMessage6 format = (ConfigMessage6) HmacKeyManager.createKeyTemplate(32, 16, 5, 1).object;
        HmacKeyManager manager = new HmacKeyManager();
        KeyTypeManager keys = manager.createKey();
        keys.validateKey(format);
        GeneratedMessage key = (GeneratedMessage) keys.getPrimitive(format);
        manager.validateKey(key);
        MacPrimitive mac = (MacPrimitive) manager.getPrimitive(key, MacPrimitive.class);
        byte[] data = "data".getBytes(StandardCharsets.UTF_8);
        javax.crypto.Mac reference = javax.crypto.Mac.getInstance("HmacSHA256");
        reference.init(new javax.crypto.spec.SecretKeySpec(key.getSettings().toByteArray(), "HMAC"));
        byte[] tag = mac.computeMac(data);
        assertArrayEquals(Arrays.copyOf(reference.doFinal(data), 16), tag);
        mac.verifyMac(tag, data);
        tag[0] ^= 1;
        try {
            mac.verifyMac(tag, data);
            fail("a changed tag must not verify");
        } catch (GeneralSecurityException expected) {
        }
        try {
            keys.validateKey((ConfigMessage6) HmacKeyManager.createKeyTemplate(32, 8, 5, 1).object);
            fail("tags under 10 bytes are refused");
        } catch (GeneralSecurityException expected) {
        }
        GeneratedMessage shortKey = (GeneratedMessage) keys.getPrimitive((ConfigMessage6) HmacKeyManager.createKeyTemplate(8, 16, 5, 1).object);
        try {
            manager.validateKey(shortKey);
            fail("keys under 16 bytes are refused");
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void aesGcmKeyManagerMakesKeysAndAnAead() throws Exception {
        AesGcmKeyHandler manager = new AesGcmKeyHandler();
        KeyTypeManager keys = manager.createKey();
        FlagsMessage3 format = (FlagsMessage3) AesGcmKeyHandler.createKeyFormat(16, 1).object;
        keys.validateKey(format);
        AesGcmKeyMessage key = (AesGcmKeyMessage) keys.getPrimitive(format);
        manager.validateKey(key);
        SymmetricCipher aead = (SymmetricCipher) manager.getPrimitive(key, SymmetricCipher.class);
        byte[] aad = {1, 2};
        byte[] sealed = aead.encrypt("secret".getBytes(StandardCharsets.UTF_8), aad);
        assertEquals(12 + 6 + 16, sealed.length);
        assertEquals("secret", new String(aead.decrypt(sealed, aad), StandardCharsets.UTF_8));
        // Tink's AES-GCM on the same key opens it (a wrong IV layout would still pass the round trip).
        assertEquals("secret", new String(new com.google.crypto.tink.subtle.AesGcmJce(key.getKeyValue().toByteArray())
                .decrypt(sealed, aad), StandardCharsets.UTF_8));
        try {
            aead.decrypt(sealed, new byte[] {1, 3});
            fail("other associated data must fail the tag check");
        } catch (GeneralSecurityException expected) {
        }
        try {
            keys.validateKey((FlagsMessage3) AesGcmKeyHandler.createKeyFormat(24, 1).object);
            fail("only 16- and 32-byte AES keys");
        } catch (GeneralSecurityException expected) {
        }
        try {
            manager.validateKey((AesGcmKeyMessage) keys.getPrimitive((FlagsMessage3) AesGcmKeyHandler.createKeyFormat(24, 1).object));
            fail("a stored key of 24 bytes is refused too");
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void aesCtrHmacAeadKeyManagerMakesKeysAndAnAead() throws Exception {
        // AES-128 key, 16-byte HMAC-SHA256 tag.
        AesCtrHmacAeadKeyManager manager = new AesCtrHmacAeadKeyManager();
        KeyTypeManager keys = manager.createKey();
        AesCtrHmacAeadKeyFormat format = (AesCtrHmacAeadKeyFormat) AesCtrHmacAeadKeyManager.createKeyFormat(16, 16, 1).object;
        keys.validateKey(format);
        SignalConfig2 key = (SignalConfig2) keys.getPrimitive(format);
        manager.validateKey(key);
        SymmetricCipher aead = (SymmetricCipher) manager.getPrimitive(key, SymmetricCipher.class);
        byte[] aad = {9};
        byte[] sealed = aead.encrypt("counter".getBytes(StandardCharsets.UTF_8), aad);
        assertEquals(16 + 7 + 16, sealed.length);
        assertEquals("counter", new String(aead.decrypt(sealed, aad), StandardCharsets.UTF_8));
        // Tink's AES-CTR-HMAC on the same two keys opens it: the tag covers the associated data,
        // the ciphertext and the data's bit length in that order.
        com.google.crypto.tink.Aead tink = com.google.crypto.tink.subtle.EncryptThenAuthenticate.newAesCtrHmac(
                key.getHeader().getUnknownFields().toByteArray(), key.getHeader().getSettings().getDefaultSize(),
                "HMACSHA256", key.getPayload().getSettings().toByteArray(), key.getPayload().getConfig().getLevel());
        assertEquals("counter", new String(tink.decrypt(sealed, aad), StandardCharsets.UTF_8));
        sealed[17] ^= 1;
        try {
            aead.decrypt(sealed, aad);
            fail("a changed ciphertext must fail the MAC");
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void aesEaxKeyManagerMakesKeysAndAnAead() throws Exception {
        AesEaxKeyManager manager = new AesEaxKeyManager();
        KeyTypeManager keys = manager.createKey();
        SettingsMessage format = (SettingsMessage) AesEaxKeyManager.createKey(16, 1).object;
        keys.validateKey(format);
        RewardConfig key = (RewardConfig) keys.getPrimitive(format);
        manager.validateKey(key);
        SymmetricCipher aead = (SymmetricCipher) manager.getPrimitive(key, SymmetricCipher.class);
        byte[] aad = {7};
        byte[] sealed = aead.encrypt("eax".getBytes(StandardCharsets.UTF_8), aad);
        assertEquals(16 + 3 + 16, sealed.length);
        assertEquals("eax", new String(aead.decrypt(sealed, aad), StandardCharsets.UTF_8));
        sealed[16] ^= 1;
        try {
            aead.decrypt(sealed, aad);
            fail("a changed ciphertext must fail the tag check");
        } catch (GeneralSecurityException expected) {
        }
        // Test vector 2 of the EAX paper (Bellare, Rogaway, Wagner, "The EAX Mode of Operation"):
        // 16-byte key and nonce, header FA3BFD4806EB53FA, message F7FB, ciphertext||tag
        // 19DD||5C4C...E5; fed as nonce||ciphertext||tag.
        MessageBuilder vectorKey = RewardConfig.getDefaultAdConfig();
        vectorKey.ensureMutable();
        RewardConfig.setExtensions((RewardConfig) vectorKey.instance, ByteSequence.wrap(hex("91945d3f4dcbee0bf45ef52255f095a4")));
        RewardConfig.setConfig((RewardConfig) vectorKey.instance, key.getConfig());
        SymmetricCipher vector = (SymmetricCipher) manager.getPrimitive((RewardConfig) vectorKey.build(), SymmetricCipher.class);
        assertArrayEquals(hex("f7fb"), vector.decrypt(
                hex("becaf043b0a23d843194ba972c66debd" + "19dd5c4c9331049d0bdab0277408f67967e5"), hex("fa3bfd4806eb53fa")));
    }
}
