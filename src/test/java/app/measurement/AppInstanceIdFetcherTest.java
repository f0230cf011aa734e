/*
 * Checks that AppInstanceIdFetcher hands out the instance id only when both the package's stored
 * consent and the request's consent policy allow analytics storage. It also checks that an allowed
 * request registers the app while a refused one does not. Every step runs on the controller's
 * worker through WorkerCall, and the same AppServices object carries state from one step to the
 * next.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInstanceIdFetcherTest {
    MeasurementController controller;

    @After
    public void stop() {
        // shutdownNow stops the worker thread so it does not keep running after the test ends.
        controller.getExecutor().worker.shutdownNow();
    }

    private static ReferrerInfo request(String consentPolicy) {
        // Only the consent policy differs between requests; the package "pkg" and instance id
        // "iid" stay fixed, so a granted fetch returns "iid".
        return new ReferrerInfo("pkg", "", "iid", 42L, "1.0", 5L, 6L, "ref", true, false,
                "user", 7L, 3, true, false, "adult", null, 9L, new ArrayList<>(), consentPolicy, "", "ad");
    }

    @Test
    public void theIdIsGivenOnlyWhenBothTheStoredAndTheRequestedConsentAllowAnalyticsStorage() throws Exception {
        // Clearing the singleton makes getInstance build a fresh controller instead of returning
        // one left over from an earlier test.
        MeasurementController.instance = null;
        controller = MeasurementController.getInstance(RuntimeEnvironment.getApplication(), null, null);
        AppServices services = new AppServices(controller);
        services.clientConfig = controller.getConfigDelegate();
        WorkerCall.run(controller, () -> {
            // UploadInitTask with 1 and a null record initializes the services; UploadInitTaskTest
            // checks the same call sets services.initialized.
            new UploadInitTask(1, services, null).run();
            return null;
        });
        // The request denies analytics storage: no id, and the app is not registered.
        assertNull(WorkerCall.run(controller, new AppInstanceIdFetcher(services, request("G110"))));
        // A null ReferrerInfo for "pkg" shows that the refused fetch did not register the app.
        assertNull(WorkerCall.run(controller, () -> services.getReferrerInfo("pkg")));
        // Nothing stored and an unset request policy count as granted: the app is registered.
        assertEquals("iid", WorkerCall.run(controller, new AppInstanceIdFetcher(services, request(""))));
        assertNotNull(WorkerCall.run(controller, () -> services.getReferrerInfo("pkg")));
        // The package's stored consent denies it: no id, whatever the request grants.
        WorkerCall.run(controller, () -> {
            // From here the stored consent for "pkg" comes from the policy string "G1-0", and the
            // request below uses "G111".
            services.setConsentSettings("pkg", ConsentSettings.fromPolicyString("G1-0"));
            return null;
        });
        assertNull(WorkerCall.run(controller, new AppInstanceIdFetcher(services, request("G111"))));
    }
}
