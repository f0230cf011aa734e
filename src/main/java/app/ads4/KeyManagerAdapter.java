package app.ads4;

import java.security.GeneralSecurityException;

/**
 * A key parser for one key type (Tink's KeyParser): it answers for the serialized keys whose type
 * URL bytes it holds, and reads them as TokenEntry serializations, as PrimitiveClassPair pairs key
 * classes with TokenEntry.
 */
public abstract class KeyManagerAdapter {
    public final ByteString typeUrl;
    public final Class serializationClass;

    public KeyManagerAdapter(ByteString typeUrl) {
        this.typeUrl = typeUrl;
        this.serializationClass = TokenEntry.class;
    }

    public abstract AbstractFutureBase getPrimitive(TokenEntry entry) throws GeneralSecurityException;
}
