/*
 * Shared IntChecker that accepts an int exactly when ApiNotifier.Codes.fromNumber maps it to a
 * nonzero value.
 */
package app.measurement3;

import app.notifier.ApiNotifier;

public final class ZeroCheck implements IntChecker {
    public static final ZeroCheck instance = new ZeroCheck();

    @Override // app.measurement3.IntChecker
    public final boolean check(int i) {
        return ApiNotifier.Codes.fromNumber(i) != 0;
    }
}
