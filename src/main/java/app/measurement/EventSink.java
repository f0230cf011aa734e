package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload side's SQLite store (UploadInitTask builds it first). Its tables hold what its callers
 * put and read: the events AppServices.dispatch logs (read back by queryEvents/countEvents), values
 * by key (GetValueCall), instance ids by app, origin and name (InstanceIdCallable), and the user
 * properties AppServices.storeProperty/removeProperty keep, read by package, origin and name
 * (ProtectedCallable); and the app info AppServices.registerApp keeps per package (read back by
 * getReferrerInfo), as its parcel; and the consent each package set (AppServices.setConsentSettings, read by
 * getConsentSettings), as its policy string. No layout is given: each table is the plainest one for its calls.
 */
public final class EventSink extends OneTimeInitializer {

    public static final String DATABASE_NAME = "measurement_upload.db";

    public static final String CREATE_EVENTS = "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY,"
            + " namespace TEXT NOT NULL, name TEXT NOT NULL, origin TEXT NOT NULL, params BLOB,"
            + " timestamp INTEGER NOT NULL)";
    public static final String CREATE_KEY_VALUES = "CREATE TABLE IF NOT EXISTS key_values (key TEXT PRIMARY KEY,"
            + " value TEXT)";
    public static final String CREATE_INSTANCE_IDS = "CREATE TABLE IF NOT EXISTS instance_ids (app_id TEXT NOT NULL,"
            + " origin TEXT NOT NULL, name TEXT NOT NULL, instance_id TEXT, PRIMARY KEY(app_id, origin, name))";
    public static final String CREATE_PROPERTIES = "CREATE TABLE IF NOT EXISTS properties (package_name TEXT NOT NULL,"
            + " origin TEXT NOT NULL, name TEXT NOT NULL, value, timestamp INTEGER NOT NULL,"
            + " PRIMARY KEY(package_name, origin, name))";
    public static final String CREATE_APPS = "CREATE TABLE IF NOT EXISTS apps (package_name TEXT PRIMARY KEY,"
            + " app_info BLOB NOT NULL)";
    public static final String CREATE_CONSENT = "CREATE TABLE IF NOT EXISTS consent_settings (package_name TEXT PRIMARY KEY,"
            + " consent_state TEXT NOT NULL)";
    private static final String PROPERTY_SELECTION = "package_name = ? AND origin = ? AND name = ?";

    private static final String EVENT_SELECTION = "namespace = ? AND name = ? AND origin = ?";

    public SQLiteOpenHelper helper;

    public EventSink(AppServices services) {
        super(services);
    }

    @Override
    public final void onInitialize() {
        this.helper = new SQLiteOpenHelper(this.controller.appContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(CREATE_EVENTS);
                db.execSQL(CREATE_KEY_VALUES);
                db.execSQL(CREATE_INSTANCE_IDS);
                db.execSQL(CREATE_PROPERTIES);
                db.execSQL(CREATE_APPS);
                db.execSQL(CREATE_CONSENT);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Opens the database once the upload components are in, so the tables exist before the first call. */
    public final void startListening() {
        checkInitialized();
        this.helper.getWritableDatabase();
    }

    /** Logs one event of the namespace, its params kept as a marshalled Bundle. */
    public final long insertEvent(UserPropertyEvent event, String namespace) {
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("namespace", namespace);
        values.put("name", event.name);
        values.put("origin", event.origin);
        if (event.params != null) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeBundle(event.params.copyBundle());
                values.put("params", parcel.marshall());
            } finally {
                parcel.recycle();
            }
        }
        values.put("timestamp", event.creationTime);
        return this.helper.getWritableDatabase().insertOrThrow("events", null, values);
    }

