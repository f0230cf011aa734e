package app.signin;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    /** {@link PendingIntent#FLAG_MUTABLE} if it is available, else 0. */
    public static final int PENDING_INTENT_MUTABLE_FLAG;

    static {
        if (Build.VERSION.SDK_INT >= 31) {
            PENDING_INTENT_MUTABLE_FLAG = PendingIntent.FLAG_MUTABLE;
        } else if (Build.VERSION.SDK_INT >= 30) {
            boolean shiftS = false;
            // On API 30, a single-letter codename from S to Z marks a preview of API 31.
            if( Build.VERSION.SDK_INT < 31){
                if(Build.VERSION.CODENAME.length() == 1 ){
                    if (Build.VERSION.CODENAME.charAt(0) >= 'S'
                             && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
                        shiftS = true;
                    }
                }
            }
            // Such a preview still reports SDK_INT 30, so FLAG_MUTABLE's value, 1 << 25, is
            // written directly. Other API 30 builds get 0.
            PENDING_INTENT_MUTABLE_FLAG = shiftS ? 1 << 25 : 0;
        } else {
            PENDING_INTENT_MUTABLE_FLAG = 0;
        }
    }
}
