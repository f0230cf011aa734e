/*
 * A signal provider that contributes no signals: both queries ignore their input and return an
 * immutable empty set.
 */
package app.ads4;

import java.util.Collections;
import java.util.Set;

public final class EmptyPermissionProvider extends SignalProvider2 {
    public EmptyPermissionProvider() {
        super(ParserUtils.DEFAULT_INSTANCE, null);
    }

    @Override
    public final Set getSignalsForSlot(Input options) {
        return Collections.emptySet();
    }

    @Override
    public final Set getSignalsForRequest(Input options) {
        return Collections.emptySet();
    }
}
