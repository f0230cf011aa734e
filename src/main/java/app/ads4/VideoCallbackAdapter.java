/*
 * Behaves the same for every instance: getValue gives -1, parse turns a JSONObject into a byte
 * stream, and onEvent starts video. The named constants mark which of these roles each shared
 * instance fills.
 */
package app.ads4;

import com.google.android.gms.ads.VideoController;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;

public final class VideoCallbackAdapter implements JsonParser, GmsgListener, MapWrapper {
    public static final VideoCallbackAdapter JSON_TO_STREAM = new VideoCallbackAdapter();
    public static final AvSupplier PASSTHROUGH = new AvSupplier();
    public static final VideoCallbackAdapter VIDEO_CALLBACK = new VideoCallbackAdapter();
    public static final ConfigHolderFactory ADAPTER_FACTORY = new ConfigHolderFactory(1);
    public static final VideoCallbackAdapter NEGATIVE_ONE = new VideoCallbackAdapter();

    @Override
    public Object getValue() {
        // Boxed to an Integer -1 on every call.
        return -1;
    }

    @Override
    public Object parse(JSONObject jSONObject) {
        // Each call builds a new stream over the JSON text, encoded with HashUtil.CHARSET.
        return new ByteArrayInputStream(jSONObject.toString().getBytes(HashUtil.CHARSET));
    }

    /**
     * The event must be a VideoLifecycleCallbacks; its onVideoStart is called on the calling
     * thread.
     */
    @Override
    public void onEvent(Object obj) {
        ((VideoController.VideoLifecycleCallbacks) obj).onVideoStart();
    }
}
