/*
 * Binder stub that pairs an ApiConnection with an integer request code.
 */
package app.connection2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListenerHolder extends BaseService
{

    public final int requestCode;
    @Nullable
    public ApiConnection listener;

    public ListenerHolder(@NonNull ApiConnection listener, int i)
    {
        this.listener = listener;
        requestCode = i;
    }
}
