package uz.ziraat.mobile.ui.transfer.page.personal.card_to_card

import androidx.lifecycle.Observer
import app.transfer.form.FailedPersonalFormState
import app.transfer.form.SuccessfulPersonalFormState
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

/**
 * The card-to-card page's sender cards (kind 29): while they load the loader shows; once loaded
 * the first active card is the sender unless one is chosen already; a failure is shown.
 */
class PersonalCardsObserver(private val kind: Int, private val page: PersonalPage) : Observer<Result<CardsDTO>> {
    override fun onChanged(value: Result<CardsDTO>) {
        page.setLoaderVisible(value == Result.Loading)
        when (value) {
            is Result.Success -> {
                val vm = page.createPresenter()
                if (vm.selectedCard.value == null) {
                    value.data.cards?.firstOrNull { it.status == "ACTIVE" }?.let { vm.selectedCard.value = it }
                }
            }
            is Result.Error -> NavigationFragment.handleGlobalError(page, value)
            else -> {}
        }
    }
}

/**
 * The card-to-card page's form state (kind 29): Next is enabled only for a valid form; a failed
 * form marks the receiver field when the receiver is what failed.
 */
class PersonalFormObserver(private val kind: Int, private val page: PersonalPage) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        page.binding.actionNext.isEnabled = value is SuccessfulPersonalFormState && value.isValid
        page.binding.textCardPanReceiver.error =
            (value as? FailedPersonalFormState)?.receiverError?.let { page.getString(it) }
    }
}
