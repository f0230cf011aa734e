/*
 * Runs one of four jobs, picked by switching_field. Job 0 copies an InputStream into a
 * ParcelFileDescriptor and closes both. Job 1 passes a string event to an AsyncFetcher's store.
 * Job 2 reads a sync config value into an AtomicReference and wakes a thread waiting on it. Any
 * other value sends a ReferrerInfo to the measurement service. The fields are cast per job, so the
 * constructor arguments must match the chosen case.
 */
package app.ads4;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

import app.connection2.Preconditions;
import app.measurement.AnalyticsController;
import app.measurement.AppMeasurementService;
import app.measurement.ConfigKeys;
import app.measurement.ReferrerInfo;
import app.measurement.RemoteServiceInterface;
import app.measurement.ServiceComponent;

public final class DispatchTask implements Runnable {
    public final int switching_field;
    public final Object first;
    public final Object second;

    public DispatchTask(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                InputStream inputStream = (InputStream) this.first;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.second;
                try {
                    // Closing this stream also closes the descriptor.
                    OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                    try {
                        com.google.android.gms.common.util.IOUtils.copyStream(inputStream, autoCloseOutputStream);
                    } catch (Throwable th) {
                        try {
                            autoCloseOutputStream.close();
                        } catch (Throwable th2) {
                            try {
                                // On a close failure, the close error is attached to the copy
                                // error as suppressed; a failing reflective call is ignored and
                                // the copy error still propagates.
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                            } catch (Exception unused2) {
                            }
                        }
                        throw th;
                    }
                    autoCloseOutputStream.close();
                } catch (Throwable th3) {
                    // The input is closed on the failure path too, and its close error is added as
                    // suppressed to the first failure.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable th5) {
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th3, th5);
                            } catch (Exception unused3) {
                            }
                        }
                    }
                    // I/O failures are dropped; anything else propagates
                    try {
                        throw th3;
                    } catch (IOException unused4) {
                        return;
                    }
                }
                // On the success path the input is closed, and a close failure is ignored.
                try {
                    inputStream.close();
                } catch (IOException unused5) {
                }
                return;
            case 1:
                AsyncFetcher asyncFetcher = (AsyncFetcher) this.first;
                asyncFetcher.store.onEvent((String) this.second);
                return;
            case 2:
                // Locks on the reference itself, because that is the monitor a waiting thread must
                // wait on for notify to reach it.
                synchronized ((AtomicReference) this.first) {
                    // notify runs in finally, so the waiter wakes even if the lookup throws, and
                    // the reference is then left unchanged.
                    try {
                        ((AtomicReference) this.first).set(((AnalyticsController) this.second).controller.configDelegate.getConfigValue(((AnalyticsController) this.second).controller.getConnectionState().getPackageName(), ConfigKeys.SYNC_KEY));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            default:
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.second;
                RemoteServiceInterface remoteServiceInterface = appMeasurementService.remoteService;
                // Without a bound remote service, only a warning is logged and nothing is sent.
                if (remoteServiceInterface == null) {
                    appMeasurementService.controller.getLogger().warnLogger.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    Preconditions.checkNotNullReference((ReferrerInfo) this.first);
                    // finishCall runs only after the remote call succeeds; a RemoteException skips it.
                    remoteServiceInterface.beginAdUnitExposure((ReferrerInfo) this.first);
                    ((AppMeasurementService) this.second).finishCall();
                    return;
                } catch (RemoteException e) {
                    ((AppMeasurementService) this.second).controller.getLogger().warnLogger.logWithArg(e, "Failed to send measurementEnabled to the service");
                    return;
                }
        }
    }

    /**
     * Stores the service in second and obj in first, the order in which the default case reads
     * them.
     */
    public DispatchTask(ServiceComponent serviceComponent, Object obj, int i) {
        this.switching_field = i;
        this.second = serviceComponent;
        this.first = obj;
    }
}
