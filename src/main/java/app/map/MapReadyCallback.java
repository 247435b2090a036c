/*
 * Handles the map becoming ready: it stores the map on the screen, centres it on a fixed point,
 * asks the screen for a location, then turns on the my-location layer or requests permission.
 */
package app.map;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import uz.ziraat.mobile.ui.map.MapScreenTwo;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final MapScreenTwo screen;

    public MapReadyCallback(MapScreenTwo screen) {
        this.screen = screen;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Stored first, because later steps read the map back from the screen.
        screen.setGoogleMap(map);

        // Fixed starting point named toshkent, used both for the instant move and the zoom-4
        // animation.
        LatLng toshkent = new LatLng(41.98468327908467, 64.08921801274703);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(toshkent);
        map.moveCamera(cameraUpdate);
        screen.animateMapTo(toshkent, 4.0F);

        screen.requestLocation();

        // With fine or coarse location granted the my-location layer is on. Otherwise permission is
        // requested under screen.locationRequestCode.
        if (ContextCompat.checkSelfPermission(screen.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(screen.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Read back from the screen and null-checked rather than using the map argument.
            GoogleMap current = screen.getGoogleMap();
            if (current != null) {
                current.setMyLocationEnabled(true);
            }
        } else {
            String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            // Only fine location is requested, although coarse alone also enables the layer above.
            screen.requestPermissions(perms, screen.getLocationRequestCode());
        }
    }
}
