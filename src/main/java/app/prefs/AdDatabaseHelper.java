package app.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/**
 * The promoted apps' screenshots: table MotyaScreen, one row per app in the data file's order
 * (screen_index), its screenshot addresses joined by commas (screen_link). Filled from the shipped
 * data file when the database is created.
 */
public final class AdDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;

    public AdDatabaseHelper(Context context) {
        super(context, "promote.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE MotyaScreen (screen_index TEXT, screen_link TEXT)");
        try {
            JSONArray apps = AdRepository.readApps(context);
            for (int i = 0; i < apps.length(); i++) {
                JSONArray screens = apps.getJSONObject(i).getJSONArray("screens");
                StringBuilder links = new StringBuilder();
                for (int s = 0; s < screens.length(); s++) {
                    links.append(s == 0 ? "" : ",").append(screens.getString(s));
                }
                ContentValues row = new ContentValues();
                row.put("screen_index", String.valueOf(i));
                row.put("screen_link", links.toString());
                db.insert("MotyaScreen", null, row);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
