/*
 * Builds a read-only KeysetInfo from a PrimitiveCollection. It walks every list of KeyEntry values
 * in the collection's target map and turns each entry into a KeyStatus holding a status, a key id
 * and parameters. It then checks that the primary entry's id appears among them. The collection's
 * context is passed through as the keyset's annotations.
 */
package app.ads4;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/** The monitoring view of a keyset: each entry's status, id and parameters, and the primary key's id. */
public final class KeysetMonitoring {
    private KeysetMonitoring() {
    }

    public static KeysetInfo createKeyset(final PrimitiveCollection s) {
        List arrayList = new ArrayList();
        Annotations emptyAnnotations = Annotations.EMPTY;
        Annotations keysetAnnotations = (Annotations) s.context;

        // The target map groups entries into lists, possibly several per map value, so each list
        // is walked in turn.
        Iterator<?> keysIterator = ((ConcurrentMap) s.target).values().iterator();
        Object nextKey;
        while (true) {
            if (!keysIterator.hasNext()) {
                break;
            }
            nextKey = keysIterator.next();

            for (KeyEntry keyData : (List<KeyEntry>) nextKey) {
                KeyStatusCode outputPrefixId;

                // Statuses are offset by 2. For example, status 3 gives case 1, DESTROYED; 4 gives
                // DISABLED; 5 gives ENABLED. Any other value, such as 2, throws
                // IllegalStateException.
                switch (keyData.status - 2) {
                    case 1:
                        outputPrefixId = KeyStatusCode.DESTROYED;
                        break;
                    case 2:
                        outputPrefixId = KeyStatusCode.DISABLED;
                        break;
                    case 3:
                        outputPrefixId = KeyStatusCode.ENABLED;
                        break;
                    default:
                        throw new IllegalStateException("Unknown key status");
                }

                int keyId = keyData.keyId;
                KeyParameters parameters = keyData.key.getParams();
                arrayList.add(new KeyStatus(outputPrefixId, keyId, parameters));
            }
        }

        // With no primary entry the id stays null, and the presence check below is skipped.
        KeyEntry key = (KeyEntry) s.primary;
        Integer primaryKeyId = key == null ? null : key.keyId;

        try {
            // The primary key, if set, must be one of the listed entries
            if (primaryKeyId != null) {
                int primaryId = primaryKeyId.intValue();
                int count = arrayList.size();
                int i = 0;

                // A linear scan where the first matching id is enough, so duplicate ids pass. An
                // empty list with a primary set throws at once.
                while (true) {
                    if (i >= count) {
                        throw new GeneralSecurityException("primary key ID is not present in entries");
                    }
                    KeyStatus keyStatus = (KeyStatus) arrayList.get(i);
                    if (keyStatus.keyId == primaryId) {
                        break;
                    }
                    i++;
                }
            }
            // The list is wrapped read-only, so callers of the KeysetInfo cannot alter the
            // statuses.
            return new KeysetInfo(keysetAnnotations, Collections.unmodifiableList(arrayList), primaryKeyId);
        } catch (GeneralSecurityException e) {
            // The checked failure is rethrown unchecked, so a missing primary id surfaces as an
            // IllegalStateException to the caller.
            throw new IllegalStateException(e);
        }
    }
}
