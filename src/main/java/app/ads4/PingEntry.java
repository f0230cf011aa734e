/*
 * One class serves several small callbacks, and from and to are untyped operands that each method
 * casts to the type it expects. apply deletes buffered ping rows for the query id held in to.
 * onResult refreshes the AdWebView held in to. toString renders two TransitionPoints as JSON when
 * kind is 4. The no-argument constructor sets kind 2 and pairs a ViewHierarchyWalker with a
 * ViewWalkerHandler built on it.
 */
package app.ads4;

import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import points.TransitionPoint;

public final class PingEntry implements ThrowingFunction, BooleanCallback, Applicator {
    public final int kind;
    public Object from;
    public Object to;

    @Override
    public final String toString() {
        // Only kind 4 has its own text form, such as {"from":{...},"to":{...}}; every other kind
        // falls back to Object.toString.
        switch (this.kind) {
            case 4:
                JSONObject json = new JSONObject();
                try {
                    json.put("from", ((TransitionPoint) this.from).toJson());
                    json.put("to", ((TransitionPoint) this.to).toJson());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return json.toString();
            default:
                return super.toString();
        }
    }

    public PingEntry() {
        this.kind = 2;
        ViewHierarchyWalker walker = new ViewHierarchyWalker();
        this.from = walker;
        this.to = new ViewWalkerHandler(walker, 6);
    }

    public PingEntry(int kind, Object from, Object to) {
        this.kind = kind;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void accept(Object obj) {
        ResultPayload payload = (ResultPayload) obj;
    }

    @Override
    public final Object apply(Object obj) {
        // The two values fill the ? placeholders in order: to as gws_query_id, and "0" as
        // event_state. The argument must be a SQLiteDatabase and to must be a String, or the casts
        // throw ClassCastException.
        String[] args = {(String) this.to, Integer.toString(0)};
        SQLiteDatabase database = (SQLiteDatabase) obj;
        database.delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", args);
        return null;
    }

    @Override
    public final void onResult(boolean z) {
        Placeholder3 placeholder3 = (Placeholder3) this.from;
        AdWebView target = (AdWebView) this.to;
        // getClass serves only as a null check on from. The boolean result is ignored, and every
        // call refreshes the view before notifying its refresh listener.
        placeholder3.getClass();
        target.refresh();
        target.getRefreshListener().onRefreshed();
    }
}
