package app.map;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * Location client and observable location for the map screen.
 */
public final class MapLocationState {
    public FusedLocationProviderClient locationClient;

    /**
     * Starts with no value, so observers get nothing until a location is set.
     */
    public MutableLiveData<Location> locationLiveData = new MutableLiveData<>();
}
