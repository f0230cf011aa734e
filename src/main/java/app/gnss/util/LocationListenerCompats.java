/*
 * Static helpers that pass location events to a LocationListener. dispatchLocations delivers each
 * location in list order, while the provider and status helpers have empty bodies and deliver
 * nothing.
 */
package app.gnss.util;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.location.LocationListener;

import java.util.List;

public final class LocationListenerCompats {

    public static void dispatchLocations(
            LocationListener listener, @NonNull List<Location> locations) {
        // The size is read once before the loop, so the list must keep its size while locations
        // are delivered. An empty list calls the listener zero times.
        for (int i = 0, size = locations.size(); i < size; i++) {
            listener.onLocationChanged(locations.get(i));
        }
    }

    public static void onProviderChanged(LocationListener listener, int event) {}

    public static void onProviderEnabled(LocationListener listener, @NonNull String provider) {}

    public static void onProviderDisabled(LocationListener listener, @NonNull String provider) {}

    public static void onStatusChanged(
            LocationListener listener,
            @NonNull String provider,
            int status,
            @Nullable Bundle extras) {}
}
