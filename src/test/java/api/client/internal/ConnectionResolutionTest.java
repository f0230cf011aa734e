package api.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.api.GoogleApiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.ConnectionResult;

/** A failed connection the user can resolve: the manager's error notification and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionResolutionTest {

    @Test
    public void theErrorNotificationOpensGoogleApiActivityForTheFailingClient() {
        Application app = ApplicationProvider.getApplicationContext();
        PendingIntent resolution = PendingIntent.getActivity(app, 7,
                new Intent("resolve.sign.in").setPackage(app.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        GoogleApiManager manager = new GoogleApiManager(app, Looper.getMainLooper());

        assertTrue(manager.startResolution(new ConnectionResult(4, resolution), 42));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        java.util.List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertNotNull(opened);
        assertEquals(GoogleApiActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(42, opened.getIntExtra("failing_client_id", -1));
        assertEquals(resolution, opened.getParcelableExtra("pending_intent"));
    }
}
