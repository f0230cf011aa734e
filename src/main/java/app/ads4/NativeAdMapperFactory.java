/*
 * Holds, as final fields set once, everything a mediated native ad is rendered with: the three
 * network mappers, the listeners, versions, context, session, config and request. It has no
 * behaviour of its own beyond keeping these values together.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.mediation.VersionInfo;

/**
 * What ModuleSupplier builds for a mediated native ad: the three network mappers, with the
 * listeners, versions, context, session, config and request they are rendered with.
 */
public final class NativeAdMapperFactory {
    public final NativeAppInstallAdMapper appInstallMapper;
    public final NativeContentAdMapper contentMapper;
    public final UnifiedNativeAdMapper2 unifiedMapper;
    public final OneShotStarter starter;
    public final AppSettings listeners;
    public final VersionInfo versionInfo;
    public final Context context;
    public final AdRequestInfo requestInfo;
    public final AdConfig2 adConfig;
    public final AdRequestParams requestParams;

    /**
     * Stores the ten values unchanged, in field order. Each parameter has a different declared
     * type, so swapping two arguments fails to compile unless one type extends the other.
     */
    public NativeAdMapperFactory(NativeAppInstallAdMapper appInstallMapper, NativeContentAdMapper contentMapper, UnifiedNativeAdMapper2 unifiedMapper, OneShotStarter starter, AppSettings listeners, VersionInfo versionInfo, Context context, AdRequestInfo requestInfo, AdConfig2 adConfig, AdRequestParams requestParams) {
        this.appInstallMapper = appInstallMapper;
        this.contentMapper = contentMapper;
        this.unifiedMapper = unifiedMapper;
        this.starter = starter;
        this.listeners = listeners;
        this.versionInfo = versionInfo;
        this.context = context;
        this.requestInfo = requestInfo;
        this.adConfig = adConfig;
        this.requestParams = requestParams;
    }
}
