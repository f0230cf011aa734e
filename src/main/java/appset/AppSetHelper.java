package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The app's own app set ID, for when Google Play services can't give one: a random ID kept in
 * this app's preferences, with app scope.
 */
public final class AppSetHelper {
    public static AppSetHelper instance;

    public final SharedPreferences prefs;

    public AppSetHelper(Context context) {
        prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public synchronized Task<AppSetIdInfo> getAppSetIdInfo() {
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
