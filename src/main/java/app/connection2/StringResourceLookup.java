/*
 * Looks up string resources by name in one fixed package, the one that owns
 * R.string.common_google_play_services_unknown_issue, rather than in the calling app's package.
 */
package app.connection2;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.R;

public final class StringResourceLookup {

    public final Resources resources;
    public final String packageName;


    @Nullable
    public final String getStringResource(@NonNull String s) {
        int i = resources.getIdentifier(s, "string", packageName);
        // getIdentifier returns 0 when no string of that name exists, and this becomes null.
        if (i == 0) {
            return null;
        } else {
            return resources.getString(i);
        }
    }

    public StringResourceLookup(@NonNull Context context) {
        Preconditions.checkNotNullReference(context);
        resources = context.getResources();
        packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }
}
