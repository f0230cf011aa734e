/* Stand-in for Unity Ads (not served): banner load error. */
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
