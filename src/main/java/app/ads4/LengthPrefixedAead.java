/*
 * Each message is encrypted under a key serialized from the template; that key is wrapped by the
 * primitive and written ahead of the ciphertext as a 4-byte big-endian length plus the wrapped
 * bytes. Decrypt reads that layout back, unwraps the key, rebuilds the cipher through KeyRegistry
 * and decrypts the payload.
 */
package app.ads4;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope scheme: a per-message key created from the template is wrapped by the primitive and
 * stored, length-prefixed, in front of the payload.
 */
public final class LengthPrefixedAead implements SymmetricCipher {
    // The template is ResultMessage: CryptoKeyManager passes its key format's getResult() here.
    public final ResultMessage keyTemplate;
    public final SymmetricCipher primitive;
    /**
     * Associated data used for wrapping and unwrapping the key, so the caller's associated data
     * binds only the payload.
     */
    public static final byte[] EMPTY = new byte[0];

    public LengthPrefixedAead(ResultMessage keyTemplate, SymmetricCipher primitive) {
        this.keyTemplate = keyTemplate;
        this.primitive = primitive;
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
        try {
            int prefixSize = buffer.getInt();
            // The wrapped key must be non-empty and fit after the header: a 100-byte ciphertext
            // allows at most 96 bytes.
            if (prefixSize <= 0 || prefixSize > ciphertext.length - Integer.BYTES) {
                throw new GeneralSecurityException("invalid ciphertext");
            }

            byte[] keyPrefix = new byte[prefixSize];
            buffer.get(keyPrefix, 0, keyPrefix.length);

            // Everything after the wrapped key is the payload; it may be empty, and the inner
            // cipher then decides.
            byte[] payload = new byte[buffer.remaining()];
            buffer.get(payload, 0, buffer.remaining());

            byte[] rawKey = primitive.decrypt(keyPrefix, EMPTY);

            SymmetricCipher cipher = (SymmetricCipher) KeyRegistry.newPrimitive(keyTemplate.getTypeUrl(),
                    ByteSequence.substring(0, rawKey.length, rawKey), SymmetricCipher.class);
            return cipher.decrypt(payload, associatedData);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    /**
     * Prepends the length-prefixed wrapped key to the output.
     */
    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
            throws GeneralSecurityException {
        byte[] rawKey = KeyRegistry.serialize(keyTemplate).toByteArray();
        byte[] keyPrefix = primitive.encrypt(rawKey, EMPTY);

        SymmetricCipher cipher = (SymmetricCipher) KeyRegistry.newPrimitive(keyTemplate.getTypeUrl(),
                ByteSequence.substring(0, rawKey.length, rawKey), SymmetricCipher.class);
        byte[] aeadCiphertext = cipher.encrypt(plaintext, associatedData);

        // For example, 4 + a 60-byte wrapped key + 40 bytes of ciphertext gives 104 bytes.
        int totalLength = Integer.BYTES + keyPrefix.length
                + aeadCiphertext.length;
        return ByteBuffer.allocate(totalLength)
                        .putInt(keyPrefix.length)
                        .put(keyPrefix)
                        .put(aeadCiphertext)
                        .array();
    }
}
