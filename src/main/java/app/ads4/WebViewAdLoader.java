/*
 * Manages a measurement ad session for an AdWebView. startSession creates a session only when the
 * config is enabled, a web view exists and measurement is supported. It then attaches the view,
 * hands the session to the web view, registers it and logs "onSdkLoaded". release starts a session
 * if none has started, and reset does the same before logging "onSdkImpression" when a session
 * exists. All three methods synchronize on this, which guards adSession and sessionStarted.
 */
package app.ads4;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.ads.internal.zzt;

import javax.annotation.concurrent.GuardedBy;

public final class WebViewAdLoader implements Resettable2, Resettable {
  @Nullable public final AdWebView adWebView;
  public final AdRequestInfo adConfig;
  public final AdConfig2 adRequest;
  public final Context context;

  @Nullable
  @GuardedBy("this")
  public com.google.android.gms.dynamic.IObjectWrapper adSession;

  @GuardedBy("this")
  public boolean sessionStarted;

  public WebViewAdLoader(
      Context context,
      @Nullable AdWebView adWebView,
      AdRequestInfo adConfig,
      AdConfig2 adRequest) {
    this.context = context;
    this.adWebView = adWebView;
    this.adConfig = adConfig;
    this.adRequest = adRequest;
  }

  @Override
  public synchronized void reset() {
    if (!sessionStarted) {
      startSession();
    }
    // If a start attempt produced no session, adSession is null and no impression is logged.
    if (!this.adConfig.enabled || this.adSession == null) {
      return;
    }
    if (adWebView == null) {
      return;
    }
    adWebView.logEventWithParams("onSdkImpression", new ArrayMap<>());
  }

  @Override
  public synchronized void release() {
    if (sessionStarted) {
      return;
    }
    startSession();
  }

  public synchronized void startSession() {
    if (!adConfig.enabled) {
      return;
    }
    if (adWebView == null) {
      return;
    }
    if (!((MeasurementManagerImpl) zzt.zzA()).isSupported(context)) {
      return;
    }
    String path = adRequest.name + "." + adRequest.secondaryValue;
    // adType 2 (2 - 1 == 1) gets null; every other type gets "javascript".
    String customReferenceData = adConfig.adType - 1 != 1 ? "javascript" : null;
    int impressionType = 1;
    int creativeType = 1;
    int adType = adConfig.adType;
    // adType 1 gives creativeType 2 and impressionType 3. Otherwise orientation 1 gives
    // creativeType 3, and both values stay 1 in the remaining cases.
    if (adType == 1) {
      creativeType = 2;
      impressionType = 3;
    } else {
      if (adConfig.orientation == 1) {
        creativeType = 3;
      }
    }
    adSession =
        ((MeasurementManagerImpl) zzt.zzA())
            .createAdSession(
                path,
                adWebView.getWebView(),
                customReferenceData,
                creativeType,
                impressionType,
                adConfig.id);
    // A null session returns with sessionStarted still false, so the next reset or release tries
    // again.
    if (this.adSession == null) {
      return;
    }
    ((MeasurementManagerImpl) zzt.zzA()).attachView(this.adSession, (View) adWebView);
    adWebView.setAdData(this.adSession);
    ((MeasurementManagerImpl) zzt.zzA()).registerSession(this.adSession);
    // sessionStarted is set only after attach, hand-off and registration, so an early return at
    // any earlier check means a later call starts over.
    sessionStarted = true;
    adWebView.logEventWithParams("onSdkLoaded", new ArrayMap<>());
  }
}
