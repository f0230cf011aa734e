/*
 * Checks that OverlayController.sendMessage yields null while engineFuture is unset. Once
 * engineFuture holds a JsBridge, the message name and arguments go to its invoke and that call's
 * value comes back. A direct executor runs every task inline on the test thread.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message resolves to null until the controller has an engine; then the engine answers it. */
@RunWith(RobolectricTestRunner.class)
public class OverlayControllerTest {

    @Test
    public void messageWaitsForTheEngine() throws Exception {
        Executor direct = Runnable::run;
        OverlayControllerBuilder builder = new OverlayControllerBuilder(null, direct, null, null, null,
                null, null, null, null, null);
        OverlayController controller = new OverlayController(builder);
        JSONObject args = new JSONObject().put("response", "{}");

        // There is no engine yet, so the message resolves to null rather than waiting.
        assertNull(controller.sendMessage("google.afma.nativeAds.preProcessJson", args).get());

        List<String> invoked = new ArrayList<>();
        JsBridge engine = new JsBridge() {
            @Override public void sendJsMessage(String name, Map params) { }
            @Override public ListenableFuture invoke(String name, JSONObject json) {
                invoked.add(name + " " + json);
                return Futures.immediateValueFuture("reply");
            }
        };
        // The identity function is the catch handler; the engine future succeeds, so the bridge
        // itself comes through.
        controller.engineFuture = Futures.catchingFuture(Futures.immediateValueFuture(engine), value -> value, direct);

        assertEquals("reply", controller.sendMessage("google.afma.nativeAds.preProcessJson", args).get());
        // The arguments reach invoke as the JSONObject's string form, appended to the name after a
        // space.
        assertEquals(List.of("google.afma.nativeAds.preProcessJson {\"response\":\"{}\"}"), invoked);
    }
}
