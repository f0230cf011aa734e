/*
 * Registers the measurement SDK flags against the measurement URI at class load, and reports the
 * campaign deep-link flag's value as this supplier's enabled state.
 */
package app.measurement3;

import android.net.Uri;

public final class MeasurementFlags implements FlagSupplier {
  @Override
  public final boolean isEnabled() {
    return (Boolean) deepLinkCampaignFlag.get();
  }
  
  public static final BooleanFlag deepLinkCampaignFlag;

  static {
    Uri uri = PhenotypeUri.getMeasurementUri();
    FlagBuilder builder = new FlagBuilder(uri, false, true);
    builder.createFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
    builder.createFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
    // Only this flag's handle is kept; the other flags are created on the same builder but not
    // stored.
    BooleanFlag flags = builder.createFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
    deepLinkCampaignFlag = flags;
    builder.longFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
  }
}
