/*
 * Mutable box for one Cursor; the int constructor ignores its argument.
 */
package dynamite;

import android.database.Cursor;

public final class CursorHolder
{

    public Cursor cursor;

    public CursorHolder()
    {
    }

    public CursorHolder(int i)
    {
    }
}
