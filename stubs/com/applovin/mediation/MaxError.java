/* Stand-in for the AppLovin MAX SDK (not served): a load or display error. */
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204;
    final String message;

    public MaxError(int code, String message) {
        this.message = message;
    }

    public static MaxError noFill() {
        return new MaxError(NO_FILL, "No Fill");
    }

    public String getMessage() {
        return message;
    }
}
