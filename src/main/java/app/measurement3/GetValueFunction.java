package app.measurement3;

import java.util.List;
import java.util.Map;

public final class GetValueFunction extends CallbackValue {
    public final lookup.MapLookup mapLookup;

    @Override // app.measurement3.CallbackValue
    public final PendingTaskHolder evaluate(Environment2 environment, List list) {
        ArgChecks.checkArgCount(list, 2, "getValue");
        PendingTaskHolder key = environment.evaluate((PendingTaskHolder) list.get(0));
        PendingTaskHolder fallback = environment.evaluate((PendingTaskHolder) list.get(1));
        String strStringValue = key.stringValue();
        lookup.MapLookup mapLookup = this.mapLookup;
        Map map = (Map) ((ServiceLocator.ValueTables) mapLookup.source).tables.get((String) mapLookup.key);
        String str = null;
        if (map != null && map.containsKey(strStringValue)) {
            str = (String) map.get(strStringValue);
        }
        return str != null ? new StringValue(str) : fallback;
    }

    public GetValueFunction(lookup.MapLookup mapLookup) {
        super("getValue");
        this.mapLookup = mapLookup;
    }
}
