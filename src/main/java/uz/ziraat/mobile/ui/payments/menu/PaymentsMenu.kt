/*
 * Fragment that shows the payments menu: it loads a screen-sized background onto its root view,
 * lists every PaymentMenuType as a row with an icon and title, and sends row taps to
 * PaymentMenuClickListener. The view model, created lazily and scoped to the fragment, serves as
 * the base class's presenter and receives taps on the action menu button. The toolbar's two icons
 * call back() and close().
 */
package uz.ziraat.mobile.ui.payments.menu

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import payments.BasePaymentsMenuFragment
import payments.PaymentMenuClickListener
import image.CenterCropTransformation
import recycler.setupAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenPaymentsMenuBinding

class PaymentsMenu :
    BasePaymentsMenuFragment(
        R.layout.screen_payments_menu
    ),
    View.OnClickListener {

    private val viewModel: PaymentsMenuVM by viewModels()

    private val binding by viewBinding(ScreenPaymentsMenuBinding::bind)

    /**
     * Rows follow the enum's declaration order, so adding or reordering a PaymentMenuType constant
     * changes the menu.
     */
    private val menuTypes: List<PaymentMenuType> = PaymentMenuType.values().toList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the outlined shape as the root view's background, sized to the screen
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .target {
                view.background = it
            }
            .data(R.drawable.bg_shape_white_outlined_one)
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels))
            .build()
        imageLoader.enqueue(request)

        binding.recyclerMenuSecond.isNestedScrollingEnabled = true
        binding.recyclerMenuSecond
            .setupAdapter<PaymentMenuType>(R.layout.recycler_menu_item) {
                val imageIcon = findView(R.id.icon) as ImageView
                val menuTitle = findView(R.id.menu_item) as TextView
                bind { v, _, type ->
                    imageIcon.setImageResource(type.icon)
                    menuTitle.setText(type.title)
                    // A new listener is attached on each bind, so a reused row always opens the
                    // type it currently shows.
                    v.setOnClickListener(PaymentMenuClickListener(this@PaymentsMenu, type))
                }
            }
            .setItems(menuTypes)

        // actionMenu is found through the helper_line view rather than the binding.
        view.findViewById<View>(R.id.helper_line).findViewById<View>(R.id.actionMenu)
            .setOnClickListener(this)
        binding.toolbarPaymentsCategory.setOnLeftIconClickListener(::onLeftIconClick)
        binding.toolbarPaymentsCategory.setOnRightIconClickListener(::onRightIconClick)
    }

    /**
     * Hands the base class the same view model instance the fragment uses.
     */
    override fun createPresenter() =
        viewModel

    override fun onClick(view: View?) {
        // Only actionMenu is handled; a null view or any other id does nothing.
        when (view?.id) {
            R.id.actionMenu -> {
                viewModel.onMenuClick()
            }
        }
    }

    /** The toolbar's back icon: back to the previous screen. */
    private fun onLeftIconClick(view: View) = back()

    /** The toolbar's home icon: back to the main screen. */
    private fun onRightIconClick(view: View) = close()
}
