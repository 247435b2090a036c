/*
 * Runs the account-to-loan transfer form. The user picks a sender card in a dialog and types a
 * loan number, a branch and an amount. Each loan or branch edit writes to the view model's
 * LiveData, starts an owner lookup and revalidates the form. validateForm publishes either a
 * FailedPersonalFormState or a SuccessfulPersonalFormState to navigationEvent. The Next button
 * sends the "a2l" prepare request. The view model's streams are observed in onViewCreated against
 * viewLifecycleOwner.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan

import android.content.Context
import kotlin.reflect.KProperty
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import fragment.InjectableFragment
import app.transfer.result.TransferResultObserver
import app.observers.DispatchObserver
import app.main.LiveDataObserver
import app.transfer.form.FailedPersonalFormState
import app.transfer.form.SuccessfulPersonalFormState
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.base.ScreenObserver
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.ChooseCardDialog
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.payments.info.PaymentInfoObserver
import uz.ziraat.mobile.ui.transfer.TransferScreen
import ui.binding.TransferFormBinding

class PersonalAccountToLoanPage : InjectableFragment(R.layout.page_personal_data_loan),
	View.OnClickListener {

	val viewModel: PersonalAccountToLoanPageVM by viewModels()

	val binding by viewBinding(TransferFormBinding::bind)

	/**
	 * Lazy, so the dialog is created on the first tap of the sender field and the same instance is
	 * reused after that. chooseCardDialogLazy exposes this same Lazy.
	 */
	private val chooseCardDialog = lazy { ChooseCardDialog() }

	/** The account picker, as the result observer fills it. */
	@JvmField
	val chooseCardDialogLazy: Lazy<ChooseCardDialog> = chooseCardDialog

	private val loadingObserver = TransferResultObserver(this, 1)

	private val selectedCardObserver = LiveDataObserver(23, this)

	private val detailsObserver = ScreenObserver(22, this)

	private val errorObserver23 = PaymentInfoObserver(4, this)

	private val navigationObserver = DispatchObserver(29, this)
	/**
	 * All three callbacks revalidate because validateForm reads ownerResult. A successful lookup
	 * whose ownerName is empty still blocks the form, even though the text is drawn in black.
	 */
	private val ownerObserver =
		NavigationFragment.ResourceObserver<CardOwnerDTO>(
			setLoading = {
				setLoaderVisible(it)
				validateForm()
			},
			setError = {
				binding.cardOwnerText.text = it.message
				binding.cardOwnerText.setTextColor(
					ContextCompat.getColor(binding.cardOwnerText.context, R.color.colorRed),
				)
				validateForm()
			},
			setData = {
				binding.cardOwnerText.text = it.ownerName
				binding.cardOwnerText.setTextColor(
					ContextCompat.getColor(binding.cardOwnerText.context, R.color.colorBlack),
				)
				validateForm()
			},
		)

	fun getPresenter(): PersonalAccountToLoanPageVM = viewModel

	override fun createPresenter(): PersonalAccountToLoanPageVM = viewModel

	/**
	 * The title is set on the grandparent fragment. If that fragment is not a TransferScreen, the
	 * safe cast yields null and the title is left unchanged.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		(parentFragment?.parentFragment as? TransferScreen)?.binding?.toolbarTransfer?.setTitle(
			resources.getString(R.string.lbl_account_to_loan))
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.text_pan_sender -> {
				with(chooseCardDialog.value) {
					show(this@PersonalAccountToLoanPage.childFragmentManager, "ChooseCardDialog")
					// The handler is reassigned on every tap before the user can pick. On
					// selection it dismisses the dialog and writes cardData, which
					// selectedCardObserver then receives.
					onCardSelected = {
						dismiss()
						getPresenter().cardData.value = it
					}
				}
			}

			R.id.actionNext -> {
				// The loan number goes through toLongOrNull, so "12a" is sent as null. The
				// transfer-type flag is true only when the spinner is at position 0.
				getPresenter().run {
					// Account-to-loan transfer: sender card, loan number, branch, transfer type and amount
					operationPrepare(
						"a2l",
						cardData.value?.cardAlias,
						null,
						cardData.value?.cardNumber,
						null,
						loanNumber.value?.toLongOrNull(),
						branchNumber.value,
						null,
						null,
						binding.typeSpinner.selectedItemPosition == 0,
						binding.amountInput.getAmountLong(),
					)
				}
			}
		}
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		binding.inputLoan.addTextChangedListener(
			object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int,
				) = Unit

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int,
				) {
					getPresenter().run {
						// Cleared text is stored as "" rather than null, and validateForm treats
						// both as empty. Every keystroke triggers a new owner lookup.
						loanNumber.value =
							if (s.isNullOrEmpty()) "" else s.toString()
						loadCardOwner()
						validateForm()
					}
				}

				override fun afterTextChanged(s: Editable?) = Unit
			},
		)

		binding.inputBranch.addTextChangedListener(
			object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int,
				) = Unit

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int,
				) {
					getPresenter().run {
						branchNumber.value = if (s.isNullOrEmpty()) "" else s.toString()
						loadCardOwner()
						validateForm()
					}
				}

				override fun afterTextChanged(s: Editable?) = Unit
			},
		)

		viewModel.run {
			accountsData.observe(viewLifecycleOwner, loadingObserver)
			cardData.observe(viewLifecycleOwner, selectedCardObserver)
			navigationEventView.observe(viewLifecycleOwner, detailsObserver)
			operationPrepareLiveDataResult.observe(viewLifecycleOwner, errorObserver23)
			messageEvent.observe(viewLifecycleOwner, navigationObserver)
			ownerResult.observe(viewLifecycleOwner, ownerObserver)
		}

		binding.panSenderText.setOnClickListener(this)

		binding.actionNext.setOnClickListener(this)

		// The amount only revalidates. It does not trigger an owner lookup.
		binding.amountInput.addTextChangedListener(
			object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int,
				) = Unit

				override fun onTextChanged(
					s: CharSequence?,
					start: Int,
					before: Int,
					count: Int,
				) = Unit

				override fun afterTextChanged(s: Editable?) {
					validateForm()
				}
			},
		)
	}

	// Checks the form fields and publishes either the errors or a successful state
	fun validateForm() {
		// Reads binding, so this must only run while the view exists.
		with(getPresenter()) {
			// A chosen account counts as present when it has a number (the one the prepare call sends).
			val sender = cardData.value?.cardAlias
			val receiver = loanNumber.value
			val branch = branchNumber.value
			val type = binding.typeSpinner.selectedItemPosition
			val amount = binding.amountInput.getAmountLong()
			var isError = false
			val errors = FailedPersonalFormState()

			if (sender == null) {
				isError = true
				errors.senderError = R.string.error_sender
			}

			// A null or empty loan number fails here. The branch must be exactly
			// 5 characters, and either problem shows as the single receiver error.
			if (receiver.isNullOrEmpty() || branch == null || branch.length != 5) {
				isError = true
				errors.receiverError = R.string.error_receiver
			}

			// An amount of 0 or less fails.
			if (amount <= 0) {
				isError = true
				errors.amountError = R.string.error_amount
			}

			// A loading or failed lookup does not fail the form here. Only a success with an empty
			// owner name does.
			val ownerResult = this.ownerResult.value
			if (ownerResult is Result.Success &&
				ownerResult.data.ownerName.isNullOrEmpty()
			) {
				// This sets no error id, so with every field valid the published
				// FailedPersonalFormState carries none of the three errors.
				isError = true
			}

			// Each call publishes exactly one state.
			if (isError) {
				navigationEvent.value = errors
			} else navigationEvent.value = SuccessfulPersonalFormState(true)
		}
	}

	/**
	 * Writes the picked card to cardData, as the sender dialog does. The sheet is shown through
	 * showOnce on the child fragment manager.
	 */
	fun showCards(cards: CardsDTO) {
		CardsBottomDialog.create(cards) {
			getPresenter().run {
				cardData.value = it
			}
		}.showOnce(childFragmentManager)
	}

    companion object {
        /** The page's delegated properties (its view model and binding). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(PersonalAccountToLoanPage::viewModel, PersonalAccountToLoanPage::binding)
    }
}
