/*
 * A Callable that runs one of four tasks chosen by an integer kind: collecting network signals,
 * wrapping extras, listing installed adapter versions, or delegating a script request to a loader.
 */
package app.ads4;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskCallable implements Callable {
  public final Object payload;
  public final int kind;

  public TaskCallable(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object call() {
    switch(this.kind) {
    // The default branch handles every kind other than 0, 1 and 2.
    default:
      SignalCollector3 collector = (SignalCollector3)this.payload;
      TelephonyManager telephony = (TelephonyManager)collector.context.getSystemService("phone");
      String networkOperator = telephony.getNetworkOperator();
      int phoneType = telephony.getPhoneType();
      zzt.zzp();
      boolean hasNetworkState = zzs.zzx(collector.context, "android.permission.ACCESS_NETWORK_STATE");
      // networkType is -2 when zzs.zzx is false for ACCESS_NETWORK_STATE, -1 when there is no
      // active network, and otherwise the platform type. detailedState stays -1 unless an active
      // network supplies its DetailedState ordinal. metered is false without the permission.
      int detailedState = -1;
      int networkType;
      boolean metered;
      if (hasNetworkState) {
         ConnectivityManager connectivity = (ConnectivityManager)collector.context.getSystemService("connectivity");
         NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
         if (activeNetwork != null) {
            networkType = activeNetwork.getType();
            detailedState = activeNetwork.getDetailedState().ordinal();
         } else {
            networkType = -1;
         }

         metered = connectivity.isActiveNetworkMetered();
      } else {
         networkType = -2;
         metered = false;
         detailedState = -1;
      }

      return new NetworkSignals(networkOperator, networkType, zzt.zzq().zzm(collector.context), phoneType, metered, detailedState);
    case 2:
      SignalTask info = (SignalTask)this.payload;
      return new BundleMerger(info.extras);
    case 1:
      InstalledAdapterSource source = (InstalledAdapterSource)this.payload;
      // The flag value is split on semicolons, so "a;b" yields the names a and b.
      List adapterNames = Arrays.asList(((String) zzba.zzc().getFlagValue(AdsUtil.adapterListFlag)).split(";"));
      Bundle bundle = new Bundle();

      for (String name : (List<String>) adapterNames) {
        AdapterHandle handle;
        Bundle versions;
        try {
          handle = source.adapterRegistry.resolve(name, new JSONObject());
          handle.verify();
          versions = new Bundle();
        } catch (WrappedException4 e) {
          // Adapters that cannot be created are left out.
          continue;
        }

        AdapterVersion sdkVersion;
        try {
          // Version lookups catch any Throwable, so one failing call only omits that key. An
          // adapter with neither version still gets an empty bundle under its name.
          sdkVersion = handle.adapter.zzm();
        } catch (Throwable e) {
          sdkVersion = null;
        }

        if (sdkVersion != null) {
          versions.putString("sdk_version", sdkVersion.toString());
        }

        AdapterVersion adapterVersion;
        try {
          adapterVersion = handle.adapter.zzl();
        } catch (Throwable e) {
          adapterVersion = null;
        }

        if (adapterVersion != null) {
          versions.putString("adapter_version", adapterVersion.toString());
        }

        // putBundle replaces an earlier entry, so a name listed twice keeps only its last bundle.
        bundle.putBundle(name, versions);
      }

      return new InstalledAdapterBundleWriter(bundle);
    case 0:
      ScriptLoadTask task = (ScriptLoadTask)this.payload;
      // Passes the task itself as the third argument, alongside its own url and arguments.
      return ((ScriptLoader) task.loader).handleRequest(task.url, task.arguments, task);
    }
  }
}
