/*
 * Adapts a ResultCallback to ApiConnection.ResultListener by forwarding each ConnectionResult to
 * it unchanged.
 */
package app.connection2;

import androidx.annotation.NonNull;

import api.client.internal.ResultCallback;
import app.dialog.ConnectionResult;

public final class DelegatingListener
        implements ApiConnection.ResultListener
{

    public final ResultCallback delegate;

    public DelegatingListener(ResultCallback resultCallback)
    {
        delegate = resultCallback;
    }

    @Override
    public final void onResult(@NonNull ConnectionResult connectionresult)
    {
        delegate.onResult(connectionresult);
    }
}
