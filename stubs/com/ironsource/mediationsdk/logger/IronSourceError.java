/* Stand-in for the IronSource SDK (not served): an error. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    final String message;

    public IronSourceError(int code, String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
