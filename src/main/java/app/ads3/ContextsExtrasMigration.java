/*
 * Adds a BLOB column named extras to transport_contexts and builds a unique index over
 * backend_name, priority and extras before dropping the older index.
 */
package app.ads3;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration implements AdSettings.MigrationStep {
  @Override
  public final void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras "
            + "on transport_contexts(backend_name, priority, extras)");
    db.execSQL("DROP INDEX contexts_backend_priority");
  }
}
