package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BooleanFlagProviderTest {

    @Test
    public void acceptsOffOnAndTheDefaultAndMapsThemInOrder() {
        assertTrue(BooleanFlagProvider.INSTANCE.test(0));
        assertTrue(BooleanFlagProvider.INSTANCE.test(1));
        assertTrue(BooleanFlagProvider.INSTANCE.test(1000));
        // SignalWriter's states: 1 for off, 2 for on, stored as the numbers 0 and 1.
        assertEquals(1, BooleanState.fromValue(0));
        assertEquals(2, BooleanState.fromValue(1));
    }

    @Test
    public void rejectsNumbersTheEnumDoesNotHave() {
        assertFalse(BooleanFlagProvider.INSTANCE.test(2));
        assertFalse(BooleanFlagProvider.INSTANCE.test(-1));
        assertEquals(0, BooleanState.fromValue(999));
    }
}
