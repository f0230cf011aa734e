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

/** The byte strings, UTF-8 and field arithmetic of the protobuf/Tink copy, and its ChaCha20-Poly1305. */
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
        try {
            Utf8Encoding.CODER.decodeUtf8(0, 2, new byte[] {(byte) 0xed, (byte) 0xa0});
            fail("a lone surrogate half must be rejected");
        } catch (InvalidProtocolException expected) {
        }
    }

    @Test
    public void fieldElementsContractBelowThePrime() {
        // p - 1 = 2^255 - 20 squared is 1 modulo p; p itself contracts to 0.
        long[] minusOne = new long[11];
        minusOne[0] = -1;
        long[] square = new long[10];
        FieldMath.square(square, minusOne);
        byte[] one = new byte[32];
        one[0] = 1;
        assertArrayEquals(one, FieldMath.contract(square));
        long[] p = {0x3ffffed, 0x1ffffff, 0x3ffffff, 0x1ffffff, 0x3ffffff, 0x1ffffff, 0x3ffffff, 0x1ffffff, 0x3ffffff, 0x1ffffff};
        assertArrayEquals(new byte[32], FieldMath.contract(p));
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
}
