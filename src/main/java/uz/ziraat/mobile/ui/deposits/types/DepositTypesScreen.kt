/*
 * Lists deposit types in a fragment and sends the user to the screen for the option they tap. Once
 * the view exists, Coil decodes a drawable, center-cropped to the screen size, and sets it as the
 * root view's background. Toolbar icons pop the back stack or open my-deposits. The two option
 * views share one click handler that asks the presenter to navigate. The presenter's typesEvent is
 * watched for a result state, which triggers a dialog.
 */
package uz.ziraat.mobile.ui.deposits.types

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.deposit.types.HiltDepositTypesFragment
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenDepositTypesBinding
import kotlin.LazyThreadSafetyMode

class DepositTypesScreen : HiltDepositTypesFragment(R.layout.screen_deposit_types), View.OnClickListener {

    /**
     * The fragment casts itself, and the lazy has no synchronization, so it must only be read from
     * one thread.
     */
    private val ownerDelegate by lazy(LazyThreadSafetyMode.NONE) {
        this as ViewModelStoreOwner
    }

    /**
     * The store comes from this fragment, so the view model lives as long as this fragment does.
     * If the owner offers no default factory, the fragment's own factory is used.
     */
    private val viewModelDelegate = createViewModelLazy(viewModelClass = DepositTypesScreenVM::class,
        storeProducer = {
            ownerDelegate.viewModelStore
        }, factoryProducer = {
            (ownerDelegate as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        })

    private val binding: ScreenDepositTypesBinding by viewBinding(ScreenDepositTypesBinding::bind)

    /**
     * A null view or any other id falls through with no navigation.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.offline_deposit -> {
                val action = NavigationAction(R.id.action_to_offlineDepositsScreen)
                presenter.navigate(action)
            }
            R.id.briveLix -> {
                val action = NavigationAction(R.id.action_to_briveLixScreen)
                presenter.navigate(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(onError = {

            }, onStart = {

            }, onSuccess = {
                view.background = it
            }).lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            ).build()
        imageLoader.enqueue(request)
        // Delivery follows the view's lifecycle, not the fragment's. stateObserver is a property,
        // so it is already set here.
        presenter.typesEvent.observe(viewLifecycleOwner,stateObserver)
        with(binding) {
            depositTypesToolbar.setOnLeftIconClickListener {
                findNavController().popBackStack()
            }

            depositTypesToolbar.setOnRightIconClickListener {
                val navController = findNavController()
                navController.navigate(R.id.myDepositsScreen)
            }

            offlineDeposit.setOnClickListener(this@DepositTypesScreen)
            briveLix.setOnClickListener(this@DepositTypesScreen)
        }
    }

    override val presenter: DepositTypesScreenVM by viewModelDelegate

    private val stateObserver = Observer<DepositTypesStates> { state ->
        when(state) {
            is DepositTypesStates.DepositTypeResult -> {
                defaultDialog {
                    withTitle("Deposit")
                    withMessage("Success")
                }.show()
            }
        }
    }
}
