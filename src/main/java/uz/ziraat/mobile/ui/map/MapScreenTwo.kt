/*
 * Shows branch, ATM and exchange locations from the view model in two places: as markers on a
 * Google map and as a filtered, sorted list. It also centers the map on the device's last known
 * location. onViewCreated requests the map asynchronously, creates the fused location client once,
 * offers a settings dialog when no location provider is enabled, sets up the list adapter and then
 * subscribes three observers to the view model's live data. Every map call goes through the
 * nullable googleMap field, which onDestroyView clears, so map work is skipped while no map is
 * held.
 */
package uz.ziraat.mobile.ui.map

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.ActionClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.dialog.NoActionClickListener
import app.dialog.YesActionClickListener
import recycler.ItemAdapter as DataFetchWorkerType
import listeners.ItemClickListener
import app.map.BranchFieldComparator
import app.map.BranchFieldComparator2
import app.map.BranchFieldComparator3
import app.map.HiltMapFragment
import app.map.MapLocationState
import app.map.MapReadyCallback
import permission.PermissionRequester
import recycler.setupAdapter
import app.ui.ScreenActionDispatcher as ToolbarLeftClickListener
import app.ui.dialog.UiHelper
import com.google.android.gms.tasks.TaskExecutors
import logging.LogRouter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.DialogQuestionBinding
import uz.ziraat.mobile.databinding.ScreenMapsBinding
import uz.ziraat.mobile.ui.accounts.statement.ObserverDispatcher
import uz.ziraat.mobile.ui.map.model.BranchDTO

/**
 * Screen fragment whose presenter is the view-model instance returned by createPresenter; the
 * observers and setup code below all reach the view model through that method.
 */
class MapScreenTwo : HiltMapFragment(R.layout.screen_maps) {

    val binding by viewBinding(ScreenMapsBinding::bind)
    private val viewModel: MapScreenTwoVM by viewModels()

    /**
     * Assigned in onViewCreated before the observers are registered; landmarksObserver still
     * checks isInitialized, so a delivery before that point does nothing.
     */
    private lateinit var landmarkAdapter: DataFetchWorkerType
    /**
     * Starts null and is set back to null in onDestroyView; callers use ?.let so map work is
     * skipped while it is null.
     */
    var googleMap: GoogleMap? = null
    @JvmField var permissionHelper: PermissionRequester? = null

