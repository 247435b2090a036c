/*
 * Shows a paged list of notifications. When the view is created, the fragment binds the layout,
 * attaches the adapter and sets a centre-cropped drawable as the root view's background. It then
 * builds a LivePagedList from NotificationDataSourceFactory, stores it on the view model and
 * observes it. The binding exists only from onViewCreated until onDestroyView.
 */
package uz.ziraat.mobile.ui.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import app.notification.navigation.NotificationBaseFragment
import app.notification.navigation.ToSingleNotificationScreenArgs
import app.notification2.NotificationAdapter
import notifications.NotificationDataSourceFactory
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenNotificationBinding
import uz.ziraat.mobile.ui.notification.model.NotificationItem

class NotificationScreen : NotificationBaseFragment(R.layout.screen_notification),
    NotificationAdapter.OnItemClickListener  {

    /**
     * Lazy and owned by the fragment, so one adapter instance is reused each time the view is
     * re-created; the fragment receives its item clicks.
     */
    private val adapter by lazy { NotificationAdapter(this) }
    private val viewModel: NotificationScreenVM by viewModels()
    /**
     * Nullable because the binding is valid only between onViewCreated and onDestroyView.
     */
    private var binding: ScreenNotificationBinding? = null
    /**
     * Each PagedList emitted by the LiveData is handed to the adapter as a whole.
     */
    private val observer = Observer<PagedList<NotificationItem>> {
        adapter.submitList(it)
    }

    override fun onItemClick(position: Int) {
        // The clicked position is passed unchanged; the view model, acting as presenter, handles
        // what happens next.
        createPresenter().showMessage(ToSingleNotificationScreenArgs(position))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notificationBinding = ScreenNotificationBinding.bind(view)
        binding = notificationBinding
        notificationBinding.recyclerNotification.adapter = adapter
        val imageLoader = view.context.imageLoader
        // The drawable is cropped to the full display size in pixels and set as the root view's
        // background on success; binding the request to viewLifecycleOwner keeps it from outliving
        // the view.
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
        binding?.toolbar?.setOnLeftIconClickListener { navigateBack() }
        binding?.toolbar?.setOnRightIconClickListener { close() }
        // A new LivePagedList replaces the view model's previous one on every view creation. It
        // loads pages of 10 with placeholders enabled, so rows not yet loaded may reach the
        // adapter as null. The factory receives viewModelScope, which ties its loading to the view
        // model's lifetime.
        viewModel.notifications = LivePagedListBuilder(
            NotificationDataSourceFactory(
                viewModel.viewModelScope,
                viewModel.notificationUseCase
            ), PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(true)
                .build()
        )
                .build()
        viewModel.notifications.observe(viewLifecycleOwner, observer)
    }


    override fun createPresenter() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to stop it holding onto the
        // destroyed RecyclerView.
        binding?.recyclerNotification?.adapter = null
        binding = null
    }
}
