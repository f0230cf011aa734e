/*
 * Handles a click callback by building an ad component from the stored load context and request
 * info, storing a config that wraps it in a shared delegating listener, and completing a task
 * source with the component's result. The other two callbacks do nothing. All five collaborators
 * are fixed at construction and read only inside the first callback, so each click builds a fresh
 * component.
 */
package app.ads4;

import android.view.View;

import com.google.android.gms.ads.internal.zzf;

public final class AdClickListener implements zzf {
    public final AdLoadContext request;
    public final TaskSource target;
    public final ClickHost host;
    public final AdRequestInfo options;
    public final DelegatingListener slot;

    public AdClickListener(ClickHost clickHost, TaskSource taskSource, AdLoadContext renderResponse, AdRequestInfo adRequestInfo, DelegatingListener delegatingListener) {
        this.host = clickHost;
        this.target = taskSource;
        this.request = renderResponse;
        this.options = adRequestInfo;
        this.slot = delegatingListener;
    }

    @Override // com.google.android.gms.ads.internal.zzf
    public final void zza(View view) {
        TaskSource taskSource = this.target;
        ServiceHolder serviceHolder = this.host.service;
        AdLoadContext renderResponse = this.request;
        AdRequestInfo adRequestInfo = this.options;
        DelegatingListener delegatingListener = this.slot;
        // getClass() makes a null service fail with a NullPointerException here, before any
        // component is created.
        serviceHolder.getClass();
        EmptyPermissionProvider emptyPermissionProvider = new EmptyPermissionProvider();
        AdComponentContainer component = serviceHolder.componentFactory.create(new AdapterConfig(renderResponse, adRequestInfo, null), emptyPermissionProvider);
        AdConfig adConfig = new AdConfig(component);
        // The delegate is set under the listener's own monitor and before setResult, so the config
        // is already in place by the time the task completes.
        synchronized (delegatingListener) {
            delegatingListener.delegate = adConfig;
        }
        taskSource.setResult(component.getResult());
    }

    @Override // com.google.android.gms.ads.internal.zzf
    public final void zzb() {
    }

    @Override // com.google.android.gms.ads.internal.zzf
    public final void zzc() {
    }
}
