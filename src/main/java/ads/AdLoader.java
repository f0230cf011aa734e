package ads;

import android.app.Activity;

/** A scar loader whose ad has loaded, kept until the engine shows it. */
public interface AdLoader {
    void show(Activity activity);
}
