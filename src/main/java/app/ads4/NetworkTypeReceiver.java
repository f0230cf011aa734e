/*
 * On each broadcast, sorts the current connection into an integer code and passes it to
 * ConnectivityMonitor2.setNetworkType. A failed lookup gives 0 and no connected network gives 1.
 * Otherwise the code comes from the platform network type and, for mobile types, the subtype. On
 * API 31 and later a code of 5 is not reported directly; a DisplayInfoCallback is registered
 * instead, and 5 is reported only if getting the service or registering throws.
 */
package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkTypeReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor2 listener;

    public NetworkTypeReceiver(ConnectivityMonitor2 connectivityMonitor2) {
        this.listener = connectivityMonitor2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo = null;
        int i;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A SecurityException from getActiveNetworkInfo, for example when the app lacks network
        // state permission, is treated like a missing ConnectivityManager and gives code 0.
        boolean lookupFailed = false;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                lookupFailed = true;
            }
        } else {
            lookupFailed = true;
        }
        if (lookupFailed) {
            i = 0;
        } else if (networkInfo == null || !networkInfo.isConnected()) {
            i = 1;
        } else {
            // Types 0, 4 and 5 are the platform's mobile variants (TYPE_MOBILE, TYPE_MOBILE_DUN,
            // TYPE_MOBILE_HIPRI), so only these look at the subtype. Type 1 is Wi-Fi, 6 is WiMAX
            // and 9 is Ethernet; every other type gives 8.
            switch (networkInfo.getType()) {
                case 0:
                case 4:
                case 5:
                    // Subtypes are TelephonyManager values: 1 and 2 (GPRS, EDGE) give 3, the
                    // listed values from 3 to 17 give 4, 13 (LTE) gives 5, 18 (IWLAN) gives 2 as
                    // Wi-Fi does, and any value not listed gives 6.
                    switch (networkInfo.getSubtype()) {
                        case 1:
                        case 2:
                            i = 3;
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            i = 4;
                            break;
                        case 13:
                            i = 5;
                            break;
                        case 18:
                            i = 2;
                            break;
                        case 20:
                            // Subtype 20 (NR) gives 9 only from API 29; before that it gives 0,
                            // the same code as a failed lookup.
                            if (Util.SDK_INT < 29) {
                                i = 0;
                                break;
                            } else {
                                i = 9;
                                break;
                            }
                        default:
                            i = 6;
                            break;
                    }
                    break;
                case 1:
                    i = 2;
                    break;
                case 6:
                    i = 5;
                    break;
                case 9:
                    i = 7;
                    break;
                default:
                    i = 8;
                    break;
            }
        }
        // Only code 5 on API 31 or later takes this path; every other result goes to the direct
        // report at the end.
        if (Util.SDK_INT >= 31 && i == 5) {
            // The callback reports the refined network type itself.
            ConnectivityMonitor2 connectivityMonitor2 = this.listener;
            TelephonyManager telephonyManager;
            try {
                telephonyManager = (TelephonyManager) context.getSystemService("phone");
            } catch (RuntimeException e) {
                ConnectivityMonitor2.setNetworkType(connectivityMonitor2, 5);
                return;
            }
            // A null TelephonyManager throws NullPointerException here, which is outside the try
            // below, so it leaves onReceive instead of falling back to 5.
            telephonyManager.getClass();
            try {
                DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(connectivityMonitor2);
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), displayInfoCallback);
                telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                return;
            } catch (RuntimeException e2) {
                ConnectivityMonitor2.setNetworkType(connectivityMonitor2, 5);
                return;
            }
        }
        ConnectivityMonitor2.setNetworkType(this.listener, i);
    }
}
