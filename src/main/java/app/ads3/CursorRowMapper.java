package app.ads3;

import android.database.Cursor;

import model.TimedId;

/**
 * An {@link AdDependencies.RowMapper} that reads the first column of the next row of a
 * {@link Cursor} and pairs it with a fixed timestamp.
 */
public final class CursorRowMapper implements AdDependencies.RowMapper {
  /**
   * Every row mapped by this instance gets the same timestamp.
   */
  public final long timestamp;

  @Override
  public final Object apply(Object o) {
    Cursor cursor = (Cursor) o;
    // Each call advances the cursor one row and reads only column 0.
    cursor.moveToNext();
    return new TimedId(cursor.getLong(0), this.timestamp);
  }

  public CursorRowMapper(long timestamp) {
    
        this.timestamp = timestamp;
    
  }
}
