package app.ads4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The deprecated player hands each call to its engine. */
public class DeprecatedDelegatingHandlerTest {
    @Test
    public void flushKeepsTheEngineOpenAndFinishReleasesIt() {
        DeprecatedDelegatingHandler player = new DeprecatedDelegatingHandler(new HandlerBuilder());

        player.flush();
        assertFalse(player.isClosed());

        player.finish();
        assertTrue(player.isClosed());
    }
}
