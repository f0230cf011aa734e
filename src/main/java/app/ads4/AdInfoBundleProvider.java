/*
 * Assembles a SignalCollector4 from eleven values on every get call and passes them to its
 * constructor in a fixed order. Nine values come from injected providers, one Supplier is built
 * from the extra provider by RuleFactory, and one list is taken from zzba.zza(). Most providers
 * are declared as plain Supplier2 but are cast in get to concrete types such as AppInfoProvider,
 * UtilitiesProvider or SupplierWrapper, so a provider of the wrong type fails only when get runs,
 * with ClassCastException. The package name comes from the Context behind the package provider and
 * is checked for null before use.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.ArrayList;

public final class AdInfoBundleProvider implements ObjectSupplier {
    public final Supplier2 applicationInfoProvider;
    public final Supplier2 cookieProvider;
    public final Supplier2 deviceProvider;
    public final Supplier2 extraProvider;
    public final Supplier2 fallbackProvider;
    public final Supplier2 packageInfoProvider;
    public final Supplier2 packageProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 userAgentProvider;
    public final Supplier2 utilProvider;
    public final Supplier2 versionProvider;

    /**
     * Parameters map to fields by position, not by name: provider becomes versionProvider, whose
     * value get casts to SignalRequest; provider2 feeds applicationInfoProvider, provider3
     * packageProvider, provider4 packageInfoProvider, provider5 extraProvider, provider6 the
     * String source, and provider7 and provider8 the device and cookie fields.
     */
    public AdInfoBundleProvider(Supplier2 provider, SignalProvider adSourceHolder, Supplier2 provider2, Supplier2 provider3, Supplier2 provider4, Supplier2 provider5, UtilitiesProvider utilitiesProvider, Supplier2 provider6, Supplier2 provider7, Supplier2 provider8) {
        this.versionProvider = provider;
        // Stored as a plain supplier and cast back to SignalProvider in get.
        this.settingsProvider = adSourceHolder;
        this.applicationInfoProvider = provider2;
        this.packageProvider = provider3;
        this.fallbackProvider = AdsClientProvider.INSTANCE;
        this.packageInfoProvider = provider4;
        this.extraProvider = provider5;
        this.utilProvider = utilitiesProvider;
        this.userAgentProvider = provider6;
        this.deviceProvider = provider7;
        this.cookieProvider = provider8;
    }

    @Override
    public final SignalCollector4 get() {
        SignalRequest signalRequest = (SignalRequest) this.versionProvider.get();
        AdConfig2 adConfig2 = ((SignalProvider) this.settingsProvider).getConfig();
        ApplicationInfo applicationInfo = ((AppInfoProvider) this.applicationInfoProvider).get();
        // Reaches the Context through two casts, PackageNameSupplier and then its ContextHolder2,
        // so both wrapper types must match.
        String packageName = ((ContextHolder2) ((PackageNameSupplier) this.packageProvider).provider).getContext().getPackageName();
        Preconditions2.checkNotNull(packageName);
        StringFlag defaultFlag = AdExperimentFlags.DEFAULT;
        ArrayList values = zzba.zza().getValues();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        // The extra provider is handed to RuleFactory.createSupplier rather than read here, so the
        // collector receives a Supplier instead of a value.
        Supplier createSupplier = RuleFactory.createSupplier(this.extraProvider);
        zzj utilities = ((UtilitiesProvider) this.utilProvider).get();
        String str = (String) this.userAgentProvider.get();
        SignalCollector2 signalCollector2 = ((AdRuntimeFactory) this.deviceProvider).get();
        AdRequestParams request = ((SupplierWrapper) this.cookieProvider).getRequest();
        return new SignalCollector4(signalRequest, adConfig2, applicationInfo, packageName, values, packageInfo, createSupplier, utilities, str, signalCollector2, request);
    }
}
