/*
 * Shows one bank branch on a Google map, with its details in a bottom sheet that opens expanded.
 * onViewCreated asks for the map asynchronously through BranchMapReadyCallback and subscribes to
 * three view-model streams. A selected branch fills the name, address, hours and phone fields and
 * animates the camera to its coordinates. The filtered branch list replaces every map marker, with
 * an ATM or branch icon for each entry. Both map updates do nothing while googleMap is null, so
 * values that arrive before it is assigned are dropped, not queued.
 */
package uz.ziraat.mobile.ui.map.branch_detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import permission.PermissionRequester as MapPermissionsPresenter
import app.hilt.branchdetail.BranchDetailsFragmentBase
import app.hilt.branchdetail.BranchMapReadyCallback
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBranchDetailBinding
import uz.ziraat.mobile.ui.map.model.BranchDTO

@AndroidEntryPoint
class BranchDetailsScreen :
    BranchDetailsFragmentBase(R.layout.screen_branch_detail) {

    val binding by viewBinding(ScreenBranchDetailBinding::bind)

    // Set by the map ready callback, cleared when the view is destroyed
    var googleMap: GoogleMap? = null
    val viewModel: BranchDetailsScreenVM by viewModels()

    /**
     * Fallback coordinates; branchLocation starts here until a branch is known.
     */
    var cityCenter = LatLng(41.328641, 69.242659)

    // The branch shown: where the camera goes once the map is ready, and its code and type
    var branchLocation: LatLng = cityCenter
    var branchCode: String? = null
    /**
     * Read from the view model on each access, so it is null until selectedBranch holds a value.
     */
    val type: String? get() = viewModel.selectedBranch.value?.type

    /**
     * Public entry to the private animateMapTo; zoom defaults to CITY_ZOOM (12).
     */
    fun moveCamera(latLng: LatLng, zoom: Float = CITY_ZOOM) = animateMapTo(latLng, zoom)

    fun createMarkerIcon(context: Context, @DrawableRes drawableId: Int) = drawableToBitmapDescriptor(context, drawableId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nullable cast: if no map fragment is found, getMapAsync is never called and every map
        // update stays a no-op.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(mapReadyCallback)
        binding.toolbarBranchDetail.setOnLeftIconClickListener {
            viewModel.onBackClicked()
        }
        viewModel.apply {
            // Bound to viewLifecycleOwner, so updates stop at onDestroyView, before binding and
            // googleMap become stale.
            selectedBranch.observe(viewLifecycleOwner, selectedBranchObserver)
            foundBranch.observe(viewLifecycleOwner, uz.ziraat.mobile.base.ScreenObserver(18, this@BranchDetailsScreen))
            filteredBranches.observe(viewLifecycleOwner, selectBranchesObserver)
        }
        binding.actionClose.setOnClickListener {
            viewModel.onBackClicked()
        }
        // Show the bottom sheet expanded by default
        BottomSheetBehavior.from(binding.layoutBottom).apply {
            // Set on every view creation, so a recreated view also opens fully expanded.
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun createPresenter(): BranchDetailsScreenVM = viewModel

    var query: String = ""

    @SuppressLint("SetTextI18n")
    private val selectedBranchObserver = Observer<BranchDTO> { location ->
        binding.apply {
            pointName.text = location.title
            pointAddress.text = location.address
            pointWorkingHours.text = location.workingHours
            pointPhoneNumber.text = location.phoneNumbers
        }
        // Uses the default zoom of 12; if the map is not ready yet, the camera is not moved and
        // the move is not retried later.
        animateMapTo(
            latLng = LatLng(
                location.latitude.toDouble(),
                location.longitude.toDouble()
            )
        )
    }

    private val mapReadyCallback = BranchMapReadyCallback(this)

    /**
     * Icons are built for the whole list first. The map is then cleared and refilled, so each
     * emission fully replaces the old markers and an empty list leaves the map blank. Only an
     * exact, case-sensitive "ATM" gets the ATM icon; any other type, null included, gets the
     * branch icon.
     */
    val selectBranchesObserver = Observer<List<BranchDTO>> { branches ->
        val markers = branches.map { branch ->
            MarkerOptions()
                .position(LatLng(branch.latitude.toDouble(), branch.longitude.toDouble()))
                .title(branch.title)
                .icon(
                    drawableToBitmapDescriptor(
                        requireContext(),
                        if (branch.type == "ATM") R.drawable.ic_atm
                        else R.drawable.ic_branch
                    )
                )
        }
        googleMap?.let { googlesMap ->
            googlesMap.clear()
            markers.forEach { markerOptions ->
                googlesMap.addMarker(markerOptions)
            }
        }
    }

    /**
     * Tilt and bearing are fixed at zero, so each move also flattens the camera and turns it to
     * face north.
     */
    private fun animateMapTo(
        latLng: LatLng,
        zoom: Float = CITY_ZOOM
    ) {
        googleMap?.let { googlesMap ->
            googlesMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        /* target = */ latLng,
                        /* zoom = */ zoom,
                        /* tilt = */ 0F,
                        /* bearing = */ 0F
                    ),
                )
            )
        }
    }

    private fun drawableToBitmapDescriptor(
        context: Context,
        @DrawableRes drawableId: Int
    ): BitmapDescriptor? {
        // Returns null when the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null

        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // Without bounds the drawable has an empty rectangle and would draw nothing onto the
        // bitmap.
        drawable.setBounds(0, 0, width, height)

        // The bitmap matches the drawable's intrinsic size, e.g. a 48×32 drawable gives a 48×32
        // ARGB_8888 icon.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    var presenter: MapPermissionsPresenter? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference stops later calls from
        // touching a destroyed map.
        googleMap = null
    }


    private companion object {
        const val CITY_ZOOM = 12f
    }

}
