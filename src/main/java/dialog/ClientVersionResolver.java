package dialog;

import android.content.Context;

/** Tells whether Play services at the given minimum version can serve a client (0) or why not. */
public interface ClientVersionResolver {
    int resolve(int minApkVersion, Context context);
}
