/*
 * Shows the online deposit products loaded by ProductScreenVM and passes the chosen one on to the
 * payment-type screen. Four view-model streams drive it: products fill the list, the empty signal
 * shows a placeholder group, loading toggles the loader, and a one-off event triggers navigation.
 * A product tap writes the product into the saved-state model and re-posts that model as the
 * event.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.product

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import deposits.product.ProductScreenHiltBase
import image.CenterCropTransformation
import androidx.core.view.isVisible
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog
import uz.ziraat.mobile.databinding.ScreenDepositProductBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO

class ProductScreen : ProductScreenHiltBase(R.layout.screen_deposit_product),
    DepositProductAdapter.OnProductClickListener {
    /**
     * Assigned in onViewCreated after the observers are registered; LiveData only delivers once
     * the view lifecycle is started, so productsObserver never reaches it uninitialised.
     */
    private lateinit var adapter: DepositProductAdapter

    val binding by viewBinding(ScreenDepositProductBinding::bind)
    private val viewModelDelegate by viewModels<ProductScreenVM>()

    override fun createPresenter(): ProductScreenVM = viewModelDelegate

    private val productsObserver = Observer<List<ProductBriveLixDTO>> {
        adapter.submitList(it)
    }

    private val emptyStateObserver = Observer<Unit> { showEmptyState() }

    private val loadingObserver = Observer<Boolean> { isLoading(it) }

    private val openModelObserver = Observer<OpenBriveLixModel?> { model ->
        fun openNextScreen(model: OpenBriveLixModel) {
            // The bundle key is the same one ProductScreenVM reads its model from in saved state.
            findNavController().navigate(
                R.id.action_productScreen_to_DepositPaymentTypeScreen,
                bundleOf("open_online_deposit_model" to model)
            )
        }

        // A missing loading value counts as still loading, so nothing navigates until a load has
        // finished; a null model, or one without a chosen product, is ignored as well.
        val loadingState = createPresenter().loading.value ?: true
        if (loadingState) return@Observer
        if (model == null || model.productBriveLix == null) return@Observer
        openNextScreen(model)
    }

    /** No product to offer: the empty-state group is shown. */
    private fun showEmptyState() {
        binding.groupBriveLix.isVisible = true
    }

    private fun isLoading(loading: Boolean) = setLoaderVisible(loading)

    private fun goBack() = back()

    /** More about deposits: the call-centre dialog, from which the bank is called. */
    @Suppress("UNUSED_PARAMETER")
    private fun goToMore(phoneNumber: String, anchor: View) {
        CallCenterDialog().show(childFragmentManager, CallCenterDialog::class.java.simpleName)
    }

    override fun onProductClick(product: ProductBriveLixDTO) {
        createPresenter().apply {
            // With no model in saved state, null is posted and openModelObserver drops it;
            // otherwise the product is set on the existing model object, so the posted event
            // carries it.
            val model = openBriveLixModel.value
            model?.apply {
                productBriveLix = product
            }

            val modelValue = openBriveLixModel.value
            openModelEvent.postValue(modelValue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the background drawable through Coil, center-cropped to the screen's pixel size,
        // sets it as the root view's background, and ties the request to the view lifecycle.
        view.context.imageLoader.enqueue(ImageRequest.Builder(context = view.context).apply {
            target {
                view.background = it
            }
            data(R.drawable.bg_new_light_silver)
            lifecycle(viewLifecycleOwner)
            transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
        }.build())

        createPresenter().apply {
            products.observe(viewLifecycleOwner, productsObserver)
            empty.observe(viewLifecycleOwner, emptyStateObserver)
            openModelEvent.observe(viewLifecycleOwner, openModelObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
        }
        adapter = DepositProductAdapter(this)
        binding.recyclerProducts.adapter = adapter

        binding.toolbarBriveLix.setOnLeftIconClickListener {
            goBack()
        }

        binding.toolbarBriveLix.setOnRightIconClickListener {
            // goToMore reads neither argument; the call-centre dialog opens either way.
            goToMore(
                "",
                binding.groupBriveLix
            )
        }
    }
}
