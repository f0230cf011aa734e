/*
 * Checks that AnalyticsCore answers at once with fallback values when no measurement service can
 * load, and that adding the same session listener twice keeps one entry. It also checks that
 * ApiRequest hands back the delivered bundle and casts a typed value from it.
 */
package app.measurement3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import measurement.MeasurementRegistrar;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsCoreTest {

    /** Without a loadable measurement service every call answers at once with its fallback. */
    @Test
    public void callsFallBackWhenTheServiceCannotLoad() {
        // Every argument after the context is null, which leaves no service to load.
        AnalyticsCore core = new AnalyticsCore(ApplicationProvider.getApplicationContext(), null, null, null, null);
        long start = System.currentTimeMillis();
        // 25 is the fallback answer for the maximum number of user properties.
        assertEquals(25, core.getMaxUserProperties("app"));
        assertTrue(core.getUserPropertiesMap("app", null, false).isEmpty());
        assertTrue(core.getUserProperties("app", null).isEmpty());
        // The timing bound shows the calls above returned without waiting on a service.
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertNull(core.appInstanceId);

        MeasurementRegistrar.MeasurementListener listener = (time, data, origin, name) -> { };
        core.sessionHelper.addListener(listener);
        core.sessionHelper.addListener(listener);
        // The second add of the same listener instance is ignored.
        assertEquals(1, core.listenerList.size());
    }

    @Test
    public void resultCarriesOneTypedValue() {
        ApiRequest request = new ApiRequest();
        Bundle bundle = new Bundle();
        bundle.putLong("", 7L);
        request.deliverBundle(bundle);
        // The bundle was delivered before the wait, so awaitBundle returns that same object rather
        // than waiting out its timeout.
        assertSame(bundle, request.awaitBundle(10_000L));
        assertEquals(Long.valueOf(7L), ApiRequest.castBundleValue(Long.class, bundle));
        // castBundleValue returns the Long 7 stored above, null for an empty bundle, and throws
        // ClassCastException when asked for a type that does not match the stored value.
        assertNull(ApiRequest.castBundleValue(Long.class, new Bundle()));
        try {
            ApiRequest.castBundleValue(String.class, bundle);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
