/*
 * Displays the user's login records as a list filtered by successful or failed entries, with
 * LoginScreenRecordsVM as the presenter. On view creation it enqueues a screen-sized background
 * image, builds the recycler adapter, asks for successful entries and observes the view model's
 * result LiveData, whose history list is pushed into the adapter. Two mutually exclusive buttons
 * switch the filter and reload through the presenter. The toolbar icons go back or open profile
 * settings.
 */
package uz.ziraat.mobile.ui.profile_settings.login_records

import recycler.SimpleAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import recycler.setupAdapter
import app.fragments.loginrecords.LoginRecordsScreenBase
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenLoginRecordsBinding
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryDTO
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryItem
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryStatus

@AndroidEntryPoint
class LoginRecordsScreen : LoginRecordsScreenBase(R.layout.screen_login_records) {
    /**
     * Reloads with whatever status the view model holds in selectedStatus, which only
     * filterByStatus changes.
     */
    fun reloadRecords() = presenter.loadData(presenter.selectedStatus)
    override fun createPresenter(): LoginScreenRecordsVM = viewModelDelegate

    private val viewModelDelegate: LoginScreenRecordsVM by viewModels()

    val binding: ScreenLoginRecordsBinding by viewBinding(ScreenLoginRecordsBinding::bind)

    private var adapter: SimpleAdapter<EntryHistoryItem>? = null

    /**
     * A null history leaves the current list shown; a list arriving while adapter is still null is
     * dropped.
     */
    private val recordsObserver = NavigationFragment.ResourceObserver<EntryHistoryDTO> {
        it.history?.let { list ->
            adapter?.setItems(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the background drawable scaled to the screen size
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(BackgroundListener(view))
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)

        // The adapter must exist before the observer is registered, or the first delivered result
        // would find it null and be lost.
        setupRecyclerView()
        presenter.loadData(EntryHistoryStatus.SUCCESS)
        // Registered after the first loadData call, but LiveData still hands a newly active
        // observer its latest value, so an early result is not missed.
        presenter.resultLiveData.observe(viewLifecycleOwner, recordsObserver)

        binding.apply {
            toolbarLoginRecords.setOnLeftIconClickListener {
                showBiometricDialog {
                    back()
                }
            }
            toolbarLoginRecords.setOnRightIconClickListener {
                showBiometricDialog {
                    navigate(ActionOnlyNavDirections(R.id.toProfileSettingsScreen))
                }
            }
            wrongEntryBtn.setOnClickListener {
                // Tapping the already selected button returns early, so the same filter is not
                // fetched twice; selecting one button always clears the other.
                if (wrongEntryBtn.isSelected) return@setOnClickListener
                wrongEntryBtn.isSelected = true
                correctEntryBtn.isSelected = false
                presenter.loadData(EntryHistoryStatus.FAILURE)
            }
            correctEntryBtn.setOnClickListener {
                if (correctEntryBtn.isSelected) return@setOnClickListener
                correctEntryBtn.isSelected = true
                wrongEntryBtn.isSelected = false
                presenter.loadData(EntryHistoryStatus.SUCCESS)
            }
        }
    }

    override val presenter: LoginScreenRecordsVM
        get() = viewModelDelegate

    // The app asks for no extra confirmation before leaving this screen: the action runs at once.
    private fun showBiometricDialog(action: () -> Unit) = action()

    private fun setupRecyclerView() {
        with(binding) {
            adapter = recyclerRecords2.setupAdapter(R.layout.recycler_list_record) {
                val date = findViewById<AppCompatTextView>(R.id.date)
                val time = findViewById<AppCompatTextView>(R.id.time)
                val ip = findViewById<AppCompatTextView>(R.id.ip)
                // Row views are looked up outside bind, which only fills them; a null item sets
                // all three texts to null, leaving them empty.
                bind { view, _, item ->
                    date.text = item?.date
                    time.text = item?.time
                    ip.text = item?.ip
                }
            }
        }
    }
}
