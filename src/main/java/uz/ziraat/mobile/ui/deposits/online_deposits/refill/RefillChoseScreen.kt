/*
 * Screen where the user picks a card or account as the refill source, enters an amount and moves
 * on. The view model is the presenter: its navigate, button-enabled and message LiveData are
 * observed here. Pager tabs report a selection through onCardSelected or onAccountSelected, which
 * store the source in refillModel and recompute the button state. On Next, a valid form is checked
 * against the source balance, which either raises the error flag or emits refillModel as the
 * navigation event.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.refill

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.tabs.TabLayoutMediator
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenRefillChoseBinding
import app.main.LiveDataObserver
import app.refill.RefillChoseScreenHiltBase
import app.refill.RefillAmountWatcher
import app.selection.model.ChooseAccountDTO
import app.selection.model.ChooseCardDTO
import app.selection.model.ChooseCardOrAccount
import app.ui.lists.DepositPagerAdapter
import image.CenterCropTransformation

class RefillChoseScreen : RefillChoseScreenHiltBase(R.layout.screen_refill_chose),
    DepositPagerAdapter.DepositSelectListener, View.OnClickListener {

    val viewModel by viewModels<RefillChoseScreenVM>()
    val binding by viewBinding(ScreenRefillChoseBinding::bind)
    /**
     * This same instance is handed to the pager adapter, so the selection handlers flip its flags
     * on the object the adapter holds.
     */
    var selectionState = ChooseCardOrAccount()

    private val navigate = LiveDataObserver(11, this)
    /**
     * Shows the amount error label while messageEvent is true and removes it from layout
     * otherwise.
     */
    private val errorObserver = Observer<Boolean> { showError ->
        binding.textAmountError.visibility = if (showError) View.VISIBLE else View.GONE
    }
    private val buttonEnabled = Observer<Boolean> { enabled ->
        binding.btnNextSelect.isEnabled = enabled
    }

    /**
     * Coil target that applies the loaded drawable as the view background; only success is
     * handled, so a failed load leaves the background as it was.
     */
    class BackgroundListener(val view: View) : Target {
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the request stops with the view, and cropped to the
        // screen's pixel size before it is set as background.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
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
        )

        binding.toolbarBriveLix.setOnLeftIconClickListener { activity?.onBackPressed() }
        binding.toolbarBriveLix.setOnRightIconClickListener {
            activity?.finish()
        }

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // attached again when it is recreated.
        val presenter = createPresenter()
        presenter.navigateEvent.observe(viewLifecycleOwner, navigate)
        presenter.buttonEnabled.observe(viewLifecycleOwner, buttonEnabled)
        presenter.messageEvent.observe(viewLifecycleOwner, errorObserver)

        binding.toolbarBriveLix.setOnLeftIconClickListener { activity?.onBackPressed() }

        binding.btnNextSelect.setOnClickListener(this)
        binding.chooseAmount2.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.chooseAmount2.addTextChangedListener(
            RefillAmountWatcher(
                binding,
                this
            )
        )

        // Falls back to the UZS currency id while depositDto has no value yet.
        binding.viewPager.adapter = DepositPagerAdapter(
            childFragmentManager,
            lifecycle,
            this,
            selectionState,
            viewModel.depositDto.value?.currency ?: CurrencyAmount.UZS.id,
            0L
        )
        // Tab 0 is labelled cards and every other position accounts.
        TabLayoutMediator(binding.tabBriveLix, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.cards) else getString(R.string.accounts)
        }.attach()
    }

    override fun createPresenter(): RefillChoseScreenVM = viewModel

    /**
     * Account and card flags are kept mutually exclusive; the account DTO goes into the same
     * cardData slot a card would use.
     */
    override fun onAccountSelected(dto: ChooseAccountDTO) {
        selectionState.selectAccount = true
        selectionState.selectCard = false

        with(createPresenter()) {
            refillModel.cardData = dto.accountDTO
            buttonEnabled.value = isFormValid()
        }
    }

    override fun onCardSelected(dto: ChooseCardDTO) {
        selectionState.selectCard = true
        selectionState.selectAccount = false

        with(createPresenter()) {
            refillModel.cardData = dto.cardDTO
            buttonEnabled.value = isFormValid()
        }
    }

    override fun onClick(v: View?) {
        with(v) {
            when (this?.id) {
                R.id.btnNextSelect -> {
                    with(createPresenter()) {
                        when (isFormValid()) {
                            true -> {
                                // Balance left after the refill; -1 when the amount or the balance is unknown
                                val amount = refillModel.amount?.toLong()
                                // Example: balance 500 and amount 700 give rest -200, which shows
                                // the error; balance 500 and amount 500 give 0, which navigates. A
                                // missing amount or balance yields -1, so it is also treated as
                                // insufficient.
                                val rest = if (amount != null) {
                                    refillModel.cardData?.balance?.minus(amount)?.toLong() ?: -1L
                                } else {
                                    -1L
                                }
                                when {
                                    // No navigation event is emitted in this case.
                                    rest < 0L -> messageEvent.value = true
                                    else -> {
                                        // Clears any earlier error before handing refillModel to
                                        // the navigation observer.
                                        messageEvent.value = false
                                        navigateEvent.value = refillModel
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
