/*
 * Groups static helpers: ASCII-only case folding and comparison, a long-to-int hash, a string
 * interleaver, and a search for the browser package that supports Custom Tabs. The search result
 * is kept in a static field. As a ValueSupplier, it returns the offset value from the shared
 * provider. cancelPending cancels the Job found in a coroutine context, if there is one.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.measurement3.ProviderSingleton;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class CustomTabsHelper implements ValueSupplier {
    public static final CustomTabsHelper INSTANCE = new CustomTabsHelper();
    public static String cachedPackageName;

    /**
     * Compares two strings while ignoring case for ASCII letters only. The same reference returns
     * true at once, and different lengths return false without scanning.
     */
    public static boolean equalsIgnoreCaseAscii(String input, CharSequence other) {
        int length = input.length();
        if (input == other) {
            return true;
        }
        if (length != other.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            char otherCh = other.charAt(i);
            if (ch != otherCh) {
                // OR-ing with 0x20 lowercases an ASCII letter, and subtracting 'a' maps letters to
                // 0..25. Any other character wraps to a large char value, so c >= 26 rejects it.
                // Example: 'Q' (0x51) | 0x20 is 'q', minus 'a' gives 16, which matches 'q' on the
                // other side.
                char c = (char) ((ch | ' ') - 'a');
                if (c >= 26 || c != ((char) ((' ' | otherCh) - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones, the same mixing as Long.hashCode. Example:
        // 0x1_0000_0001 gives low bits 1 ^ 1 = 0, so the result is 0.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Alternates characters, starting with str. str must be as long as str2 or one character
     * longer; otherwise the method throws. Example: "ace" and "bd" give "abcde".
     */
    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the cached package when one is set. A null result is stored as null, so when no
     * package qualifies the whole search runs again on the next call.
     */
    public static String getPreferredPackage(Context context) {
        String cached = cachedPackageName;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        // A generic http VIEW intent finds both the default browser and every activity that can
        // open web links.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultResolveInfo = packageManager.resolveActivity(intent, 0);
        String defaultPackage = null;
        if (defaultResolveInfo != null) {
            defaultPackage = defaultResolveInfo.activityInfo.packageName;
        }
        List<ResolveInfo> browserActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList packages = new ArrayList();
        for (ResolveInfo resolveInfo : browserActivities) {
            Intent intent2 = new Intent();
            intent2.setAction("android.support.customtabs.action.CustomTabsService");
            intent2.setPackage(resolveInfo.activityInfo.packageName);
            // Keeps only the packages that also expose the Custom Tabs service.
            if (packageManager.resolveService(intent2, 0) != null) {
                packages.add(resolveInfo.activityInfo.packageName);
            }
        }
        if (packages.isEmpty()) {
            cachedPackageName = null;
        } else if (packages.size() == 1) {
            cachedPackageName = (String) packages.get(0);
        } else {
            if (!TextUtils.isEmpty(defaultPackage)) {
                // the default browser only counts if no app handles specific hosts and paths of the intent
                boolean hasSpecializedHandler = false;
                try {
                    // Flag 64 is PackageManager.GET_RESOLVED_FILTER. It fills ResolveInfo.filter
                    // so each handler's intent filter can be inspected.
                    List<ResolveInfo> filteredActivities = context.getPackageManager().queryIntentActivities(intent, 64);
                    if (filteredActivities != null && filteredActivities.size() != 0) {
                        Iterator<ResolveInfo> it = filteredActivities.iterator();
                        while (it.hasNext()) {
                            ResolveInfo handler = it.next();
                            IntentFilter intentFilter = handler.filter;
                            // A filter that names both hosts and paths marks a specialized
                            // handler.
                            if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && handler.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException unused) {
                }
                // If the query threw, hasSpecializedHandler stays false, so the default browser is
                // still chosen when it supports Custom Tabs.
                if (!hasSpecializedHandler && packages.contains(defaultPackage)) {
                    cachedPackageName = defaultPackage;
                    return cachedPackageName;
                }
            }
            // Otherwise the method falls back to Chrome builds in this fixed order. If none is
            // present, the field stays null, since this path only runs when it was null on entry.
            if (packages.contains("com.android.chrome")) {
                cachedPackageName = "com.android.chrome";
            } else if (packages.contains("com.chrome.beta")) {
                cachedPackageName = "com.chrome.beta";
            } else if (packages.contains("com.chrome.dev")) {
                cachedPackageName = "com.chrome.dev";
            } else if (packages.contains("com.google.android.apps.chrome")) {
                cachedPackageName = "com.google.android.apps.chrome";
            }
        }
        return cachedPackageName;
    }

    /**
     * Returns the same String instance when it has no uppercase ASCII letter. At the first one, it
     * copies the string to a char array and flips bit 0x20 on that letter and every later A–Z
     * letter. Other characters, non-ASCII letters included, are left as they are. Example: "aBc"
     * gives "abc".
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            char ch = str.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
            i++;
        }
        return str;
    }

    /**
     * Mirrors toLowerAscii for a–z. Example: "aB1" gives "AB1", and a string with no lowercase
     * letter is returned as the same instance.
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            char ch = str.charAt(i);
            if (ch >= 'a' && ch <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
            i++;
        }
        return str;
    }

    @Override
    public Object get() {
        List list = ConfigKeys.KEYS;
        return ProviderSingleton.instance.get().getOffsetTheta();
    }

    /**
     * Looks up the Job element of the context by its key and cancels it with the given exception.
     * A context without a Job is left untouched.
     */
    public static final void cancelPending(CoroutineContext scope, CancellationException cancellationException) {
        Job.Key key = Job.Key;
        Job task = (Job) scope.get(key);
        if (task != null) {
            task.cancel(cancellationException);
        }
    }
}
