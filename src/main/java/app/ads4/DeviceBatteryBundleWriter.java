/*
 * Writes battery state into a Bundle, nesting it under device and then battery through
 * BundleUtils.getOrCreateBundle, and stores the charging flag and level given at construction.
 */
package app.ads4;

import android.os.Bundle;

public final class DeviceBatteryBundleWriter implements ObjectSink {
  public final double batteryLevel;
  public final boolean charging;

  public DeviceBatteryBundleWriter(double batteryLevel, boolean charging) {
    this.batteryLevel = batteryLevel;
    this.charging = charging;
  }

  @Override
  public final void accept(Object object) {
    Bundle bundle = (Bundle) object;
    Bundle deviceBundle = BundleUtils.getOrCreateBundle(bundle, "device");
    // The nested bundle is put back on its parent so the parent holds it, whichever bundle
    // getOrCreateBundle returned.
    bundle.putBundle("device", deviceBundle);
    Bundle batteryBundle = BundleUtils.getOrCreateBundle(deviceBundle, "battery");
    deviceBundle.putBundle("battery", batteryBundle);
    batteryBundle.putBoolean("is_charging", charging);
    batteryBundle.putDouble("battery_level", batteryLevel);
  }
}
