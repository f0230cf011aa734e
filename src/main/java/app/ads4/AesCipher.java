/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, storing a 16-byte IV
 * in front of the cipher text and Base64-encoding the pair. Both directions share one lazily
 * created Cipher, and cipherLock is held from init through doFinal so that threads cannot
 * reinitialise it between those calls. Every checked crypto failure is rethrown as
 * ChainedException.
 */
package app.ads4;

import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    /**
     * Guards only the lazy creation of the shared cipher, not its use.
     */
    public static final Object instanceLock = new Object();
    /**
     * Held around every init/doFinal sequence, because the shared Cipher keeps state between those
     * calls.
     */
    public static final Object cipherLock = new Object();
    /**
     * Created on the first getCipher call and reused for the life of the process.
     */
    public static Cipher cipher;

    /**
     * Expects the Base64 layout that encrypt produces, IV first. Decoded input of 16 bytes or
     * fewer is rejected because it holds no cipher text. For example, 48 decoded bytes split into
     * a 16-byte IV and 32 bytes of cipher text.
     */
    public static byte[] decrypt(String encoded, byte[] key) throws ChainedException {
        int keyLength = key.length;
        try {
            byte[] decoded = Base64Codec.decode(encoded, false);
            int length = decoded.length;
            if (length <= 16) {
                throw new ChainedException();
            }
            ByteBuffer buffer = ByteBuffer.allocate(length);
            buffer.put(decoded);
            ((Buffer) buffer).flip();
            // The first 16 bytes are the IV, the rest is the cipher text.
            byte[] iv = new byte[16];
            length -= 16;
            byte[] cipherText = new byte[length];
            buffer.get(iv);
            buffer.get(cipherText);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            synchronized (cipherLock) {
                // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or corrupted data usually surfaces
                // from doFinal as BadPaddingException, which is wrapped below.
                getCipher().init(2, keySpec, new IvParameterSpec(iv));
                return getCipher().doFinal(cipherText);
            }
        } catch (NoSuchAlgorithmException throwable) {
            throw new ChainedException(throwable);
        } catch (InvalidKeyException throwable) {
            throw new ChainedException(throwable);
        } catch (IllegalBlockSizeException throwable) {
            throw new ChainedException(throwable);
        } catch (NoSuchPaddingException throwable) {
            throw new ChainedException(throwable);
        } catch (BadPaddingException throwable) {
            throw new ChainedException(throwable);
        } catch (InvalidAlgorithmParameterException throwable) {
            throw new ChainedException(throwable);
        } catch (IllegalArgumentException throwable) {
            throw new ChainedException(throwable);
        }
    }

    /**
     * Returns the same instance on every call after the first. Callers must still hold cipherLock
     * while initialising or using it.
     */
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (instanceLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. Passing no IV leaves the cipher to generate a fresh one,
     * which getIV reads before the lock is released. Example: 20 bytes of data pad to 32 bytes of
     * cipher text; with the 16-byte IV that makes 48 bytes, or 64 Base64 characters.
     */
    public static String encrypt(byte[] key, byte[] data) throws ChainedException {
        int keyLength = key.length;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            byte[] encrypted;
            byte[] iv;
            synchronized (cipherLock) {
                getCipher().init(1, (Key) keySpec, (SecureRandom) null);
                encrypted = getCipher().doFinal(data);
                // Must be read inside the lock; otherwise another thread's init could replace the
                // IV before it is copied.
                iv = getCipher().getIV();
            }
            int totalLength = encrypted.length + iv.length;
            ByteBuffer buffer = ByteBuffer.allocate(totalLength);
            buffer.put(iv).put(encrypted);
            ((Buffer) buffer).flip();
            byte[] output = new byte[totalLength];
            buffer.get(output);
            // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
            return Base64.encodeToString(output, 2);
        } catch (NoSuchAlgorithmException throwable) {
            throw new ChainedException(throwable);
        } catch (InvalidKeyException throwable) {
            throw new ChainedException(throwable);
        } catch (IllegalBlockSizeException throwable) {
            throw new ChainedException(throwable);
        } catch (NoSuchPaddingException throwable) {
            throw new ChainedException(throwable);
        } catch (BadPaddingException throwable) {
            throw new ChainedException(throwable);
        }
    }
}
