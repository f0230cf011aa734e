/*
 * Chained builder for a signal component. zza stores the AdBuilderConfig and zzb stores the zzag
 * config, and each returns this for chaining. zzc must be called after both, because
 * Preconditions2.requireSet checks each one before a SignalComponent is built. That component is
 * built from the factory, the zzag config, a new ImmutableSets and the AdBuilderConfig.
 */
package app.ads4;

import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzg;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;

public final class SignalGeneratorBuilder implements zzg {
    public final SignalGenerationComponent factory;
    public AdBuilderConfig signals;
    public zzag signalConfig;

    @Override // com.google.android.gms.ads.nonagon.signalgeneration.zzg
    public final zzh zzc() {
        Preconditions2.requireSet(this.signals, AdBuilderConfig.class);
        Preconditions2.requireSet(this.signalConfig, zzag.class);
        return new SignalComponent(this.factory, this.signalConfig, new ImmutableSets(), this.signals);
    }

    @Override // com.google.android.gms.ads.nonagon.signalgeneration.zzg
    public final zzg zza(AdBuilderConfig adBuilderConfig) {
        this.signals = adBuilderConfig;
        return this;
    }

    @Override // com.google.android.gms.ads.nonagon.signalgeneration.zzg
    public final zzg zzb(zzag config) {
        this.signalConfig = config;
        return this;
    }

    public SignalGeneratorBuilder(SignalGenerationComponent signalGenerationComponent) {
        this.factory = signalGenerationComponent;
    }
}
