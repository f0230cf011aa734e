/*
 * Key type manager for AdEmptyMessage keys. It parses keys from serialized bytes and offers two
 * named formats. getPrimitive builds a new AdKeyMessage holding 32 random bytes.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20Poly1305KeyManager extends KeyTypeManager {
    public XChaCha20Poly1305KeyManager() {
        super(AdEmptyMessage.class);
    }

    @Override
    public final AdRequestConfig4 getPrimitive(AdRequestConfig4 adRequestConfig4) throws GeneralSecurityException {
        AdEmptyMessage chaChaKey = (AdEmptyMessage) adRequestConfig4;
        MessageBuilder newBuilder = AdKeyMessage.newBuilder();
        // ensureMutable comes before each change to the builder's instance.
        newBuilder.ensureMutable();
        AdKeyMessage.clearFlags((AdKeyMessage) newBuilder.instance);
        // Each call draws 32 fresh random bytes, so results differ from call to call; the given
        // key's contents are not read.
        byte[] bytes = RandomBytes.randomBytes(32);
        newBuilder.ensureMutable();
        AdKeyMessage.setUnknownFields((AdKeyMessage) newBuilder.instance, ByteSequence.substring(0, bytes.length, bytes));
        return (AdKeyMessage) newBuilder.build();
    }

    @Override
    public final Map keyFormats() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        // Both formats use the default AdEmptyMessage and differ only in their tags, 1 and 3.
        hashMap.put("XCHACHA20_POLY1305", new TaggedValue(AdEmptyMessage.getDefaultInstance(), 1));
        hashMap.put("XCHACHA20_POLY1305_RAW", new TaggedValue(AdEmptyMessage.getDefaultInstance(), 3));
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence serialized) throws InvalidProtocolException {
        // Parses with the empty extension cache, and bad input surfaces as
        // InvalidProtocolException.
        return AdEmptyMessage.parseFrom(serialized, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 adRequestConfig4) throws GeneralSecurityException {
        // Validation is only this cast, so any AdEmptyMessage passes.
        AdEmptyMessage chaChaKey = (AdEmptyMessage) adRequestConfig4;
    }
}
