/*
 * Creates new HPKE private keys from a key format. parseKey reads the format, validateKey checks
 * its HPKE parameters, and getPrimitive has Tink generate a key pair for those parameters. It then
 * copies the public key bytes into a CacheDataProto and nests that, with the private key bytes, in
 * an AdSettingsMessage2. The parameters are converted to Tink's form through its global
 * serialization registry, so the HPKE serializers must be registered first.
 */
package app.ads4;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.hybrid.HpkeProtoSerialization;
import com.google.crypto.tink.hybrid.internal.HpkeKeyCreator;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.proto.HpkeKeyFormat;

import java.security.GeneralSecurityException;

/**
 * HpkePrivateKeyManager's key creator: reads an HPKE key format (ItemListMessage holding the
 * HpkeParameters), checks its parameters as a key's are checked, and makes a new private key
 * (AdSettingsMessage2: version 0, the public key with those parameters and its bytes, the private
 * key bytes). The key pair is made by the served Tink's HPKE key creator for the same parameters.
 */
public final class KeyFactoryImpl extends KeyTypeManager {
    public KeyFactoryImpl() {
        super(ItemListMessage.class);
    }

    @Override
    public final AdRequestConfig4 parseKey(ByteSequence bytes) throws InvalidProtocolException {
        // An empty extension cache is enough, because the format message has no extensions to
        // resolve.
        return ItemListMessage.parseFrom(bytes, ExtensionCache.EMPTY);
    }

    @Override
    public final void validateKey(AdRequestConfig4 keyFormat) throws GeneralSecurityException {
        // The format's parameters get the same check a public key's parameters get, so an unusable
        // parameter set is refused before any key is generated.
        HpkePublicKeyManager.validateKem(((ItemListMessage) keyFormat).getItems());
    }

    @Override
    public final AdRequestConfig4 getPrimitive(AdRequestConfig4 keyFormat) throws GeneralSecurityException {
        HpkeParameters params = ((ItemListMessage) keyFormat).getItems();
        // Registration must come before the registry lookup; without it the registry would not
        // know the HPKE type URL and parsing would fail.
        HpkeProtoSerialization.register();
        // The parameters travel as a serialized HpkeKeyFormat with the RAW prefix type, so Tink's
        // parameters carry no output prefix.
        Object tinkParams = MutableSerializationRegistry.globalInstance().parseParameters(
                ProtoParametersSerialization.create(KeyTypeInfo.TYPE_URL,
                        ProtoKeySerialization.OutputPrefixType.RAW,
                        HpkeKeyFormat.newBuilder().setParams(HpkePublicKeyManager.toTinkParams(params)).build().toByteString()));
        // With RAW parameters no key id is needed, hence the null id requirement.
        com.google.crypto.tink.hybrid.HpkePrivateKey created =
                HpkeKeyCreator.createKey((com.google.crypto.tink.hybrid.HpkeParameters) tinkParams, null);
        byte[] publicBytes = created.getPublicKey().getPublicKeyBytes().toByteArray();
        // Tink releases private key bytes only on presentation of its secret-access token.
        byte[] privateBytes = created.getPrivateKeyBytes().toByteArray(InsecureSecretKeyAccess.get());

        // Each setter writes straight into the builder's instance, so ensureMutable is called
        // before every one.
        MessageBuilder publicKey = CacheDataProto.newBuilder();
        publicKey.ensureMutable();
        CacheDataProto.setBitField((CacheDataProto) publicKey.instance);
        publicKey.ensureMutable();
        CacheDataProto.setPayload((CacheDataProto) publicKey.instance, params);
        publicKey.ensureMutable();
        // The whole public key array, from 0 to its length, becomes the data field.
        CacheDataProto.setData((CacheDataProto) publicKey.instance, ByteSequence.substring(0, publicBytes.length, publicBytes));

        MessageBuilder privateKey = AdSettingsMessage2.instance();
        privateKey.ensureMutable();
        AdSettingsMessage2.clearFlags((AdSettingsMessage2) privateKey.instance);
        privateKey.ensureMutable();
        AdSettingsMessage2.setPayload((AdSettingsMessage2) privateKey.instance, (CacheDataProto) publicKey.build());
        privateKey.ensureMutable();
        AdSettingsMessage2.setUnknownFields((AdSettingsMessage2) privateKey.instance, ByteSequence.substring(0, privateBytes.length, privateBytes));
        return (AdSettingsMessage2) privateKey.build();
    }
}
