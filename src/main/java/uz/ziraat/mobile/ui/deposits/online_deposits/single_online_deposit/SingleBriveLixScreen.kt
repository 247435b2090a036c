/*
 * Shows one online deposit: a background image loaded with Coil, a list of its start and end
 * dates, its name as the title and its id. Taps on the buttons copy the view model's current
 * depositDto into one of its event sources. onViewCreated registers observers on depositDto and on
 * the refill, deposit, withdraw and close events. All of these observers are bound to
 * viewLifecycleOwner, so they stop receiving updates once the view is destroyed.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.deposits.navigation.SingleBriveLixFragment
import app.deposits.navigation.TempItem
import app.deposits.navigation.ActionToCloseBriveLix
import app.observers.FragmentObserver
import app.ui.depositproductinfo.ObserverDispatcher
import uz.ziraat.mobile.ui.accounts.statement.ObserverDispatcher as StatementObserverDispatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.ext.shareText
import image.CenterCropTransformation
import java.text.SimpleDateFormat
import java.util.Locale
import brivelix.BriveLixActionsSheet
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenSingleBriveLixBinding

class SingleBriveLixScreen : SingleBriveLixFragment(R.layout.screen_single_online_deposit),
    View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(). createPresenter returns this same instance to the
     * base class and to every click handler.
     */
    private val viewModelDelegate by viewModels<SingleBriveLixScreenVM>()

    val binding: ScreenSingleBriveLixBinding
            by viewBinding(ScreenSingleBriveLixBinding::bind)

    override fun createPresenter() = viewModelDelegate

    /**
     * Lazy, so the adapter is created when onViewCreated first attaches it to secondRecycler. The
     * same adapter is then reused for every later depositDto update.
     */
    private val tempAdapter by lazy { TempAdapter() }

    /**
     * Chooses the action by view id. A null view, or an id not listed here, does nothing.
     */
    override fun onClick(v: View?) {

        v?.let { it ->

            when (it.id) {

                R.id.more_options -> {

                    // The icon switches to horizontal while the sheet is open, and dismissCallback
                    // switches it back to vertical.
                    binding.moreOptions.setImageResource(R.drawable.horizontal_more)
                    val bottomSheetDialog = BriveLixActionsSheet()
                    val manager = childFragmentManager
                    val bottomSheetTag = BriveLixActionsSheet.TAG
                    val bottomFragment = manager.findFragmentByTag(bottomSheetTag)
                    // If childFragmentManager already holds a sheet with this tag, no second sheet
                    // is shown, so repeated taps do not stack sheets.
                    if (bottomFragment == null) {
                        bottomSheetDialog.show(manager, bottomSheetTag)
                    }

                    // Choosing withdraw in the sheet writes the current deposit into
                    // withdrawEventSource. The cast to SingleLiveEvent is needed so its value can
                    // be set.
                    bottomSheetDialog.withdrawCallback = {
                        val vm = createPresenter()
                        (vm.withdrawEventSource as SingleLiveEvent<SpecificDepositDto>).value = vm.depositDto.value
                    }

                    bottomSheetDialog.fillInCallback = {
                        val vm = createPresenter()
                        (vm.refillEventSource as SingleLiveEvent<SpecificDepositDto>).value = vm.depositDto.value
                    }

                    bottomSheetDialog.dismissCallback = {
                        binding.moreOptions.setImageResource(R.drawable.vertical_more)
                    }
                }

                R.id.actionShare -> {
                    // Shares whatever text accountId currently shows. firstObserver fills it from
                    // the deposit id, and until the first update it holds the layout's own text.
                    shareText(this, binding.accountId.text.toString())
                }

                R.id.closeDeposit -> {
                    val vm = createPresenter()
                    (vm.closeEventSource as SingleLiveEvent<SpecificDepositDto>).value = vm.depositDto.value
                }

                R.id.actionReceipt -> {
                    val vm = createPresenter()
                    (vm.depositEventSource as SingleLiveEvent<SpecificDepositDto>).value = vm.depositDto.value
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the background drawable with Coil, center-cropped to the screen's width and height
        // in pixels. Tying the request to viewLifecycleOwner ends it together with the view.
        val imageLoader = view.context.imageLoader
        val backgroundResId = R.drawable.bg_new_light_silver

        val request = ImageRequest.Builder(view.context).apply {

            data(backgroundResId)
            target(BackgroundListener(view))
            lifecycle(viewLifecycleOwner)
            transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels
                )
            )

        }.build()

        imageLoader.enqueue(request)

        binding.secondRecycler.apply {

            adapter = tempAdapter
        }

        // The observers are field initializers, so they already exist when they are registered
        // here.
        createPresenter().apply {
            depositDto.observe(viewLifecycleOwner, firstObserver)
            refillEvent.observe(viewLifecycleOwner, secondObserver)
            depositEvent.observe(viewLifecycleOwner, thirdObserver)
            withdrawEvent.observe(viewLifecycleOwner, fourthObserver)
            closeEvent.observe(viewLifecycleOwner, fifthOberver)
        }

        binding.actionMain.setOnLeftIconClickListener {
            // Steps back once, as the system Back does.
            requireActivity().onBackPressed()
        }

        binding.actionMain.setOnRightIconClickListener {

        }

        binding.moreOptions.setOnClickListener(this)

        binding.actionReceipt.setOnClickListener(this)
        binding.closeDeposit.setOnClickListener(this)

        binding.actionShare.setOnClickListener(this)
    }

    private val firstObserver = Observer<SpecificDepositDto> { dataValue ->

        with(binding) {

            // Replaces the detail rows with two entries: the start date and the end date. A null
            // date shows as an empty value.
            tempAdapter.submitList(listOf(
                TempItem("Начальная дата", formatDate(dataValue.dateOpen)),
                TempItem("Конечная дата", formatDate(dataValue.dateClose))
            ))

            binding.actionMain.setTitle(dataValue.name)
            // The deposit's id, which Share sends (as the offline deposit's details show it).
            binding.accountId.text = dataValue.id.toString()
        }
    }

    private val secondObserver = ObserverDispatcher(11, this)

    private val thirdObserver = StatementObserverDispatcher(10, this)

    private val fourthObserver = FragmentObserver<SpecificDepositDto>(FragmentObserver.TYPE_ONLINE_DEPOSIT_SP, this)

    /**
     * Navigates to the close-deposit destination, passing along the deposit that arrived with the
     * event.
     */
    private val fifthOberver = Observer<SpecificDepositDto> {
        navigate(ActionToCloseBriveLix(it))
    }

    // Converts a yyyyMMdd date into dd.MM.yyyy
    private fun formatDate(date: String?): String =
        date?.let { SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(it) }
            ?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }
            .orEmpty()

    /**
     * A Coil target that only sets the loaded image as the view's background. Start and error
     * leave the current background unchanged.
     */
    private class BackgroundListener(
        private val view: View
    ) : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {
        }
    }
}
