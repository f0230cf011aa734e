/*
 * Checks which ints BooleanFlagProvider.INSTANCE accepts: 0, 1 and 1000 pass, while 2 and -1 are
 * rejected.
 */
package app.ads4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BooleanFlagProviderTest {

    @Test
    public void acceptsOffOnAndTheDefaultAndRejectsNumbersTheEnumDoesNotHave() {
        assertTrue(BooleanFlagProvider.INSTANCE.test(0));
        assertTrue(BooleanFlagProvider.INSTANCE.test(1));
        // 1000 is accepted alongside 0 and 1, as the default named in the test method.
        assertTrue(BooleanFlagProvider.INSTANCE.test(1000));
        assertFalse(BooleanFlagProvider.INSTANCE.test(2));
        assertFalse(BooleanFlagProvider.INSTANCE.test(-1));
    }
}
