/*
 * With a single abstract method it can be implemented by a lambda; the result argument is
 * annotated non-null.
 */
package api.client.internal;

import androidx.annotation.NonNull;

import app.dialog.ConnectionResult;

/**
 * Receives a connection result.
 */
public interface ResultCallback {
    void onResult(@NonNull ConnectionResult result);
}
