/*
 * Wires the transport objects for one Android context. It builds providers for the executor,
 * scheduler, job info, backend, dispatcher, uploader and worker executor, then feeds the last
 * three into the factory behind runtimeProvider. Later steps take earlier providers as inputs, so
 * the construction order follows those dependencies. TransportRuntime.getInstance reads
 * runtimeProvider to get the runtime.
 */
package transport;

import android.content.Context;

import app.ads3.HolderProvider;
import app.ads3.AdWebViewFactory;
import app.ads3.PackageNameProvider;
import app.ads3.TransportNameProvider;

import app.clock.ElapsedClockProvider;
import app.clock.WallClockProvider;

import app.transport.BackendFactory;
import app.transport.DispatcherProvider;
import app.transport.LoggerConfigFactory;

import app.measurement.ValueSupplier;

import di.DoubleCheck;
import di.InstanceFactory;

import modules.ClockModule;
import modules.SchedulerModule;

import upload.UploaderProvider;
import upload.WorkerExecutorProvider;

public final class TransportComponent extends AbstractComponent {
  public ValueSupplier schedulerProvider;

  public ValueSupplier runtimeProvider;

  public SignInClient workerProvider;

  public InstanceFactory contextProvider;

  public ValueSupplier executorProvider;

  public ValueSupplier jobInfoProvider;

  public TransportComponent(Context instance) {
    // Set before the null check, so it exists even when the constructor goes on to throw.
    this.executorProvider = DoubleCheck.provider(ExecutorFactory.SingletonHolder.INSTANCE);

    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // Every provider below depends on this context holder, so it has to be created first.
    this.contextProvider = new InstanceFactory(instance);

    ClockModule clockModule =
        new ClockModule(
            this.contextProvider,
            WallClockProvider.Holder.INSTANCE,
            ElapsedClockProvider.Holder.INSTANCE);
    this.schedulerProvider = DoubleCheck.provider(
        new SchedulerModule(this.contextProvider,
            clockModule));
    this.workerProvider = new SignInClient(this.contextProvider,
        TransportNameProvider.InstanceHolder.INSTANCE);

    ValueSupplier packageNameProvider = DoubleCheck.provider(
        new PackageNameProvider(this.contextProvider));
    // This same jobInfoProvider is passed in several argument slots of the dispatcher, uploader
    // and worker-executor providers below.
    this.jobInfoProvider = DoubleCheck.provider(
        new AdWebViewFactory(WallClockProvider.Holder.INSTANCE,
            ElapsedClockProvider.Holder.INSTANCE,
            HolderProvider.InstanceHolder.INSTANCE, this.workerProvider,
            packageNameProvider));

    // The one backend factory is shared by the dispatcher, uploader and worker-executor providers.
    BackendFactory backendFactory =
        new BackendFactory(
            this.contextProvider,
            this.jobInfoProvider,
            new LoggerConfigFactory(WallClockProvider.Holder.INSTANCE, 0));

    DispatcherProvider dispatcherProvider =
        new DispatcherProvider(
            this.executorProvider,
            this.schedulerProvider,
            backendFactory,
            this.jobInfoProvider,
            this.jobInfoProvider);

    UploaderProvider uploaderProvider = new UploaderProvider(
        this.contextProvider,
        this.schedulerProvider,
        this.jobInfoProvider,
        backendFactory,
        this.executorProvider,
        this.jobInfoProvider,
        this.jobInfoProvider);
    WorkerExecutorProvider workerExecutorProvider =
        new WorkerExecutorProvider(
            this.executorProvider,
            this.jobInfoProvider,
            backendFactory,
            this.jobInfoProvider);

    // TransportRuntimeFactory receives the three providers built just above; the runtime is made
    // when its get() is called.
    this.runtimeProvider =
        DoubleCheck.provider(new TransportRuntimeFactory(
            dispatcherProvider,
            uploaderProvider,
            workerExecutorProvider));
  }
}
