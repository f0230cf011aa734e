package app.measurement3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParamsFunctionHandlerTest {
    private final Environment2 env = new Environment2(null, new EventRouter());

    private static ArrayList args(ScriptValue... values) {
        return new ArrayList(Arrays.asList(values));
    }

    @Test
    public void scriptsReadAndChangeTheEventThroughTheHandler() {
        HashMap params = new HashMap();
        params.put("n", 3L);
        params.put("s", "v");
        SessionHolder session = new SessionHolder(new EventRecord("e", 5L, params));
        ParamsFunctionHandler handler = new ParamsFunctionHandler(session);

        assertEquals(3.0, handler.callMember("getParamValue", env, args(new StringValue("n"))).toNumber(), 0);
        assertEquals(5.0, handler.callMember("getTimestamp", env, args()).toNumber(), 0);
        assertSame(ScriptValue.NULL, handler.callMember("getParamValue", env, args(new StringValue("missing"))));
        // A null value removes the param; an array arrives as a Java list.
        handler.callMember("setParamValue", env, args(new StringValue("s"), ScriptValue.NULL));
        assertFalse(session.event.params.containsKey("s"));
        handler.callMember("setParamValue", env, args(new StringValue("l"), new ScriptArray(Arrays.asList(new StringValue("a")))));
        assertEquals(Arrays.asList("a"), session.event.params.get("l"));

        ValueMap all = (ValueMap) handler.callMember("getParams", env, args());
        assertSame(ScriptValue.TRUE, all.callMember("hasOwnProperty", env, args(new StringValue("n"))));
        handler.callMember("setEventName", env, args(new StringValue("renamed")));
        assertEquals("renamed", session.event.name);
        try {
            handler.callMember("setEventName", env, args(ScriptValue.UNDEFINED));
            fail("an undefined event name is refused");
        } catch (IllegalArgumentException expected) {
        }
        try {
            handler.callMember("noSuchFunction", env, args());
            fail("unknown names fall through to the object's own functions");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void eventLoggerRecordsNameWholeTimeAndConvertedParams() {
        EventRecorder recorder = new EventRecorder();
        ValueMap params = new ValueMap();
        params.put("k", new NumberValue(1.0));
        new EventLogFunction(recorder).execute(env, args(new StringValue("ev"), new NumberValue(12.9), params));
        EventRecord logged = (EventRecord) recorder.events.get(0);
        assertEquals("ev", logged.name);
        assertEquals(12L, logged.timestamp);
        assertEquals(1.0, logged.params.get("k"));
    }
}
