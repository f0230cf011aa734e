/*
 * Builds and returns a new ClearcutLogger on every get() call, after queuing one SettingsUpdater
 * on it. The five suppliers are stored under the general Supplier2 type and cast back in get(). So
 * the package supplier must be a PackageNameSupplier whose provider is a ContextHolder2, or a
 * ClassCastException follows. The config's two integers and its enabled flag are copied into a
 * FieldValue. That FieldValue travels with the header source, package name and extra string.
 */
package app.ads4;

import android.content.Context;

public final class ConfigLoader implements ObjectSupplier {
    public final Supplier2 contextSupplier;
    public final Supplier2 packageSupplier;
    public final Supplier2 configSupplier;
    public final Supplier2 headerSupplier;
    public final Supplier2 valueSupplier;

    public ConfigLoader(ContextHolder2 contextHolder2, Supplier2 supplier2, SignalProvider signalProvider, Supplier2 supplier22, Supplier2 supplier23) {
        this.contextSupplier = contextHolder2;
        this.packageSupplier = supplier2;
        this.configSupplier = signalProvider;
        this.headerSupplier = supplier22;
        this.valueSupplier = supplier23;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) this.contextSupplier).getContext();
        String packageName = ((ContextHolder2) ((PackageNameSupplier) this.packageSupplier).provider).getContext().getPackageName();
        // A null package name fails here, before any logger is created.
        Preconditions2.checkNotNull(packageName);
        AdConfig2 config = ((SignalProvider) this.configSupplier).getConfig();
        HeaderSource headerSource = (HeaderSource) this.headerSupplier.get();
        String str = (String) this.valueSupplier.get();
        ClearcutLogger logger = new ClearcutLogger(new ClearcutClient(context));
        MessageBuilder builder = FieldValue.newBuilder();
        int i = config.primaryValue;
        // Each setter call is preceded by ensureMutable so the builder's instance can be written.
        builder.ensureMutable();
        FieldValue.setPrimaryValue((FieldValue) builder.instance, i);
        int i2 = config.secondaryValue;
        builder.ensureMutable();
        FieldValue.setSecondaryValue((FieldValue) builder.instance, i2);
        // Mode defaults to 2 and becomes 0 only when config.enabled is true.
        int i3 = 2;
        if (config.enabled) {
            i3 = 0;
        }
        builder.ensureMutable();
        FieldValue.setMode((FieldValue) builder.instance, i3);
        logger.submit(new SettingsUpdater(headerSource, packageName, (FieldValue) builder.build(), str));
        return logger;
    }
}
