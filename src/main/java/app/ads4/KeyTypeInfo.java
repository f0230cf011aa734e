package app.ads4;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.hybrid.HpkeProtoSerialization;
import com.google.crypto.tink.hybrid.internal.HpkeDecrypt;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

/**
 * A key manager's primitive factory with the kind number R8 gave it. The one kind constructed is 0
 * (HpkePrivateKeyManager, for Marker.class): the HPKE decrypt of an HPKE private key
 * (AdSettingsMessage2: version, public key with its parameters and bytes, private key bytes). It is
 * the served Tink's HpkeDecrypt of the same key, handed over as Tink's HpkePrivateKey proto.
 * The kind is not switched on, as no other kind is constructed. The primitive is Tink's
 * HybridDecrypt, not a Marker (the class it is registered under): a wrapper must not cast it.
 */
public final class KeyTypeInfo extends KeyFactory {
    static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.HpkePrivateKey";

    public KeyTypeInfo(Class primitiveClass, int kind) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(AdRequestConfig4 keyProto) throws GeneralSecurityException {
        AdSettingsMessage2 key = (AdSettingsMessage2) keyProto;
        CacheDataProto publicKey = key.getPayload();
        com.google.crypto.tink.proto.HpkePrivateKey tinkKey = com.google.crypto.tink.proto.HpkePrivateKey.newBuilder()
                .setVersion(key.getFlags())
                .setPublicKey(com.google.crypto.tink.proto.HpkePublicKey.newBuilder()
                        .setVersion(publicKey.getBitField())
                        .setParams(HpkePublicKeyManager.toTinkParams(publicKey.getPayload()))
                        .setPublicKey(ByteString.copyFrom(publicKey.getData().toByteArray())))
                .setPrivateKey(ByteString.copyFrom(key.getUnknownFields().toByteArray()))
                .build();
        HpkeProtoSerialization.register();
        Object parsed = MutableSerializationRegistry.globalInstance().parseKey(
                ProtoKeySerialization.create(TYPE_URL, tinkKey.toByteString(),
                        ProtoKeySerialization.KeyMaterialType.ASYMMETRIC_PRIVATE,
                        ProtoKeySerialization.OutputPrefixType.RAW, null),
                InsecureSecretKeyAccess.get());
        return HpkeDecrypt.create((com.google.crypto.tink.hybrid.HpkePrivateKey) parsed);
    }
}
