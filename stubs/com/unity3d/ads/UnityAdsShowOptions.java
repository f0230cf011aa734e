/* Stand-in for Unity Ads (not served): show options. */
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
