/*
 * Puts the hw_accel flag into the Bundle passed to accept, but only when a value was given; a null
 * Boolean leaves the bundle unchanged, so an absent flag differs from false.
 */
package app.ads4;

import android.os.Bundle;

public final class HardwareAccelBundler implements ObjectSink
{

    public final Boolean hardwareAccel;

    public HardwareAccelBundler(Boolean bool)
    {
        hardwareAccel = bool;
    }

    @Override
    public final void accept(Object obj)
    {
        Bundle bundle = (Bundle)obj;
        Boolean bool = hardwareAccel;
        if(bool != null)
        {
            bundle.putBoolean("hw_accel", bool);
        }
    }
}
