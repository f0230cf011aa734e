/*
 * Script function getValue(key, fallback) that looks up the evaluated key, as a string, in the map
 * stored under the provider's key in its source tables.
 */
package app.measurement3;

import java.util.List;
import java.util.Map;

public final class GetValueFunction extends CallbackValue {
    public final RemoteConfigProvider mapLookup;

    @Override // app.measurement3.CallbackValue
    public final ScriptValue execute(Environment2 environment, List list) {
        ArgChecks.checkArgCount(list, 2, "getValue");
        ScriptValue key = environment.evaluate((ScriptValue) list.get(0));
        // Both arguments are evaluated before the lookup, so the fallback expression runs even
        // when it is not returned.
        ScriptValue fallback = environment.evaluate((ScriptValue) list.get(1));
        String strStringValue = key.toStringValue();
        RemoteConfigProvider mapLookup = this.mapLookup;
        Map map = (Map) mapLookup.source.tables.get(mapLookup.key);
        String str = null;
        // A missing table, an absent key or a key mapped to null all yield the fallback; with a
        // table {a: "1"}, getValue("a", x) returns "1" and getValue("b", x) returns x.
        if (map != null && map.containsKey(strStringValue)) {
            str = (String) map.get(strStringValue);
        }
        return str != null ? new StringValue(str) : fallback;
    }

    public GetValueFunction(RemoteConfigProvider mapLookup) {
        super("getValue");
        this.mapLookup = mapLookup;
    }
}
