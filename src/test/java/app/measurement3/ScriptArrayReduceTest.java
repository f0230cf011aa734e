package app.measurement3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptArrayReduceTest {
    private final Environment2 env = new Environment2(null, new EventRouter());

    /** Joins the accumulator and the current element, so the result shows the order of the calls. */
    private final CallbackValue join = new CallbackValue("join") {
        @Override
        public ScriptValue execute(Environment2 e, List args) {
            return new StringValue(((ScriptValue) args.get(0)).toStringValue() + ((ScriptValue) args.get(1)).toStringValue());
        }
    };

    private static ScriptArray letters() {
        return new ScriptArray(Arrays.asList(new StringValue("a"), new StringValue("b"), new StringValue("c")));
    }

    private static ArrayList args(ScriptValue... values) {
        return new ArrayList(Arrays.asList(values));
    }

    @Test
    public void reduceRunsFromEitherEndAndStartsFromTheInitialValue() {
        assertEquals("abc", letters().callMember("reduce", env, args(join)).toStringValue());
        assertEquals("cba", letters().callMember("reduceRight", env, args(join)).toStringValue());
        assertEquals(">abc", letters().callMember("reduce", env, args(join, new StringValue(">"))).toStringValue());
        try {
            new ScriptArray().callMember("reduce", env, args(join));
            fail("an empty array with no initial value has nothing to reduce");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void everyStopsAtTheFirstFalseCallback() {
        MethodValue yes = new MethodValue("yes", Collections.emptyList(), args(new AbruptValue("return", ScriptValue.TRUE)), env);
        MethodValue no = new MethodValue("no", Collections.emptyList(), args(new AbruptValue("return", ScriptValue.FALSE)), env);
        assertSame(ScriptValue.TRUE, letters().callMember("every", env, args(yes)));
        assertSame(ScriptValue.FALSE, letters().callMember("every", env, args(no)));
    }

    @Test
    public void indexOfFindsTheElementAtItsStartIndex() {
        assertEquals(0.0, letters().callMember("indexOf", env, args(new StringValue("a"))).toNumber().doubleValue(), 0.0);
        assertEquals(1.0, letters().callMember("indexOf", env, args(new StringValue("b"), new NumberValue(1.0))).toNumber().doubleValue(), 0.0);
    }

    /** filter packs the elements its callback keeps from index 0, push appends after the last, slice copies start to end. */
    @Test
    public void filterPushAndSliceBuildTheirArraysInOrder() {
        env.setLocal("notB", new CallbackValue("notB") {
            @Override
            public ScriptValue execute(Environment2 e, List args) {
                return new AbruptValue("return", "b".equals(e.getValue("x").toStringValue()) ? ScriptValue.FALSE : ScriptValue.TRUE);
            }
        });
        MethodValue keep = new MethodValue("keep", Collections.singletonList("x"), args(new CommandValue("notB", new ArrayList())), env);
        assertEquals("a,c", letters().callMember("filter", env, args(keep)).toStringValue());
        ScriptArray pushed = letters();
        pushed.callMember("push", env, args(new StringValue("d")));
        assertEquals("a,b,c,d", pushed.toStringValue());
        assertEquals("b", letters().callMember("slice", env, args(new NumberValue(1.0), new NumberValue(2.0))).toStringValue());
    }
}
