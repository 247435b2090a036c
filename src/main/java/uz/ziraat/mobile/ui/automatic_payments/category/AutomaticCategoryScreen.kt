/*
 * Shows the list of automatic payment categories and routes taps on them. The view model's
 * categoriesState feeds paymentCategoriesObserver, which pushes each successful list into an
 * adapter built in onViewCreated. The adapter exists only between onViewCreated and onDestroyView,
 * so any delivery outside that window finds it null and is skipped. The screen also loads a
 * background image cropped to the screen size and wires the two toolbar icons.
 */
package uz.ziraat.mobile.ui.automatic_payments.category

import recycler.ItemAdapter as CategoryAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setTextAsync
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import image.CenterCropTransformation
import javax.inject.Inject
import permission.PermissionRequester
import automatic.payments.HiltAutomaticCategoryFragment
import recycler.setupAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenCalreVanCategoryBinding
import uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO

@AndroidEntryPoint
internal class AutomaticCategoryScreen :
    HiltAutomaticCategoryFragment(R.layout.screen_automatic_payments_category) {

    @Inject
    lateinit var permissionRequester: PermissionRequester
    /**
     * Null before the view is created and after it is destroyed; the observer's safe call then
     * drops the list instead of failing.
     */
    var categoryAdapter : CategoryAdapter? = null


    private val binding by viewBinding(ScreenCalreVanCategoryBinding::bind)
    private val viewModel: AutomaticCategoryScreenVM by viewModels()
    /**
     * Only the success case is handled here; it hands the whole category list to the adapter.
     */
    private val paymentCategoriesObserver =
        NavigationFragment.ResourceObserver<List<AutoPaymentCategoryDTO>>(onSuccess = { categories ->
            categoryAdapter?.submitList(categories)
        })

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Background drawable scaled to the screen size
        val imageLoader = view.context.imageLoader
        // Tying the request to viewLifecycleOwner means it waits for the view to start and is
        // cancelled when the view is destroyed, so a late result is not set on a dead view.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target { result -> view.background = result }
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)
        with(binding.recyclerViewUnfiltered) {
            setHasFixedSize(true)
            // setupAdapter runs on the RecyclerView and returns the adapter, which is kept so the
            // observer can submit lists to it.
            categoryAdapter = setupAdapter(R.layout.list_payment_category, LinearLayoutManager(getContext())) {
                bind { view, _, item: AutoPaymentCategoryDTO ->
                    val icon = view.findViewById<AppCompatImageView>(R.id.iconPayment)
                    val category = view.findViewById<AppCompatTextView>(R.id.payment_item)
                    // Each icon load is also bound to the view lifecycle, so loads for a destroyed
                    // view stop.
                    icon.load(item.logoUrl) {
                        lifecycle(viewLifecycleOwner)
                    }
                    setTextAsync(category, item.title)
                    view.setOnClickListener {
                        item.let {
                            // The tapped category and this fragment are handed to ItemClickRouter,
                            // which decides where the tap leads.
                            app.ui.handlers.ItemClickRouter(this@AutomaticCategoryScreen, 1, item).onClick(view)
                        }
                    }

                }
            }
        }
        binding.toolbarAutomaticBase.setOnLeftIconClickListener { navigateBack() }
        binding.toolbarAutomaticBase.setOnRightIconClickListener { navController.navigate(R.id.action_to_newAutoPaymentHome) }



        // createPresenter returns the same viewModel. Observing with viewLifecycleOwner ends
        // delivery with the view, and a recreated view receives the last stored result without a
        // new fetch.
        createPresenter().categoriesState.observe(viewLifecycleOwner, paymentCategoriesObserver)
    }

    override fun createPresenter(): AutomaticCategoryScreenVM {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter together with the view it was built for.
        categoryAdapter = null
    }

}
