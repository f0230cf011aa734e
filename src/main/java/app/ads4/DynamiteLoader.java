/*
 * Loads the ads dynamite module and creates objects from it by class name; every exception thrown
 * while loading, instantiating or inside the invoker is rethrown wrapped in WrapperException.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoader {
    public static Object loadInstance(Context context, String str, DynamiteInvoker invoker) throws WrapperException {
        try {
            // The module is loaded again on each call, and the object instantiated from it by name
            // is handed to the invoker, whose return value becomes the result.
            return invoker.getInstance(loadModule(context).instantiate(str));
        } catch (Exception e) {
            throw new WrapperException(e);
        }
    }

    public static DynamiteModule loadModule(Context context) throws WrapperException {
        try {
            // Loads the ads dynamite module with the PREFER_REMOTE version policy.
            return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new WrapperException(e);
        }
    }
}
