/*
 * Application class that installs MultiDex as soon as a base context is attached. In onCreate it
 * runs the DexBridge hook, the inherited AdApplication setup and a guarded block of Kt
 * configuration, then sets a StrictMode VM policy on newer Android versions.
 */
package com.ixlavan.Call.Video.gamerside.ApplicationHelper;

import app.ads2.AdApplication;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.onesignal.Kt;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class HelperApplication extends AdApplication {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(getApplicationContext());
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/ixlavan/Call/Video/gamerside/ApplicationHelper/HelperApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // Any exception from the Kt calls is printed and startup carries on.
        try {
            Kt.else_ = 7;
            Kt.case_ = 1;
            Kt.default_(this);
            Kt.c("ONESIGNAL_APP_ID");
            Kt.h(true);
            Kt.volatile_(true);
            Kt.e(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // On Android 8.0 and above, this replaces the process VM policy with one whose only
        // detection is file URI exposure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }
    }
}
