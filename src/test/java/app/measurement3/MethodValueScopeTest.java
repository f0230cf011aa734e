package app.measurement3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MethodValueScopeTest {
    /**
     * A script callback's parameter is its own: it holds each element while the callback runs, and a variable of the same
     * name where the callback was defined keeps its value.
     */
    @Test
    public void aCallbacksParameterShadowsTheVariableOfItsDefiningScope() {
        Environment2 env = new Environment2(null, new EventRouter());
        List<String> seen = new ArrayList<>();
        env.setLocal("seeX", new CallbackValue("seeX") {
            @Override
            public ScriptValue execute(Environment2 e, List args) {
                seen.add(e.getValue("x").toStringValue());
                return ScriptValue.UNDEFINED;
            }
        });
        env.setLocal("x", new StringValue("outer"));
        MethodValue callback = new MethodValue("callback", Collections.singletonList("x"),
                Collections.singletonList(new CommandValue("seeX", new ArrayList())), env);
        ScriptArray letters = new ScriptArray(Arrays.asList(new StringValue("a"), new StringValue("b")));

        letters.callMember("forEach", env, new ArrayList(Collections.singletonList(callback)));

        assertEquals(Arrays.asList("a", "b"), seen);
        assertEquals("outer", env.getValue("x").toStringValue());
    }
}
