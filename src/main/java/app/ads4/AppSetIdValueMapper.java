/*
 * Maps an AppSetIdInfo to a PvidBundleWriter carrying its id and scope; INSTANCE is shared because
 * the mapper keeps no state.
 */
package app.ads4;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdValueMapper implements Function {
    public static final AppSetIdValueMapper INSTANCE = new AppSetIdValueMapper();

    @Override
    public final Object apply(Object obj) {
        // The input must be an AppSetIdInfo; anything else fails this cast with a
        // ClassCastException.
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        return new PvidBundleWriter(appSetIdInfo.getId(), appSetIdInfo.getScope());
    }
}
