/*
 * Runs SignalRequest stages on Executors2.DIRECT, so each stage finishes within the call that
 * completes its input and the test can check results and the LogSink record right away. request
 * builds a fresh request whose single sink appends one line per callback to log and keeps the last
 * reported error. addStage, createTask and build are chained before the input future is set.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** The staged signal calls: a stage waits for its inputs and tells its LogSinks how it went. */
public class SignalRequestTest {
    /**
     * Lines the sink appended, in callback order; index 0 is the start line and index 1 the
     * outcome.
     */
    private final List<String> log = new ArrayList<>();
    private Throwable reported;

    private SignalRequest request() {
        LogSink sink = new LogSink() {
            @Override public void logDebug(SignalStage stage, String name) { log.add("start " + stage + " " + name); }
            @Override public void logError(SignalStage stage, String name, Throwable error) { log.add("fail " + stage); reported = error; }
            @Override public void logMessage(String message) { log.add(message); }
            @Override public void logVerbose(SignalStage stage, String name) { log.add("done " + stage); }
        };
        return new SignalRequest(Executors2.DIRECT,
                new BaseTask2(Collections.singleton(new AdPair(sink, Executors2.DIRECT))));
    }

    @Test
    public void aStageRunsAfterItsInputsAndReportsStartAndSuccess() throws Exception {
        TaskFuture input = new TaskFuture();
        SignalCall call = request().addStage(SignalStage.REQUEST_PARCEL, input).createTask(() -> "parcel").build();
        // The start line is logged at build time, before the input completes; the stage appears
        // twice because the sink prints both stage and name.
        assertEquals(Collections.singletonList("start REQUEST_PARCEL REQUEST_PARCEL"), log);
        input.set("signals");
        assertEquals("parcel", call.get());
        assertEquals("done REQUEST_PARCEL", log.get(1));
    }

    @Test
    public void aFailedInputFailsTheStageAndIsLoggedWithItsCause() throws Exception {
        TaskFuture input = new TaskFuture();
        SignalCall call = request().addStage(SignalStage.SIGNALS, input).createTask(() -> "never").build();
        IllegalStateException cause = new IllegalStateException("no signals");
        input.setException(cause);
        try {
            call.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
        assertEquals("fail SIGNALS", log.get(1));
        assertSame(cause, reported);
    }
}
