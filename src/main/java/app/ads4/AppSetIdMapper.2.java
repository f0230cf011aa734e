package app.ads4;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdMapper implements ValueMapper {
    public static final AppSetIdMapper INSTANCE = new AppSetIdMapper();

    @Override
    public final Object apply(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        return new PvidBundleWriter(appSetIdInfo.getId(), appSetIdInfo.getScope());
    }
}
