package app.ads4;

import android.content.Context;

/**
 * Plain stand-in for the GASS signal engine's module loader (not rebuilt; AdSignalService's
 * ModuleLoader.create builds the real one with its executor, logger and options): it holds the app
 * context, the one member PackageVersionCallable reads to ask the GASS service for its result.
 */
public final class ModuleLoader {
    public final Context context;

    public ModuleLoader(Context context) {
        this.context = context;
    }
}
