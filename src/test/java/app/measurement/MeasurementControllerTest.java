package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import app.measurement3.FlagParcel;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MeasurementControllerTest {
    MeasurementController controller;

    @After
    public void stop() {
        controller.getExecutor().worker.shutdownNow();
    }

    @Before
    public void start() throws Exception {
        MeasurementController.instance = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        onWorker(() -> null);
    }

    <T> T onWorker(Callable<T> call) throws Exception {
        return WorkerCall.run(controller, call);
    }

    @Test
    public void startupInitializesAndTheStoredSettingDecidesTheStatusBeforeLowerSources() throws Exception {
        assertTrue(controller.initialized);
        assertEquals(0, (int) onWorker(controller::getMeasurementStatus));
        controller.measurementEnabled = Boolean.FALSE;
        assertEquals(5, (int) onWorker(controller::getMeasurementStatus));
        onWorker(() -> {
            controller.getEventComponent().setMeasurementEnabled(true);
            return null;
        });
        assertEquals(0, (int) onWorker(controller::getMeasurementStatus));
        controller.collectionFlag = false;
        assertEquals(8, (int) onWorker(controller::getMeasurementStatus));
    }

    /**
     * The parcel AnalyticsCore's InitializeTask starts the service with: origin, app id, app instance id, then the
     * resource package. The log tag is the origin ("FA" without one) and the app info carries the app id.
     */
    @Test
    public void aClientsParcelGivesTheLogTagItsOriginAndTheAppInfoItsAppId() throws Exception {
        controller.getExecutor().worker.shutdownNow();
        MeasurementController.instance = null;
        FlagParcel parcel = new FlagParcel(74029L, 1L, false, "origin-7", "1:app-7", "instance-7", null, "res.package");
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), parcel, null);
        onWorker(() -> null);
        assertEquals("origin-7", controller.getLogger().getLogTag());
        assertEquals("1:app-7", onWorker(() -> controller.getNetworkClient().getAppInfo(false)).gmpAppId);
    }

    @Test
    public void aServiceTaskThatComesWhileBindingWaitsUntilTheServiceIsInstalled() throws Exception {
        AppMeasurementService client = controller.getNetworkClient();
        RemoteServiceInterface service = (RemoteServiceInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RemoteServiceInterface.class}, (proxy, method, args) -> null);
        AtomicReference<Object> seen = new AtomicReference<>();
        onWorker(() -> {
            client.connection.connecting = true;
            client.runOnExecutor(() -> seen.set(client.remoteService));
            assertNull(seen.get());
            new ServiceConnectionTask(client.connection, service, 0).run();
            return null;
        });
        assertSame(service, seen.get());
        assertFalse(client.connection.connecting);
    }

    @Test
    public void aResumedActivityBecomesTheScreenAndItsPauseClearsItAndMarksTheAppBackgroundedOnlyAfterTwoSeconds() throws Exception {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("Activity", onWorker(() -> controller.getScheduler().getCurrentScreen(false)).origin);

        activity.pause();
        assertNull(onWorker(() -> controller.getScheduler().currentScreen));
        assertFalse(onWorker(() -> controller.getEventComponent().appBackgrounded.getValue()));

        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(onWorker(() -> controller.getEventComponent().appBackgrounded.getValue()));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(onWorker(() -> controller.getEventComponent().appBackgrounded.getValue()));
    }

    @Test
    public void onlyAResumeAfterTheAppWasBackgroundedStartsANewEngagementWindow() throws Exception {
        MainThreadHelper tracker = controller.getEventQueue();
        PreferencesStore prefs = controller.getEventComponent();
        onWorker(() -> {
            prefs.appBackgrounded.setValue(true);
            new ActivityResumedRunnable(tracker, 5000L).run();
            return null;
        });
        assertEquals(5000L, tracker.eventHelper.startTime);
        assertEquals(5000L, tracker.eventHelper.lastActivityTime);
        assertFalse(onWorker(prefs.appBackgrounded::getValue));

        onWorker(() -> {
            new ActivityResumedRunnable(tracker, 9000L).run();
            return null;
        });
        assertEquals(5000L, tracker.eventHelper.startTime);
    }

    @Test
    public void theFirstResumeStartsASessionAndALaterOneOnlyAfterTheTimeoutSinceThePause() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper();
        PreferencesStore prefs = controller.getEventComponent();
        long first = onWorker(prefs.sessionId::getValue);
        assertNotEquals(0L, first);
        assertFalse(onWorker(prefs.startNewSession::getValue));

        SessionHelper sessions = controller.getEventQueue().sessionHelper;
        long pause = first + 1000L;
        long timeout = onWorker(prefs.sessionTimeout::getValue);
        onWorker(() -> {
            prefs.lastPauseTime.set(pause);
            sessions.startSession(pause + timeout, false);
            return null;
        });
        assertEquals(first, (long) onWorker(prefs.sessionId::getValue));
        onWorker(() -> {
            sessions.startSession(pause + timeout + 1L, false);
            return null;
        });
        assertEquals(pause + timeout + 1L, (long) onWorker(prefs.sessionId::getValue));
    }

    @Test
    public void errorsAndWarningsAreCountedTheFirstKeptWithItsNumberAsARangeAndInfoLeftOut() throws Exception {
        SessionTimer timer = onWorker(() -> controller.getEventComponent().sessionTimer);
        SharedPreferences prefs = onWorker(() -> controller.getEventComponent().getPreferences());
        onWorker(() -> {
            timer.reset();
            return null;
        });

        controller.getLogger().errorLogger.logWithArg(4321L, "Broken");
        controller.getLogger().infoLogger.log("Only local");
        onWorker(() -> null);
        assertEquals(1L, prefs.getLong(timer.countKey, 0L));
        String kept = prefs.getString(timer.valueKey, "");
        assertTrue(kept, kept.startsWith("2E") && kept.endsWith("74029:Broken: 1000...9999"));

        controller.getLogger().warnLogger.log("Odd");
        onWorker(() -> null);
        assertEquals(2L, prefs.getLong(timer.countKey, 0L));
    }

    /** A screen's engagement reaches the bound service once it was shown a second; a shorter one is not sent. */
    @Test
    public void engagementIsSentOnlyForAScreenShownAtLeastASecond() throws Exception {
        List<UserPropertyEvent> sent = WorkerCall.bindRecordingService(controller);
        EngagementState engagement = controller.getEventQueue().eventHelper;
        assertFalse(onWorker(() -> {
            engagement.lastActivityTime = 10_000L;
            return engagement.update(10_999L, true, false);
        }));
        assertTrue(onWorker(() -> engagement.update(11_000L, true, false)));
        onWorker(() -> null);
        assertEquals(1, sent.size());
        assertEquals(EngagementState.ENGAGEMENT_EVENT, sent.get(0).name);
    }
}