    /**
     * Request code compared in onRequestPermissionsResult; results carrying any other code are
     * ignored.
     */
    val locationRequestCode: Int = 1
    /**
     * Holds the fused location client, created once in onViewCreated, and the location live data
     * that requestLocation fills and observes.
     */
    private val locationHelper = MapLocationState()
    /**
     * Refills the list from the full data according to the selected branch type, and each case
     * uses its own comparator. BRANCH keeps only entries typed "BRANCH", ATM keeps only "ATM", and
     * any other selection, null included, shows every entry. For example, with entries typed
     * BRANCH, ATM and EXCHANGE and ATM selected, only the ATM entry is submitted.
     */
    private val landmarksObserver = NavigationFragment.ResourceObserver<List<BranchDTO>> { dta ->
        when (createPresenter().branchTypes.value) {
            BranchTypesAdapter.BranchTypes.BRANCH -> {
                if (::landmarkAdapter.isInitialized) {
                    dta.filter { it.type == "BRANCH" }
                        .sortedWith(BranchFieldComparator())
                        .let { landmarkAdapter.submitList(it) }
                }
            }

            BranchTypesAdapter.BranchTypes.ATM -> {
                if (::landmarkAdapter.isInitialized) {
                    dta.filter { it.type == "ATM" }
                        .sortedWith(BranchFieldComparator2())
                        .let { landmarkAdapter.submitList(it) }
                }
            }

            else -> {
                if (::landmarkAdapter.isInitialized) {
                    dta.sortedWith(BranchFieldComparator3())
                        .let { landmarkAdapter.submitList(it) }
                }
            }
        }
    }
    private val branchesObserver = Observer<List<BranchDTO>> { branches ->
        val markers = ArrayList<MarkerOptions>(branches.size)
        branches.forEach { branch ->
            val position = LatLng(branch.latitude.toDouble(), branch.longitude.toDouble())
            markers.add(MarkerOptions().apply {
                this.position(position)
                title(branch.title)
                icon(when (branch.type) {
                    "ATM" -> createMarkerIcon(requireContext(), R.drawable.ic_atm)
                    "EXCHANGE" -> createMarkerIcon(requireContext(), R.drawable.ic_atm)
                    else -> createMarkerIcon(requireContext(), R.drawable.ic_branch)
                })
            })
        }
        // Replace all markers currently on the map
        googleMap?.let { map ->
            try {
                // The RemoteException is rethrown wrapped in the unchecked RuntimeRemoteException,
                // so the failure still propagates; every map call in this class repeats this
                // pattern.
                map.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            markers.forEach { marker ->
                map.addMarker(marker)
            }
        }
    }
    private val eventsObserver = ObserverDispatcher(24, this)

    /**
     * Acts only for locationRequestCode and only when at least one requested permission was
     * granted; a result in which all were denied leaves the map and location untouched.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if ((requestCode == locationRequestCode) && grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED -> {
                }

                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED -> {
                }
            }
            // Turns on the map's own location layer before reading the position; if no map is held
            // yet, only the location read happens.
            googleMap?.let { map ->
                try {
                    map.isMyLocationEnabled = true
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            // requestLocation reads a location when either the fine or the coarse permission is
            // held.
            requestLocation()
        }
    }

    /**
     * Order matters here. The location client must exist before requestLocation can read from it,
     * and the adapter must be assigned before the observers at the end start delivering data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        supportMapFragment?.getMapAsync(MapReadyCallback(this))
        val helperContext = requireContext()
        // Created only when missing, so a view recreated while this fragment instance survives
        // keeps the same client.
        if (locationHelper.locationClient == null) {
            locationHelper.locationClient = LocationServices.getFusedLocationProviderClient(helperContext)
        }

        // Ask the user to turn on location services when no provider is enabled
        val context = requireContext()
        // Each provider check falls back to false on any exception, including a null manager hit
        // by !!, so a failed lookup counts as disabled and leads to the dialog.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val gpsEnabled = try {
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val networkEnabled = try {
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Shown only when both GPS and network providers are off. The yes action opens the system
        // location-source settings, and both actions dismiss the dialog.
        if (!gpsEnabled && !networkEnabled) {
            val actionNo: (Dialog) -> Unit = { it.dismiss() }
            val actionYes: (Dialog) -> Unit = {
                ContextCompat.startActivity(context, Intent("android.settings.LOCATION_SOURCE_SETTINGS"), null)
                it.dismiss()
            }
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so the dialog closes only through one of its two buttons.
            dialog.setCancelable(false)
            val dialogBinding = DialogQuestionBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(dialogBinding.root)
            dialog.window?.let { UiHelper.setWindowBackgroundColor(0, it) }
            dialogBinding.message.setText(R.string.lbl_gps_quession)
            // The layout shows the yes/no question's own pair; this dialog answers through its message's pair.
            for (v in listOf(dialogBinding.question, dialogBinding.actionNo, dialogBinding.actionYes)) v.visibility = View.GONE
            for (v in listOf(dialogBinding.message, dialogBinding.buttonNo, dialogBinding.buttonYes)) v.visibility = View.VISIBLE
            dialogBinding.buttonNo.setOnClickListener(NoActionClickListener(actionNo, dialog, 1))
            (dialogBinding.buttonYes as AppCompatButton).setOnClickListener(
                YesActionClickListener(actionYes, dialog, 1)
            )
            dialog.show()
        }

        binding.sampleToolbar.setOnLeftIconClickListener(ToolbarLeftClickListener(13, this))
        binding.actionClose.setOnClickListener(ActionClickListener(16, this))

        // googleMap is read right after getMapAsync is requested; when it is still null, the
        // my-location button setting is skipped.
        val uiSettings = googleMap?.let { map ->
            try {
                map.uiSettings
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        if (uiSettings != null) {
            try {
                uiSettings.isMyLocationButtonEnabled = true
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // Each row is bound through bindInfo; from this assignment on, the isInitialized checks in
        // landmarksObserver pass.
        landmarkAdapter = binding.recyclerLandmark.setupAdapter(R.layout.recycler_list_landmark) {
            bind(this@MapScreenTwo::bindInfo)
        }
        binding.toggleGroup.addOnButtonCheckedListener(BranchTypeToggleListener(this))
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on the next onViewCreated.
        createPresenter().apply {
            selectedBranches.observe(viewLifecycleOwner, branchesObserver)
            branchesState.observe(viewLifecycleOwner, landmarksObserver)
            eventsLive.observe(viewLifecycleOwner, eventsObserver)
        }
    }

    /**
     * Fills one list row with the entry's name, address and an icon chosen the same way as the map
     * marker icon. A click on the row hands the entry to ItemClickListener.
     */
    private fun bindInfo(view: View, position: Int, item: BranchDTO) {
        val icon = view.requireViewById<ImageView>(R.id.type_icon)
        val title = view.requireViewById<TextView>(R.id.placeName)
        val address = view.requireViewById<TextView>(R.id.placeAddress)
        title.text = item.name
        address.text = item.address
        when (item.type) {
            "ATM" -> icon.setImageResource(R.drawable.ic_atm)
            "EXCHANGE" -> icon.setImageResource(R.drawable.ic_atm)
            else -> icon.setImageResource(R.drawable.ic_branch)
        }
        view.setOnClickListener(ItemClickListener(this, 2, item))
    }

    /**
     * Starts a one-shot read of the last known location only when fine or coarse permission is
     * held, and posts the result on the main thread into the location live data. The observer is
     * added whether or not permission is held, so a location already stored in the live data still
     * moves the camera.
     */
    fun requestLocation() {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            LogRouter.info("Question")
            val client = locationHelper.locationClient
            if (client != null) {
                // Read the last known location through the location client
                val task = client.lastLocation
                // A null location from the task is still stored; the observer below skips nulls.
                if (task != null) {
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location: Location? ->
                        locationHelper.locationLiveData.value = location
                    }
                }
            }
        }
        locationHelper.locationLiveData.observe(viewLifecycleOwner) { location: Location? ->
            location?.let {
                // Zoom 12 is passed here instead of animateMapTo's default of 4.
                animateMapTo(LatLng(it.latitude, it.longitude), 12f)
            }
        }
    }

    /**
     * Rasterizes a drawable at its intrinsic size into an ARGB_8888 bitmap for a marker icon. It
     * returns null when the resource yields no drawable, and that null is passed straight to
     * MarkerOptions.icon. createBitmap needs a positive intrinsic width and height.
     */
    private fun createMarkerIcon(context: Context, resId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, resId)
        return drawable?.let {
            val width = it.intrinsicWidth
            val height = it.intrinsicHeight
            it.setBounds(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(bitmap)
            it.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Builds a camera position at the given target and zoom, with tilt and bearing both 0, and
     * animates to it; nothing happens when no map is held.
     */
    fun animateMapTo(latLng: LatLng, zoom: Float = 4f) {
        googleMap?.let { map ->
            val position = CameraPosition(latLng, zoom, 0f, 0f)
            val update = CameraUpdateFactory.newCameraPosition(position)
            try {
                map.animateCamera(update)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    /**
     * Returns the viewModels-backed instance, so every caller in this fragment shares one view
     * model.
     */
    override fun createPresenter(): MapScreenTwoVM {
        return viewModel
    }

    /**
     * Drops the map reference together with the view, so later observer deliveries or animations
     * find null instead of a map from a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        googleMap = null
    }
}
