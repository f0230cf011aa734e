package app.ads4;

import android.os.IBinder;

/** Turns the binder that the ads dynamite module instantiates into the interface its caller wants. */
public interface DynamiteInvoker {
    Object getInstance(IBinder binder) throws Exception;
}
