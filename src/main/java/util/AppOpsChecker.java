/*
 * Reports whether packageName belongs to uid by calling AppOpsManager.checkPackage. Success yields
 * true, and a SecurityException yields false.
 */
package util;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import wrapper.ContextHolder;
import wrapper.Wrappers;

/**
 * Проверяет через AppOpsManager, принадлежит ли пакет указанному uid
 */
public final class AppOpsChecker {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean checkPackageOp(@NonNull Context context, @NonNull String packageName,
                                         int uid) {
        ContextHolder holder = Wrappers.forContext(context);
        boolean result = false;
        try {
            // The string "appops" is the value of Context.APP_OPS_SERVICE.
            AppOpsManager appOps = (AppOpsManager) holder.context.getSystemService("appops");
            if (appOps == null) {
                // A missing service is raised as NullPointerException, which escapes the method
                // because only SecurityException is caught.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when the package does not belong to uid, and
            // result then stays false.
            appOps.checkPackage(uid, packageName);
            result = true;
        } catch (SecurityException e) {
        }
        return result;
    }
}
