/*
 * Sets the array of Person objects tied to a shortcut on its builder.
 */
package app.compat;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsCompat
{
    public static void setPersons(ShortcutInfo.Builder builder, Person[] personArray)
    {
        builder.setPersons(personArray);
    }
}
