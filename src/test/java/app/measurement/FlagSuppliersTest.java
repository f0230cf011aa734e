package app.measurement;

import static org.junit.Assert.assertEquals;

import app.measurement3.Metrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagSuppliersTest {
    @Test
    public void suppliersReadTheirHoldersFlagsAndFallBackToDefaultsWithoutAFlagsContext() {
        Metrics.flagsContext = null;
        assertEquals(Boolean.FALSE, AppSetIdClient2.INSTANCE.get());
        assertEquals(Boolean.FALSE, RemoteDescriptorProvider.INSTANCE.get());
        assertEquals(Boolean.FALSE, ListValueSupplier.INSTANCE.get());
        assertEquals(Boolean.FALSE, SettingsProvider.INSTANCE.get());
        assertEquals(0L, RemoteCountProvider.INSTANCE.get());
        assertEquals(0L, SdkVersionProvider.INSTANCE.get());
    }
}
