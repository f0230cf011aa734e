// Stand-in for the AppLovin SDK's mediated ad (obfuscated, not served by a registry): b(ad) describes it for a log line.
package com.applovin.impl.mediation;

public class g_2 {
    public final String label;

    public g_2(String label) {
        this.label = label;
    }

    public static String b(g_2 ad) {
        return ad.label;
    }
}