    /** The events logged under namespace, name and origin, oldest first. */
    public final List<UserPropertyEvent> queryEvents(String namespace, String name, String origin) {
        checkInitialized();
        List<UserPropertyEvent> events = new ArrayList<>();
        try (Cursor cursor = this.helper.getReadableDatabase().query("events",
                new String[] {"params", "timestamp"}, EVENT_SELECTION, new String[] {namespace, name, origin},
                null, null, "_id")) {
            while (cursor.moveToNext()) {
                Bundle bundle = new Bundle();
                if (!cursor.isNull(0)) {
                    byte[] bytes = cursor.getBlob(0);
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(bytes, 0, bytes.length);
                        parcel.setDataPosition(0);
                        bundle = parcel.readBundle(getClass().getClassLoader());
                    } finally {
                        parcel.recycle();
                    }
                }
                events.add(new UserPropertyEvent(name, new ParcelableBundle(bundle), origin, cursor.getLong(1)));
            }
        }
        return events;
    }

    /** How many events are logged under namespace, name and origin. */
    public final long countEvents(String namespace, String name, String origin) {
        checkInitialized();
        return DatabaseUtils.queryNumEntries(this.helper.getReadableDatabase(), "events", EVENT_SELECTION,
                new String[] {namespace, name, origin});
    }

    /** The value stored under key, or null. */
    public final String getValue(String key) {
        checkInitialized();
        return queryString("SELECT value FROM key_values WHERE key = ?", key);
    }

    /** The instance id stored for the app, origin and name, or null. */
    public final String getInstanceId(String appId, String origin, String name) {
        checkInitialized();
        return queryString("SELECT instance_id FROM instance_ids WHERE app_id = ? AND origin = ? AND name = ?",
                appId, origin, name);
    }

    /** The property's value stored for the package, origin and name (as text), or null. */
    public final String getRemoteValue(String packageName, String origin, String name) {
        checkInitialized();
        return queryString("SELECT value FROM properties WHERE " + PROPERTY_SELECTION, packageName, origin, name);
    }

    /** Stores (or replaces) the record's property under its package, origin and name. */
    public final void storeProperty(ParcelRecord record) {
        checkInitialized();
        UserAttributeParcel attribute = record.userAttribute;
        Object value = attribute.getValue();
        ContentValues values = new ContentValues();
        values.put("package_name", record.packageName);
        values.put("origin", record.origin);
        values.put("name", attribute.name);
        if (value instanceof Long) {
            values.put("value", (Long) value);
        } else if (value instanceof Double) {
            values.put("value", (Double) value);
        } else {
            values.put("value", (String) value);
        }
        values.put("timestamp", record.creationTimestamp);
        this.helper.getWritableDatabase().insertWithOnConflict("properties", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Removes the record's property; returns how many rows went. */
    public final int removeProperty(ParcelRecord record) {
        checkInitialized();
        return this.helper.getWritableDatabase().delete("properties", PROPERTY_SELECTION,
                new String[] {record.packageName, record.origin, record.userAttribute.name});
    }

    /** Stores (or replaces) the app info under its package name. */
    public final void storeAppInfo(ReferrerInfo appInfo) {
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("package_name", appInfo.packageName);
        Parcel parcel = Parcel.obtain();
        try {
            appInfo.writeToParcel(parcel, 0);
            values.put("app_info", parcel.marshall());
        } finally {
            parcel.recycle();
        }
        this.helper.getWritableDatabase().insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The app info stored for the package, or null. */
    public final ReferrerInfo getAppInfo(String packageName) {
        checkInitialized();
        try (Cursor cursor = this.helper.getReadableDatabase().rawQuery(
                "SELECT app_info FROM apps WHERE package_name = ?", new String[] {packageName})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] bytes = cursor.getBlob(0);
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                return ReferrerInfo.CREATOR.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        }
    }

    /** Stores (or replaces) the package's consent policy string. */
    public final void storeConsentState(String packageName, String consentState) {
        checkInitialized();
        ContentValues values = new ContentValues();
        values.put("package_name", packageName);
        values.put("consent_state", consentState);
        this.helper.getWritableDatabase().insertWithOnConflict("consent_settings", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The consent policy string stored for the package, or null. */
    public final String getConsentState(String packageName) {
        checkInitialized();
        return queryString("SELECT consent_state FROM consent_settings WHERE package_name = ?", packageName);
    }

    private String queryString(String sql, String... args) {
        try (Cursor cursor = this.helper.getReadableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
