/*
 * Turns cursor rows into dropped-event records and doubles as a listener hook. apply reads each
 * row's column 0 as a count and column 1 as a string, records them on the AdDependencies store
 * under MAX_RETRIES_REACHED, and returns null. invoke switches on kind: 0 calls a_2.catch_, and
 * any other kind reports the target as a ConfigSet to a registry listener.
 */
package dispatch;

import app.model.TimedPayload;

import app.ads3.AdDependencies;

import android.database.Cursor;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

import config.ConfigSet;

import encoding.PayloadFormat;

import registry.ListenerRegistry;

public final class CursorReader implements p_2.a_2, AdDependencies.RowMapper, ApiNotifier.Mapper.MapperFactory {
    public final int kind;
    public final Object target;

    public CursorReader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        AdDependencies store = (AdDependencies) this.target;
        Cursor cursor = (Cursor) input;
        PayloadFormat format = AdDependencies.DEFAULT_FORMAT;
        // An empty cursor records nothing; the cursor is left open here for the caller.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            TimedPayload.FailureReason failureReason = TimedPayload.FailureReason.MAX_RETRIES_REACHED;
            store.recordDropped(count, failureReason, string);
        }
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.catch_((b_2.a_2) this.target, (b_2) listener);
                return;
            default:
                ((ListenerRegistry.RegistryListener) listener).onConfigChanged((ConfigSet) this.target);
                return;
        }
    }
}
