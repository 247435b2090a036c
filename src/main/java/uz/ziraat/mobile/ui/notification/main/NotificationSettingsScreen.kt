/*
 * Settings screen with one switch for notifications. It loads the same centre-cropped background
 * as the notification list and wires the toolbar's left icon to navigate back. The switch mirrors
 * a flag in appCache: it is read once when the view is created, and each change is written back
 * immediately.
 */
package uz.ziraat.mobile.ui.notification.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import notification.di.HiltNotificationSettingsFragment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenNotificationMainBinding
import app.viewmodel.BaseViewModel

class NotificationSettingsScreen :
    HiltNotificationSettingsFragment(R.layout.screen_notification_main) {
    /**
     * Bound from the fragment's view by the delegate, so it is usable only while the view exists.
     */
    val binding: ScreenNotificationMainBinding by viewBinding(ScreenNotificationMainBinding::bind)
    val viewModel: NotificationSettingsScreenVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        // Crops the drawable to the display's pixel size and sets it as the root background; the
        // request is tied to viewLifecycleOwner.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_light_silver)
            .target(
                onSuccess = { result ->
                    view.background = result
                },
                onError = {

                }
            )
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)
        binding.toolbar.setOnLeftIconClickListener { navigateBack() }
        binding.toolbar.setOnLeftIconClickListener { navigateBack() }
        // The stored value is applied before the listener is attached, so this initial assignment
        // does not trigger a write back to appCache.
        var value = appCache.isNotificationEnabled()
        binding.switchButton.isChecked = value
        // Every toggle is saved straight to appCache, without going through the view model.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            appCache.setNotificationEnabled(isChecked)
        }
    }

    /**
     * The view model serves as the presenter the base fragment asks for.
     */
    override fun createPresenter(): BaseViewModel = viewModel
}
