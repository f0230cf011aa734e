package app.measurement3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuleSetTest {
    private final Environment2 env = new Environment2(null, new EventRouter());

    /** A script function that sets a param of the rule's event through the handler bound to "event". */
    private final CallbackValue setParam = new CallbackValue("setParam") {
        @Override
        public ScriptValue execute(Environment2 e, List args) {
            return e.getValue("event").callMember("setParamValue", e, new ArrayList(args));
        }
    };

    /** A rule that sets param to value through the script's call command, then returns status. */
    private MethodValue rule(String param, String value, ScriptValue status) {
        CommandValue call = new CommandValue("setParam", new ArrayList(Arrays.asList(new StringValue(param), new StringValue(value))));
        return new MethodValue("rule", Collections.singletonList("event"),
                Arrays.asList(call, new AbruptValue("return", status)), env);
    }

    @Test
    public void aRuleThatFailsOrGivesNoStatusIsUndoneAndFallbackRulesAlwaysStand() {
        env.setLocal("setParam", setParam);
        RuleSet rules = new RuleSet();
        rules.rules.put(3, rule("c", "3", new NumberValue(2.0)));
        rules.rules.put(1, rule("a", "1", new NumberValue(0.0)));
        rules.rules.put(2, rule("b", "2", new StringValue("done")));
        rules.fallbackRules.put(1, rule("d", "4", new NumberValue(2.0)));
        HashMap params = new HashMap();
        params.put("a", "0");
        SessionHolder session = new SessionHolder(new EventRecord("open", 5L, params));

        rules.apply(env, session);

        assertEquals("1", session.event.params.get("a"));
        assertFalse(session.event.params.containsKey("b"));
        assertFalse(session.event.params.containsKey("c"));
        assertEquals("4", session.event.params.get("d"));
        assertEquals("0", params.get("a"));
    }
}
