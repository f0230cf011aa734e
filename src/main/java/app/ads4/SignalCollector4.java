/*
 * Holds the inputs for one signal collection and builds a two-stage signal call from them.
 * collectSignals first builds a SIGNALS stage from the bundle source's signals. It then adds a
 * REQUEST_PARCEL stage that combines that call with a future from futureProvider. The stage's task
 * is a SignalCollectorCallback that receives this collector.
 */
package app.ads4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.ArrayList;
import java.util.List;

public final class SignalCollector4 {
  public final SignalRequest builder;
  public final AdConfig2 signalSource;
  public final ApplicationInfo applicationInfo;
  public final String adUnit;
  public final List adFormats;
  public final PackageInfo packageInfo;
  public final Supplier futureProvider;
  public final String packageName;
  public final SignalCollector2 bundleSource;
  public final zzg signalHelper;
  public final AdRequestParams adRequest;

  /**
   * packageInfo may be null. The other arguments are stored as given, and adFormats keeps the
   * caller's list rather than a copy.
   */
  public SignalCollector4(
      SignalRequest builder,
      AdConfig2 signalSource,
      ApplicationInfo applicationInfo,
      String adUnit,
      ArrayList adFormats,
      @Nullable PackageInfo packageInfo,
      Supplier futureProvider,
      zzj signalHelper,
      String packageName,
      SignalCollector2 bundleSource,
      AdRequestParams adRequest) {
    this.builder = builder;
    this.signalSource = signalSource;
    this.applicationInfo = applicationInfo;
    this.adUnit = adUnit;
    this.adFormats = adFormats;
    this.packageInfo = packageInfo;
    this.futureProvider = futureProvider;
    this.packageName = packageName;
    this.bundleSource = bundleSource;
    this.signalHelper = signalHelper;
    this.adRequest = adRequest;
  }

  public final SignalCall collectSignals() {
    SignalRequest builder = this.builder;
    SignalStage stage = SignalStage.SIGNALS;
    // Each call passes a new empty Bundle to the bundle source.
    Bundle tempBundle = new Bundle();
    SignalCall bundled = ResponseFactory.create(this.bundleSource.collectSignals(tempBundle), stage, builder).build();
    // The REQUEST_PARCEL stage is added with both the signals call and a future obtained from
    // futureProvider on each call. The callback is given that signals call together with this
    // collector.
    return this.builder.addStage(SignalStage.REQUEST_PARCEL, bundled, (ListenableFuture) this.futureProvider.get()).createTask(new SignalCollectorCallback(this, bundled)).build();
  }
}
