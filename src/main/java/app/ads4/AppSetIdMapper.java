package app.ads4;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdMapper implements FutureMapper {
    public static final AppSetIdMapper INSTANCE = new AppSetIdMapper();

    @Override
    public final AdFuture apply(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        if (appSetIdInfo == null) {
            return AdsUtils.immediateValueFuture(new AppSetIdValue((String) null, -1));
        }
        return AdsUtils.immediateValueFuture(new AppSetIdValue(appSetIdInfo.getId(), appSetIdInfo.getScope()));
    }
}
