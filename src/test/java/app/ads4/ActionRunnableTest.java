package app.ads4;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ActionRunnable's kind 3: hands the stored app settings to the session, or fails it when there are none. */
@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    @After
    public void clearSettings() {
        zzt.zzo().getAdUtil().zzA("");
    }

    @Test
    public void storedSettingsCompleteTheSessionAndNoneFailIt() throws Exception {
        zzt.zzo().getAdUtil().zzA("{}");
        AdSessionBase session = new AdSessionBase();
        new ActionRunnable(3, null, session).run();
        assertEquals("{}", session.get());

        zzt.zzo().getAdUtil().zzA("");
        AdSessionBase empty = new AdSessionBase();
        new ActionRunnable(3, null, empty).run();
        try {
            empty.get();
            throw new AssertionError("expected a failure");
        } catch (ExecutionException e) {
            assertEquals(Exception.class, e.getCause().getClass());
        }
    }
}
