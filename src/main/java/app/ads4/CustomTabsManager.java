package app.ads4;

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
}
