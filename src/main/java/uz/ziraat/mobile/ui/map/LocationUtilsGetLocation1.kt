/*
 * Publishes every location it receives into the shared MapLocationState's locationLiveData.
 */
package uz.ziraat.mobile.ui.map

import android.location.Location
import app.map.MapLocationState

internal class LocationUtilsGetLocation1(
    private val mapLocationState: MapLocationState
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        mapLocationState.locationLiveData.value = location
    }
}
