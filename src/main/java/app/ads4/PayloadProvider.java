/*
 * Loader of type 15 whose future is already complete: it yields a BundleWriter over this provider
 * only when the held payload has a non-empty string, and otherwise yields null.
 */
package app.ads4;

import androidx.annotation.Nullable;

public final class PayloadProvider implements Loader
{

    @Nullable
    public final StringHolder payload;

    public PayloadProvider(@Nullable StringHolder stringholder)
    {
        payload = stringholder;
    }

    @Override
    public final ListenableFuture load()
    {
        BundleWriter bundle = null;
        StringHolder stringholder = payload;
        // A null holder, a null value and an empty string all lead to the null result.
        if(stringholder != null)
        {
            String s = stringholder.value;
            if(s != null && !s.isEmpty())
            {
                bundle = new BundleWriter(this, 0);
            }
        }
        return Futures.immediateValueFuture(bundle);
    }

    @Override
    public final int getType()
    {
        return 15;
    }
}
