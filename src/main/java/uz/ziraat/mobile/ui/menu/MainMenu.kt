/*
 * Loads a drawable, center-cropped to the display size, as the screen background, fills the menu
 * recycler with every MenuItemType value and forwards taps on the action menu view to the view
 * model. Each row binds its icon and title and gets a MenuItemClickListener holding this fragment
 * and its item. The nested Dialog callbacks either send the hosting activity to reLogin or do
 * nothing.
 */
package uz.ziraat.mobile.ui.menu

import recycler.setupAdapter
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import menu.navigation.args.Hilt_MainMenu
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.databinding.ScreenMenuBinding
import app.viewmodel.BaseViewModel

class MainMenu : Hilt_MainMenu(R.layout.screen_menu), View.OnClickListener {
    private val viewModel: MainMenuVM by viewModels()
    val binding by viewBinding(ScreenMenuBinding::bind)
    override fun createPresenter(): BaseViewModel? {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is tied to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_shape_white_outlined_one)
                .target(BackgroundListener(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
                .build()
        )

        binding.recyclerMenu.setNestedScrollingEnabled(true)
        binding.recyclerMenu.setupAdapter<MenuItemType>(R.layout.recycler_menu_item) {
            val icon = findView<ImageView>(R.id.icon)
            val menuItem = findView<TextView>(R.id.menu_item)
            bindEvent { v, _, item ->
                icon.setImageResource(item.icon)
                menuItem.setText(item.title)
                v.setOnClickListener(MenuItemClickListener(this@MainMenu, item))
            }
        }.setItems(menuItems)
        binding.actionMenu.setOnClickListener(this)
    }

    /**
     * Set when the fragment is built, so it is ready before onViewCreated passes it to setItems;
     * rows follow the enum's declaration order.
     */
    private val menuItems = MenuItemType.values().toList()

    private class BackgroundListener(val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(error: Drawable?) {
        }

        // Only a successful load replaces the background; start and error leave the view's current
        // background as it is.
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }

    class ReLoginListener(private val menu: MainMenu) : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            val activity = menu.requireActivity()
            // The cast throws ClassCastException unless the host is MainActivity, and
            // requireActivity throws IllegalStateException once the fragment is detached.
            val mainActivity = activity as MainActivity
            mainActivity.reLogin()
        }
    }
    object DismissListener : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
        }
    }
    override fun onClick(view: View?) {
        // A null view fails this id check, so the click is ignored.
        if (view?.id == R.id.actionMenu) {
            viewModel.onActionMenuClicked()
        }
    }
}
