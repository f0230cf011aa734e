/*
 * Serves both as a listener hook and as a row mapper that answers whether any stored event exists
 * for a priority level. apply looks up the context id for the PriorityLevel in the given database
 * and returns false when there is none. Otherwise it runs a one-row existence query on events and
 * returns whether a row came back. invoke switches on kind between two a_2 calls.
 */
package dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads3.AdDependencies;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;

import encoding.PayloadFormat;

import transport.PriorityLevel;

public final class ContextQuery implements p_2.a_2, AdDependencies.RowMapper {
    public final int kind;
    public final Object target;
    public final Object second;

    public ContextQuery(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        AdDependencies store = (AdDependencies) this.target;
        PriorityLevel priorityLevel = (PriorityLevel) this.second;
        SQLiteDatabase database = (SQLiteDatabase) input;
        PayloadFormat format = AdDependencies.DEFAULT_FORMAT;
        // A null id means there is no context row for this level, so no event can reference it and
        // the answer is false without querying events.
        Long contextId = AdDependencies.findContextId(database, priorityLevel);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first match, and the id is bound as a string parameter rather than
        // joined into the SQL text.
        Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        // The cursor is closed on both paths: after reading the answer, or before the same
        // throwable is rethrown.
        try {
            boolean found = cursor.moveToNext();
            cursor.close();
            return Boolean.valueOf(found);
        } catch (Throwable t) {
            cursor.close();
            throw t;
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                a_2.package_((b_2.a_2) this.target, (e_2) this.second, (b_2) listener);
                return;
            default:
                // Every kind other than 0 casts second to o_2 instead of e_2, so second's type
                // must match the kind chosen at construction.
                a_2.while_((b_2.a_2) this.target, (o_2) this.second, (b_2) listener);
                return;
        }
    }
}
