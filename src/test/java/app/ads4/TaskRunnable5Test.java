/*
 * Runs TaskRunnable5 with kind 1 against an ExoPlayerAdapter whose host asserts the event name and
 * keeps its parameter map. The flag gate and a null format are checked first, then every key of
 * the map is compared with the builder field it comes from. TestFlags is cleared after each test
 * so the enabled flag does not leak into others.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskRunnable5 kind 1: a video format's metadata reaches the player's host as "onMetadataEvent". */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnable5Test {
    /**
     * Stays null until the host receives an event, which is how the test detects that nothing was
     * sent.
     */
    private Map received;

    private final EventLogger2 host = new EventLogger2() {
        @Override
        public void logEvent(String eventName, JSONObject eventParamsJson) {
        }

        @Override
        public void logEventWithParams(String eventName, Map eventParams) {
            assertEquals("onMetadataEvent", eventName);
            received = eventParams;
        }
    };

    @After
    public void clearFlags() {
        TestFlags.clear();
    }

    private void run(MediaFormat2 format) {
        ExoPlayerAdapter adapter = new ExoPlayerAdapter(host, new AdapterSourceConfig(0, 0, 0L, 0L));
        new TaskRunnable5(1, new ListenerHolder(adapter), format).run();
    }

    @Test
    public void metadataIsSentOnlyWithTheFlagOnAndEachKeyReadsItsOwnField() throws Exception {
        // Each field gets a distinct value so a key reading the wrong field fails its assert: url
        // maps to videoMime, tag to videoSampleMime and message to videoCodec.
        RequestConfig2 builder = new RequestConfig2();
        builder.url = "video/mp4";
        builder.tag = "video/avc";
        builder.message = "avc1.64001F";
        builder.priority = 800000;
        builder.bufferSize = 1280;
        builder.quality = 720;
        builder.ratio = 30.0f;
        MediaFormat2 format = builder.build();

        run(format);
        assertNull(received);

        TestFlags.set(new JSONObject().put("VIDEO_METADATA_EVENTS", true));
        run(null);
        assertNull(received);

        run(format);
        assertEquals("30.0", received.get("frameRate"));
        assertEquals("800000", received.get("bitRate"));
        assertEquals("1280x720", received.get("resolution"));
        assertEquals("video/mp4", received.get("videoMime"));
        assertEquals("video/avc", received.get("videoSampleMime"));
        assertEquals("avc1.64001F", received.get("videoCodec"));
    }
}
