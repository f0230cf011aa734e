/*
 * Receives a SQLiteDatabase through LoadCallback and runs one ThrowingFunction on it. Both a
 * failure to get the database and an exception from the function are logged through Logger3 and
 * never rethrown.
 */
package app.ads4;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallbackAdapter implements LoadCallback {
  public final ThrowingFunction function;

  public DatabaseCallbackAdapter(ThrowingFunction function) {
    this.function = function;
  }

  @Override
  public final void onSuccess2(Object result) {
    SQLiteDatabase db = (SQLiteDatabase) result;
    // Any Exception from the function stops here. A null message is logged as "null" by
    // String.valueOf.
    try {
      function.apply(db);
    } catch (Exception e) {
      Logger3.error("Error executing function on offline signal database: ".concat(String.valueOf(e.getMessage())));
    }
  }

  @Override
  public final void onFailure2(Throwable action) {
    Logger3.error("Failed to get offline signal database: ".concat(String.valueOf(action.getMessage())));
  }
}
