package appset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.test.core.app.ApplicationProvider;

import app.connection2.ApiClientBase;
import app.connection2.ApiConnection;
import app.dialog.AvailabilityChecker;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app set id asked of Play services' app set service over its binding. */
@RunWith(RobolectricTestRunner.class)
public class AppSetClientTest {

    /** The app set service: answers transaction 1 through the callback binder the request carries, with its status. */
    static final class AppSetService extends Binder {
        final int statusCode;

        AppSetService(int statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) return super.onTransact(code, data, reply, flags);
            data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (data.readInt() != 0) zza.CREATOR.createFromParcel(data);
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
            answer.writeInt(1);
            new Status(statusCode).writeToParcel(answer, 0);
            answer.writeInt(1);
            new zzc("set-id-1", AppSetIdInfo.SCOPE_DEVELOPER).writeToParcel(answer, 0);
            answer.setDataPosition(0);
            callback.transact(1, answer, null, 0);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
    }

    @Before
    @After
    public void dropBindingManager() {
        ApiClientBase.instance = null; // the shared binding manager outlives a test's application
    }

    private static Task<AppSetIdInfo> askTheServiceAnswering(int statusCode) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.appset.service.START").setPackage(ApiConnection.GMS_PACKAGE),
                new ComponentName(ApiConnection.GMS_PACKAGE, "AppSetService"), new AppSetService(statusCode));
        // Play services present in a version the call accepts.
        AvailabilityChecker installed = new AvailabilityChecker() {
            @Override
            public int checkAvailability(int minVersion, Context context) {
                return 0;
            }
        };

        Task<AppSetIdInfo> task = new AppSetClient(app, installed).getAppSetIdInfo();
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void theIdComesFromTheBoundAppSetService() {
        Task<AppSetIdInfo> task = askTheServiceAnswering(0);

        assertEquals(String.valueOf(task.getException()), true, task.isSuccessful());
        assertEquals("set-id-1", task.getResult().getId());
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, task.getResult().getScope());
    }

    /** A failure status from the service fails the task with that status instead of giving no id. */
    @Test
    public void aFailureStatusFromTheServiceFailsTheTask() {
        Task<AppSetIdInfo> task = askTheServiceAnswering(8);

        assertEquals(8, ((ApiException) task.getException()).getStatusCode());
    }
}
