/*
 * Listener whose onEvent treats its argument as video lifecycle callbacks and calls onVideoEnd on
 * it. INSTANCE and DEFAULT are two separate shared instances of a class with no fields of its own.
 */
package app.ads4;

import com.google.android.gms.ads.VideoController;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class KeysetManagerImpl implements PublicKeyProto, GmsgListener, Marker9 {
    public static final KeysetManagerImpl INSTANCE = new KeysetManagerImpl();
    public static final KeysetManagerImpl DEFAULT;

    static {
        DEFAULT = new KeysetManagerImpl();
    }

    @Override public void onEvent(Object o) {
        // An argument of any other type fails with ClassCastException.
        VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks = (VideoController.VideoLifecycleCallbacks) o;
        videoLifecycleCallbacks.onVideoEnd();
    }
}
