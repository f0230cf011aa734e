/*
 * Receives the AppLovin SDK initialization result and does nothing with the configuration.
 */
package app.ads6;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
    }
}
