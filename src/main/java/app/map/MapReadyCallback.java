package app.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import checks.NullChecks;
import compat.ContextPermissions;
import maps.MapHandle;
import maps.MapReadyListener;
import mapsdelegate.CameraUpdateDelegate;
import shared.SharedStatics;
import uz.ziraat.mobile.ui.map.MapScreenTwo;
import wrapper.WrappedObject;

public final class MapReadyCallback implements MapReadyListener {

    public final MapScreenTwo screen;

    public MapReadyCallback(MapScreenTwo screen) {
        this.screen = screen;
    }

    @Override
    public final void onMapReady(MapHandle map) {
        // Stored first so focusOn and the later enableMyLocation call find the map on the screen.
        screen.googleMap = map;

        LatLng toshkent = new LatLng(41.98468327908467, 64.08921801274703);
        WrappedObject cameraUpdate;
        // Remote failures from the map delegate are rethrown unchecked as RuntimeRemoteException.
        try {
            CameraUpdateDelegate factory = SharedStatics.cameraUpdateFactory;
            NullChecks.checkNotNullWithMessage(factory, "CameraUpdateFactory is not initialized");
            cameraUpdate = factory.newLatLng(toshkent);
            NullChecks.checkNotNull(cameraUpdate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.delegate.moveCamera(cameraUpdate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapScreenTwo.focusOn(screen, toshkent, 0.0F, 6);

        // Requested whether or not location permission has been granted yet.
        screen.requestLocation();

        // With fine location granted the my-location layer is turned on. Otherwise permission is
        // requested under screen.locationRequestCode.
        if (ContextPermissions.checkSelfPermission(screen.requireFirstRootActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            MapHandle current = screen.googleMap;
            if (current != null) {
                try {
                    current.delegate.enableMyLocation();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        } else {
            String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            screen.requestPermissions(screen.locationRequestCode, perms);
        }
    }
}
