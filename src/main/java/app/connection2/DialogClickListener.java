/*
 * Base for dialog button handlers: onClick runs the subclass's performAction and then always
 * dismisses the dialog. A missing target activity does not crash the click.
 */
package app.connection2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class DialogClickListener
        implements android.content.DialogInterface.OnClickListener
{

    public abstract void performAction();

    @Override
    public final void onClick(DialogInterface dialog, int id)
    {
        try
        {
            performAction();
        }
        catch(ActivityNotFoundException e)
        {
            // The result of this check is not used; the exception is swallowed and the method
            // returns.
            Build.FINGERPRINT.contains("generic");
            return;
        }
        finally
        {
            // Runs on success, on the swallowed exception, and when any other exception
            // propagates.
            dialog.dismiss();
        }
    }

    public DialogClickListener()
    {
    }
}
