package app.ads4;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * The custom tabs session of the ads code: the client while the service is connected, the
 * connection, and the callback told once the client is ready. CustomTabsConnection fills them.
 */
public final class CustomTabsManager {
    public CustomTabsClient customTabsClient;
    public CustomTabsServiceConnection connection;
    public OnReadyCallback onReadyCallback;
    private static CustomTabsManager prepared;

    /**
     * Gets custom tabs ready: binds the service of the browser that serves them with a new manager,
     * whose connection warms the client up once connected. Nothing happens when no browser does,
     * or when an earlier call has bound it already (one connection per process).
     */
    public static synchronized void prepare(Context context) {
        String packageName = CustomTabsClient.getPackageName(context, null);
        if (packageName == null || prepared != null) {
            return;
        }
        CustomTabsManager manager = new CustomTabsManager();
        manager.connection = new CustomTabsConnection(manager);
        if (CustomTabsClient.bindCustomTabsService(context.getApplicationContext(), packageName, manager.connection)) {
            prepared = manager;
        }
    }
}
