package app.ads4;

import com.google.android.gms.ads.VideoController;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class KeysetManagerImpl implements PublicKeyProto, GmsgListener, Marker9 {
    public static final CallbackFactory FACTORY = new CallbackFactory(0);
    public static final KeysetManagerImpl INSTANCE = new KeysetManagerImpl();
    public static final ProtoFactory SECOND_FACTORY = new ProtoFactory();
    public static final ObjectFactory3 THIRD_FACTORY = new ObjectFactory3();
    public static final KeysetManagerImpl DEFAULT;

    static {
        new ServiceLocator.Registration(0);
        DEFAULT = new KeysetManagerImpl();
    }

    public static KeysetInfo createKeyset(final RemoteAdProxy s) {
        List arrayList = new ArrayList();
        Annotations emptyAnnotations = Annotations.EMPTY;
        Annotations keysetAnnotations = (Annotations) s.context;

        Iterator<?> keysIterator = ((ConcurrentMap) s.target).values().iterator();
        Object nextKey;
        while (true) {
            if (!keysIterator.hasNext()) {
                break;
            }
            nextKey = keysIterator.next();

            for (KeyRecord keyData : (List<KeyRecord>) nextKey) {
                KeyStatusCode outputPrefixId;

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

        KeyRecord key = (KeyRecord) s.primary;
        Integer primaryKeyId = key == null ? null : key.keyId;

        try {
            // The primary key, if set, must be one of the listed entries
            if (primaryKeyId != null) {
                int primaryId = primaryKeyId.intValue();
                int count = arrayList.size();
                int i = 0;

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
            return new KeysetInfo(keysetAnnotations, Collections.unmodifiableList(arrayList), primaryKeyId);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public void onEvent(Object o) {
        VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks = (VideoController.VideoLifecycleCallbacks) o;
        videoLifecycleCallbacks.onVideoEnd();
    }
}
