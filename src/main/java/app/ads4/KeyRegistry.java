package app.ads4;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tink's key registry: the key manager registered for a key type URL
 * makes the primitive of a serialized key (newPrimitive) or a new key from a template (serialize,
 * LengthPrefixedAead's data keys). SecurityConfigs registers the key managers, a
 * private key's with its public key's (registerPair), and its primitive wrappers (register, not here).
 */
public final class KeyRegistry {
    private static final ConcurrentHashMap managers = new ConcurrentHashMap();

    private KeyRegistry() {
    }

    public static void registerPair(KeyManagerBase privateKeyManager, KeyManagerBase publicKeyManager) {
        managers.put(privateKeyManager.getKeyTypeName(), privateKeyManager);
        managers.put(publicKeyManager.getKeyTypeName(), publicKeyManager);
    }

    private static KeyManagerBase managerFor(String typeUrl) throws GeneralSecurityException {
        KeyManagerBase manager = (KeyManagerBase) managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    /** Parses and checks the key with its type's manager, then makes its primitive of that class. */
    public static Object newPrimitive(String typeUrl, ByteSequence serializedKey, Class primitiveClass)
            throws GeneralSecurityException {
        KeyManagerBase manager = managerFor(typeUrl);
        AdRequestConfig4 key;
        try {
            key = manager.parseKey(serializedKey);
        } catch (InvalidProtocolException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + typeUrl, e);
        }
        manager.validateKey(key);
        return manager.getPrimitive(key, primitiveClass);
    }

    /** A new key of the template's type, made from the key format the template holds. */
    public static AdRequestConfig4 serialize(ResultMessage template) throws GeneralSecurityException {
        KeyTypeManager keys = managerFor(template.getTypeUrl()).createKey();
        AdRequestConfig4 format;
        try {
            format = keys.parseKey(template.getValue());
        } catch (InvalidProtocolException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + template.getTypeUrl(), e);
        }
        keys.validateKey(format);
        return keys.getPrimitive(format);
    }
}
