/*
 * Keeps a Context and returns DeviceInfoUtils.forContext(context) on each getValue call.
 */
package app.ads4;

import android.content.Context;

public final class DeviceInfoSupplier implements MapWrapper {
    public final Context context;

    public DeviceInfoSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object getValue() {
        return DeviceInfoUtils.forContext(this.context);
    }
}
