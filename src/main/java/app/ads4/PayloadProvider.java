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
    public final AsyncResult load()
    {
        BundleWriter bundle = null;
        StringHolder stringholder = payload;
        if(stringholder != null)
        {
            String s = stringholder.value;
            if(s != null && !s.isEmpty())
            {
                bundle = new BundleWriter(this, 0);
            }
        }
        return AdsUtils.immediateValueFuture(bundle);
    }

    @Override
    public final int getPriority()
    {
        return 15;
    }
}
