/*
 * Shows the user's online deposits in a list, with an empty-state group and a progress card. Each
 * time the screen resumes it asks the fragment-scoped view model to reload. The view model's
 * LiveData streams are observed for the view's lifetime and drive the list, the empty state and
 * the spinner. Tapping a deposit opens its detail screen with that deposit passed along, while the
 * toolbar and open-deposit button do plain navigation.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import deposits2.ActionBriveLixScreenToSingleDepositDetailScreen
import deposits2.OpenDepositBaseFragment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBriveLixBinding
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.offline_deposit.adapters.DepositsAdapter

class OpenDepositScreen :
    OpenDepositBaseFragment(R.layout.screen_online_deposit),
    DepositsAdapter.OnDepositClickListener {

    /**
     * viewModels() scopes the instance to this fragment, so it and its LiveData values outlive
     * view recreation such as rotation.
     */
    private val viewModel: OpenDepositScreenVM by viewModels()

    /**
     * Always returns the same instance, so the observers registered in onViewCreated and the
     * reload in onResume share one state.
     */
    override fun createPresenter(): OpenDepositScreenVM = viewModel

    val binding by viewBinding(ScreenBriveLixBinding::bind)

    /**
     * Built on first access, once per fragment instance, so the same adapter is reattached when
     * the view is recreated.
     */
    private val adapterDeposit by lazy { DepositsAdapter(resUtil, this) }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onViewCreated has registered the observers, so returning
        // from a detail screen refreshes the list.
        createPresenter().loadDeposits()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen background is loaded as an image and scaled to the display size
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    view.background = result
                }
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)

        with(createPresenter()) {
            // LiveData redelivers its last value to a new observer, so a recreated view gets the
            // current list, empty state and loading flag at once.
            noDepositsState.observe(viewLifecycleOwner, onNoDepositsChanged)
            deposits.observe(viewLifecycleOwner, onDepositsLoaded)
            loading.observe(viewLifecycleOwner, onLoadingChanged)
        }

        with(binding) {
            recyclerOnlineDeposits.adapter = adapterDeposit
            depositsToolbar.setOnLeftIconClickListener { findNavController().popBackStack() }
            depositsToolbar.setOnRightIconClickListener { findNavController().navigateUp() }
            openDeposit.setOnClickListener { findNavController().navigate(ActionBriveLixScreenToOpenDepositDetails()) }
        }
    }

    /**
     * Only ever shows the group; onDepositsLoaded, which fires right after in the same load,
     * decides whether it stays visible.
     */
    private val onNoDepositsChanged = Observer<Unit> {
        binding.groupBriveLix.isVisible = true
    }

    private val onDepositsLoaded = Observer<List<DepositDTO>> {
        // An empty list shows the empty-state group and hides the list's meaning, e.g. 0 deposits
        // gives visible and 2 deposits gives hidden.
        binding.groupBriveLix.isVisible = it.isEmpty()
        adapterDeposit.submitList(it)
    }

    private val onLoadingChanged = Observer<Boolean> { loading ->
        binding.progressBarCard.isVisible = loading
    }

    override fun onDepositClick(dto: DepositDTO) {
        val action = ActionBriveLixScreenToSingleDepositDetailScreen(dto)
        findNavController().navigate(action)
    }
}
