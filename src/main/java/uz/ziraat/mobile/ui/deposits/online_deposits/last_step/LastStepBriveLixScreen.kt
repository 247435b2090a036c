/*
 * Runs the last step of opening a deposit, where the user picks a payout card and a transfer type
 * and then confirms. The fragment watches its view model's LiveData for the loaded cards, the
 * chosen card, the loading flag and the deposit to open. It writes the user's choices back into
 * that view model. Pressing next copies the chosen card into the pending deposit model and posts
 * it to openDeposit, whose observer calls goToStepThree. A Coil request also paints a
 * centre-cropped background image onto the root view.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.last_step

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import cards.CardsAndAccounts
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.deposits.BriveLixTransferDialog
import deposits.HiltLastStepDepositFragment
import image.CenterCropTransformation
import app.money.formatAmountWithCurrency
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBriveLixLastStepBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog

class LastStepBriveLixScreen : HiltLastStepDepositFragment<LastStepBriveLixScreenVM>(R.layout.screen_online_deposit_last_step), View.OnClickListener {
    /**
     * Returns the same view model the delegate below provides, so the presenter and the view model
     * are one object.
     */
    override fun createPresenter(): LastStepBriveLixScreenVM = vm

    override val vm: LastStepBriveLixScreenVM by viewModels()

    private val binding by viewBinding(ScreenBriveLixLastStepBinding::bind)

    // Shows the card picker once the cards and accounts are loaded
    private val cardsAccountsDTOObserver = Observer<CardsAndAccounts> { cardsAccountsDTO ->
        CardsWithAccountDialog.newInstance(cardsAccountsDTO, null, {
            // Writing the picked card here triggers cardDataObserver, which shows it on the
            // chooseCard button.
            vm.cardData.value = it
        }, {
        }).show(childFragmentManager, "online_deposit")

        // Runs right after the dialog is asked to show, so the loader is hidden whether or not a
        // card is later picked.
        hideLoader()
        binding.chooseCard.isEnabled = true
    }

    /** Shows the loaded cards and accounts in the card picker. */
    fun bindCardsAndAccounts(data: CardsAndAccounts) = cardsAccountsDTOObserver.onChanged(data)

    /** The chosen payout card: its number, then its balance with its currency. */
    private fun getCreditCardText(card: CardData): String =
        card.cardAlias + "\n" + formatAmountWithCurrency(card.balance, card.currencyAmount?.name)

    private val loadingObserver = Observer<Boolean> {
        if (it) showLoader()
        else hideLoader()
    }

    private val cardDataObserver = Observer<CardData> {
        binding.chooseCard.text = getCreditCardText(it)
    }

    private val openDepositObserver = Observer<OpenBriveLixModel> {
        vm.goToStepThree(it)
    }

    /**
     * Sets the loaded drawable as the view's background; the start and error callbacks leave the
     * background unchanged.
     */
    class ViewBackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(ViewBackgroundTarget(view))
            .lifecycle(viewLifecycleOwner)

        // Crops the image to the screen's full width and height in pixels.
        request.transformations(
            CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        )
        imageLoader.enqueue(request.build())

        // Both toolbar icons lead to the same cancel confirmation.
        binding.toolbarBriveLix.setOnLeftIconClickListener {
            vm.showCancelDialog()
        }
        binding.toolbarBriveLix.setOnRightIconClickListener {
            vm.showCancelDialog()
        }

        // The observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // attached again if the view is recreated.
        vm.cardsResultEvent.observe(viewLifecycleOwner, cardsAccountsDTOObserver)
        vm.cardData.observe(viewLifecycleOwner, cardDataObserver)
        vm.openDeposit.observe(viewLifecycleOwner, openDepositObserver)
        vm.loading.observe(viewLifecycleOwner, loadingObserver)

        binding.chooseCard.setOnClickListener(this)
        binding.depositTypeEditText.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.choose_card -> vm.onActionShowDialog()
            R.id.depositTypeEditText -> {
                val dialog = BriveLixTransferDialog(getString(R.string.lbl_at_the_end_of_the_term)) {
                    binding.depositTypeEditText.setText(it.textId)
                    vm.transferType.value = it
                }
                val tag = BriveLixTransferDialog.TAG

                with(childFragmentManager) {
                    // The tag lookup stops a second tap from stacking another transfer-type dialog
                    // on one that is already open.
                    if (findFragmentByTag(tag) == null) dialog.show(this, tag)
                }
            }
            R.id.btnNext -> {
                // The card must be copied into the model before it is posted, because
                // openDepositObserver passes that same model straight to step three.
                vm.openBriveLixModel.value?.creditCardData = vm.cardData.value
                vm.openDeposit.value = vm.openBriveLixModel.value
            }
        }
    }

}
