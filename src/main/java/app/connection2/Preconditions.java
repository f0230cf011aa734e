/*
 * Static guards that throw on a failed check and otherwise just return. Null and empty checks
 * throw NullPointerException or IllegalArgumentException, and state checks throw
 * IllegalStateException. Thread checks compare Looper.myLooper() with the main looper or with a
 * CallbackHandler's looper.
 */
package app.connection2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import app.signin.CallbackHandler;
import util.Strings;

public final class Preconditions {
    @EnsuresNonNull({"#1"})
    @NonNull
    public static void checkNotEmpty(@Nullable String s) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one fails.
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else {
            return;
        }
    }

    @EnsuresNonNull({"#1"})
    @NonNull
    public static void checkNotEmptyOrThrow(@NonNull String s, @Nullable String s1) {
        if (TextUtils.isEmpty(s1)) {
            throw new IllegalArgumentException(s);
        } else {
            return;
        }
    }

    public static void checkOnThread(@NonNull CallbackHandler callbackhandler) {
        Looper looper = Looper.myLooper();
        Looper callBackhandlerLooper = callbackhandler.getLooper();
        if (looper != callBackhandlerLooper) {
            String s;
            if (looper != null) {
                s = looper.getThread().getName();
            } else {
                s = "null current looper";
            }
            throw new IllegalStateException(Strings.concat("Must be called on ", callBackhandlerLooper.getThread().getName(), " thread, but got ", s, "."));
        } else {
            return;
        }
    }

    public static void checkNotOnMainThread(@NonNull String s) {
        Looper mainLooper = Looper.getMainLooper();
        Looper looper = Looper.myLooper();
        int z = 0;
        // A thread without a looper has a null myLooper, which differs from the main looper, so it
        // passes.
        if (mainLooper == looper) {
            z = 1;
        }
        if (z != 0) {
            throw new IllegalStateException(s);
        } else {
            return;
        }
    }

    public static void checkLooper(@NonNull CallbackHandler callbackhandler, @NonNull String s) {
        // This is the same test as checkOnThread, but with the caller's message instead of thread
        // names.
        if (Looper.myLooper() != callbackhandler.getLooper()) {
            throw new IllegalStateException(s);
        } else {
            return;
        }
    }

    public static void checkOnMainThread(@NonNull String s) {
        Looper mainLooper = Looper.getMainLooper();
        Looper looper = Looper.myLooper();
        boolean z = false;
        // Unlike checkNotOnMainThread, this check fails on a thread without a looper.
        if (mainLooper == looper) {
            z = true;
        }
        if (!z) {
            throw new IllegalStateException(s);
        } else {
            return;
        }
    }

    @EnsuresNonNull({"#1"})
    @NonNull
    public static void checkNotNull(@NonNull Object obj, @NonNull String s) {
        if (obj == null) {
            throw new NullPointerException(s);
        } else {
            return;
        }
    }

    public static void checkState(boolean flag) {
        if (!flag) {
            // Thrown without a message; use checkStateWithMessage when one is needed.
            throw new IllegalStateException();
        } else {
            return;
        }
    }

    public static void checkStateWithMessage(boolean flag, @NonNull String s) {
        if (!flag) {
            // String.valueOf turns a null message into the text null.
            throw new IllegalStateException(String.valueOf(s));
        } else {
            return;
        }
    }

    public static void checkArgument(boolean flag) {
        if (!flag) {
            throw new IllegalArgumentException();
        } else {
            return;
        }
    }

    public static void checkArgumentWithMessage(boolean flag, @NonNull String s) {
        if (!flag) {
            throw new IllegalArgumentException(String.valueOf(s));
        } else {
            return;
        }
    }

    @EnsuresNonNull({"#1"})
    @NonNull
    public static void checkNotNullReference(@Nullable Object obj) {
        // Unlike checkNotNull, the message here is fixed.
        if (obj == null) {
            throw new NullPointerException("null reference");
        } else {
            return;
        }
    }
}
