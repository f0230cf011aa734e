/*
 * Migration step that adds a payload_encoding TEXT column to events, and existing rows read null.
 */
package app.ads3;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration implements AdSettings.MigrationStep {
  @Override
  public final void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}
