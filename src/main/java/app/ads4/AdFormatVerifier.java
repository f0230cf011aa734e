/*
 * Accepts an int only when it is one of the twelve codes 0 to 11 that the switch maps to an
 * AdInitiator constant; the test passes when the chosen constant is non-null.
 */
package app.ads4;

/**
 * Checks whether a number maps to a known {@link AdInitiator} value.
 */
public final class AdFormatVerifier implements IntVerifier {

  /**
   * Shared instance; the verifier keeps no state.
   */
  public static final AdFormatVerifier INSTANCE = new AdFormatVerifier();

  @Override
  public final boolean test(int i) {
    AdInitiator element;
    switch (i) {
      case 0:
        element = AdInitiator.AD_INITIATER_UNSPECIFIED;
        break;
      case 1:
        element = AdInitiator.BANNER;
        break;
      case 2:
        element = AdInitiator.DFP_BANNER;
        break;
      case 3:
        element = AdInitiator.INTERSTITIAL;
        break;
      case 4:
        element = AdInitiator.DFP_INTERSTITIAL;
        break;
      case 5:
        element = AdInitiator.NATIVE_EXPRESS;
        break;
      case 6:
        element = AdInitiator.AD_LOADER;
        break;
      case 7:
        element = AdInitiator.REWARD_BASED_VIDEO_AD;
        break;
      case 8:
        element = AdInitiator.BANNER_SEARCH_ADS;
        break;
      case 9:
        element = AdInitiator.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
        break;
      case 10:
        element = AdInitiator.APP_OPEN;
        break;
      case 11:
        element = AdInitiator.REWARDED_INTERSTITIAL;
        break;
      // Any code outside 0 to 11, e.g. 12 or -1, leaves element null, so the test fails.
      default:
        element = null;
        break;
    }
    return element != null;
  }
}
