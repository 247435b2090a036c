/*
 * Stores the ready map on the screen, moves the camera to the branch location at zoom 14 and adds
 * one marker there. Type "ATM" selects the ATM icon and title. Any other value, null included,
 * selects the branch icon and title.
 */
package app.hilt.branchdetail;

import android.content.res.Resources;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import uz.ziraat.core.view.toolbar.SampleToolbar;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen;

// Once the map is ready: centres it on the branch, adds the ATM or branch marker and sets the toolbar title.
public final class BranchMapReadyCallback implements OnMapReadyCallback {
    public final BranchDetailsScreen screen;

    public BranchMapReadyCallback(BranchDetailsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        BranchDetailsScreen details = screen;
        details.setGoogleMap(map);
        // This runs before the null check below, so a null location reaches moveCamera before the
        // IllegalArgumentException can be thrown.
        details.moveCamera(details.getBranchLocation(), 14.0F);
        MarkerOptions options = new MarkerOptions();
        LatLng position = details.getBranchLocation();
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        options.position(position);
        SampleToolbar toolbar;
        Resources resources;
        int titleRes;
        // Calling equals on the literal tolerates a null type. The match is case-sensitive, so
        // "atm" takes the branch path.
        if ("ATM".equals(details.getType())) {
            options.icon(details.createMarkerIcon(details.requireContext(), R.drawable.ic_atm));
            map.addMarker(options);
            toolbar = details.getBinding().toolbarBranchDetail;
            resources = details.getResources();
            titleRes = R.string.nav_ttl_atm_detail;
        } else {
            options.icon(details.createMarkerIcon(details.requireContext(), R.drawable.ic_branch));
            map.addMarker(options);
            toolbar = details.getBinding().toolbarBranchDetail;
            resources = details.getResources();
            titleRes = R.string.nav_ttl_branch_detail;
        }
        // Both branches leave toolbar, resources and titleRes set, so the title is applied once,
        // here.
        toolbar.setTitle(resources.getString(titleRes));
    }
}
