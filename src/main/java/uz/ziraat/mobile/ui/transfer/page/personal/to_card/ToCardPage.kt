/*
 * Runs the screen for sending money to a card: the user picks a sender card or account, types or
 * picks a receiver card and enters an amount, and each input is pushed into the ToCardPageVM
 * LiveData fields. onViewCreated sets up the masked receiver field and the amount watcher, then
 * prefills from the transfer arguments on the first view creation. It also subscribes the
 * observers that show VM state back on screen. onClick handles the sender picker, the next button,
 * the card reader and switching between a typed receiver and one chosen from history.
 * receiverHistoryType, senderType, receiverCardType and historyClickCount carry that state between
 * callbacks, and onStart/onStop renew and cancel the presenter's jobs around each visible period.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_card

import cards.CardsAndAccounts as CardsAccountsDTO
import android.annotation.SuppressLint
import kotlin.reflect.KProperty
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import cardreader.CardReaderCallback
import cardreader.CardReaderManager
import coil.load
import app.fragments.transfer.ActionToCardReceiverHistoryArgs as OpenReceiverHistory
import extensions.getNavigationResultLiveData
import app.ext.gone
import app.ext.visible
import kotlinx.coroutines.Job
import logging.LogRouter
import com.redmadrobot.inputmask.MaskedTextChangedListener as MaskedTextWatcher
import app.transfer.BaseToCardPage as BasePage
import app.transfer.hilt.TransferResultObserver
import cardscan.CardScanLauncher
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result as ZiraatResult
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PageToCardBinding
import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog
import uz.ziraat.mobile.ui.favorites.model.Operation
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverCardType
import uz.ziraat.mobile.ui.transfer.page.personal.model.SenderCardHistoryData
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.TransferPageObserver
import validation.ValidationError
import validation.ValidationSuccess

/**
 * Acts as its own click listener: onClick dispatches on the view id of the four views registered
 * at the end of onViewCreated.
 */
class ToCardPage : BasePage<ToCardPageVM>(), View.OnClickListener {
    /**
     * Returns the viewModels-delegated instance, so the base class and this page work on the same
     * ToCardPageVM.
     */
    override fun createPresenter(): ToCardPageVM = presenter

  override val presenter: ToCardPageVM by viewModels()

  /**
   * Bound to the fragment's view, so it may only be used between view creation and view
   * destruction.
   */
  val binding: PageToCardBinding by viewBinding(PageToCardBinding::bind)

  // Offers the user's UZS cards as receiver
  private val displayCardsObserver = Observer<CardsDTO> { cards ->
    val uzsCards = ArrayList<CardDTO>()
    // filterTo appends only UZS cards; if cards.cards is null the list stays empty and the dialog
    // gets a count of 0. For example, three cards with two in UZS give CardsDTO(list of 2, 2).
    cards.cards?.filterTo(uzsCards) { it.currency == CurrencyAmount.UZS }
    CardsBottomDialog.create(CardsDTO(uzsCards, uzsCards.size)) { card ->
      binding.textCardPanReceiver.setText(card.pan)
      binding.imageIconReceiverBank.load((card.additions?.logo).toString())
    }.showOnce(childFragmentManager)
  }
  private val senderOwnerObserver = Observer<CardOwnerDTO> {
    validateInput()
  }
  /**
   * Observes presenter.senderCard: shows the selected sender's alias and revalidates, since sender
   * changes can alter the validation result.
   */
  private val receiverObserver = Observer<CardData> {
    binding.textPanSender.text = it.cardAlias
    validateInput()
  }
  /**
   * Observes presenter.senderCards and hands each emitted card to the VM as the current sender.
   */
  private val senderCardObserver = Observer<CardData> { card ->
    presenter.selectSenderCard(card)
  }
  /**
   * Opens the sender picker with two callbacks: a card sets P2P and a CARD sender type, an account
   * sets A2P and an ACCOUNT sender type. senderType chosen here decides whether the receiver image
   * can open history.
   */
  val cardsAccountsDTOObserver = Observer<CardsAccountsDTO> { cardsAccountsDTO ->
    CardsWithAccountDialog.newInstance(
      cardsAccountsDTO,
      null,
      { card ->
        presenter.transferType.value = TransferType.P2P
        presenter.selectSenderCard(card)
        senderType = SenderUserType.CARD
      },
      { account ->
        LogRouter.info("cardsAccountsDTOObserver: $account")
        presenter.transferType.value = TransferType.A2P
        presenter.selectSenderCard(account)
        senderType = SenderUserType.ACCOUNT
        // receiverCardType is set only by a history result, so after a receiver was picked from
        // history, choosing an account resets the receiver to manual entry, as the CANCEL_HISTORY
        // branch in onClick does.
        if (receiverCardType != null) {
          presenter.receiver.value = null
          receiverHistoryType = ReceiverHistoryType.OPEN_HISTORY
          binding.cardReceiverHistoryGroup.gone()
          binding.textCardPanReceiver.setText("")
          binding.textCardPanReceiver.visible()
          binding.imageCardReceiver.load(R.drawable.ic_cards_receiver)
          binding.imageIconReceiverBank.load(R.drawable.ic_group_card)
        }
      }
    ).show(childFragmentManager, "to_card")
    // Ends the loading state started when cardView11 was tapped and re-enables the view that was
    // disabled there.
    hideLoader()
    binding.cardView11.isEnabled = true
  }
  /**
   * Handles the owner lookup for a typed receiver number. An error shows the message in red and
   * sets cardOwnerError, which forces validateInput to report the error state. A success is
   * ignored while a history receiver is shown, so a late lookup result cannot overwrite it.
   */
  private val cardOwnerObserver =
    NavigationFragment.ResultObserver<CardOwnerDTO>(
      onLoading = {
        setLoaderVisible(it)
      },
      onError = {
        binding.textCardOwnerReceiverOne.visible()
        binding.textCardOwnerReceiverOne.text = it.message
        binding.textCardOwnerReceiverOne.setTextColor(
          ContextCompat.getColor(
            binding.textCardOwnerReceiverOne.context,
            R.color.colorRed
          )
        )
        presenter.cardOwnerError.value = true
        validateInput()
      },
      onSuccess = {
        if (receiverHistoryType != ReceiverHistoryType.CANCEL_HISTORY) {
          binding.textCardOwnerReceiverOne.visible()
          binding.textCardOwnerReceiverOne.text = it.ownerName
          binding.textCardOwnerReceiverOne.setTextColor(
            ContextCompat.getColor(
              binding.textCardOwnerReceiverOne.context,
              R.color.colorIvory
            )
          )
          // Must be cleared before validateInput, which treats a true cardOwnerError as invalid
          // input whatever the other checks say.
          presenter.cardOwnerError.value = false
          validateInput()
          // Card system logo by PAN prefix
          when {
            // The mask keeps the first four digits together before the first dash, so a prefix
            // test on the formatted text works. Any other prefix leaves the current icon as it is.
            binding.textCardPanReceiver.text?.startsWith("8600") == true ->
              binding.imageIconReceiverBank.setImageResource(R.drawable.uzcard)
            binding.textCardPanReceiver.text?.startsWith("9860") == true ->
              binding.imageIconReceiverBank.setImageResource(R.drawable.ic_humo_logo)
          }
        }
      }
    )

  /**
   * OPEN_HISTORY means the receiver is typed and tapping its image opens history. CANCEL_HISTORY
   * means a picked card is shown and tapping the image clears it.
   */
  @JvmField var receiverHistoryType: ReceiverHistoryType = ReceiverHistoryType.OPEN_HISTORY
  /**
   * Starts at 1 and is raised only when history is opened, so any value above 1 means this
   * instance has already gone through its first view creation.
   */
  private var historyClickCount = 1

  /**
   * Stays null until a sender is chosen or prefilled; while null, tapping the receiver image in
   * OPEN_HISTORY does nothing.
   */
  private var senderType: SenderUserType? = null
  private var receiverCardType: ReceiverCardType? = null

  /**
   * Turns each Validate flag into its blank-field indicator; SUCCESS and any other value show
   * nothing.
   */
  private val validateObserver = Observer<Set<ToCardPageVM.Validate>> { errors ->
    errors.forEach { validate ->
      when (validate) {
        ToCardPageVM.Validate.EMPTY_SENDER -> binding.blankCardView.visible()
        ToCardPageVM.Validate.EMPTY_RECEIVER -> binding.blankReceiver.visible()
        ToCardPageVM.Validate.EMPTY_AMOUNT -> binding.blankAmount.visible()
        else -> {}
      }
    }
  }

  @SuppressLint("SetTextI18n")
  private val contactLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      result.data?.dataString?.let { binding.textCardPanReceiver.setText(it) }
    }

  private val loadingObserver = Observer<Boolean> {
    setLoaderVisible(it)
  }
  /**
   * Hides the loader whatever the transfer result is.
   */
  private val transferResultObserver = Observer<Boolean> {
    hideLoader()
  }

  /**
   * Re-enables cardView11 on every dialog emission, undoing the disable done in onClick.
   */
  private val dialogObserver = Observer<Boolean> {
    binding.cardView11.isEnabled = true
  }

  @JvmField
  var transferArgs: TransferArgData? = null

  /**
   * Must be assigned before the card reader icon is tapped; reading an unassigned lateinit throws
   * UninitializedPropertyAccessException.
   */
  lateinit var manager: CardReaderManager

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.cardView1.setBackgroundResource(R.drawable.edit_text_grey_stroke)
    binding.frame.setBackgroundResource(R.drawable.edit_text_grey_stroke)
    // The mask takes four groups of four digits. extractedValue holds the digits without dashes,
    // and completed turns true once all 16 are entered. Typing 8600123412341234 shows
    // 8600-1234-1234-1234 and starts the owner lookup for the bare digits.
    binding.textCardPanReceiver.addTextChangedListener(
      MaskedTextWatcher("[____]-[____]-[____]-[____]", binding.textCardPanReceiver,
        object : MaskedTextWatcher.ValueListener {
          override fun onTextChanged(
            extractedValue: String,
            formattedValue: String,
            completed: Boolean
          ) {
            if (completed) {
              presenter.getCardOwner(extractedValue)
              binding.amountInput.requestFocus()
            }
            if (extractedValue.isEmpty()) {
              binding.textCardPanReceiver.requestFocus()
            }
            // Runs on every change, so a typed number always replaces an id-based receiver set
            // from history.
            presenter.receiver.value = Pair(null, extractedValue)
            validateInput()
          }
        })
    )
    binding.amountInput.imeOptions = EditorInfo.IME_ACTION_DONE
    binding.amountInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Reads the amount from the input view itself rather than from the Editable passed in.
        presenter.amount.value = binding.amountInput.amountLong
      }
    })

    // historyClickCount only grows when history is opened, so args are read and cards or accounts
    // loaded only on the first view creation. transferArgs stays on the instance, but the prefill
    // below also runs only on the first view creation.
    if (historyClickCount == 1) {
      val args = TransferScreen.getTransferArgs()

      transferArgs = args

      // P2P loads cards and A2P loads accounts; any other type only sets transferType.
      args.type?.let { type ->
        presenter.transferType.value = type
        when (type) {
          TransferType.P2P -> presenter.loadCards()
          TransferType.A2P -> presenter.loanAccounts()
          else -> {}
        }
      }
    }

    // Published below even without arguments, so amount starts as 0 rather than null and a missing
    // amount is caught by the zero check in onClick.
    var amount = 0L

    transferArgs?.takeIf { historyClickCount == 1 }?.let { data ->
      when (val item = data.item) {
        is Operation -> {
          binding.textCardPanReceiver.setText(item.receiverCard)
          // Stored amounts are divided by 100 with Long division, which truncates: 150000 gives
          // 1500.
          amount = (item.amount / 100L)
          binding.amountInput.setText(amount.toString())
          item.cardId?.toLong()?.let { id ->
            presenter.findCardByCardId(id)
          }
        }
        is OperationHistoryItem -> when (data.type) {
          TransferType.P2P -> {
            binding.textCardPanReceiver.setText(item.receiverCard)
            // A null amount writes "0" to the field and leaves amount at 0; otherwise the quotient
            // is converted to Long, so 250000 gives 2500.
            amount = (item.amount?.div(100))?.toLong() ?: run {
              binding.amountInput.setText(0L.toString())
              0L
            }
            binding.amountInput.setText(amount.toString())
            senderType = SenderUserType.CARD
          }
          // Unlike P2P, this also fills the sender text, and a null amount leaves the earlier 0 in
          // place.
          TransferType.A2P -> {
            binding.textPanSender.setText(item.senderCard)
            binding.textCardPanReceiver.setText(item.receiverCard)
            (item.amount?.div(100))?.toLong()?.let { amount = it }
            binding.amountInput.setText(amount.toString())
            senderType = SenderUserType.ACCOUNT
          }
          else -> {}
        }
        else -> ClassCastException("ClassCastException")
      }
    }

    presenter.amount.value = amount

    // Subscribed with viewLifecycleOwner, so the observers detach when the view is destroyed and
    // are added again on the next view creation.
    presenter.let {
      it.cards.observe(viewLifecycleOwner, displayCardsObserver)
      it.senderOwner.observe(viewLifecycleOwner, senderOwnerObserver)
      it.senderCard.observe(viewLifecycleOwner, receiverObserver)
      it.senderCards.observe(viewLifecycleOwner, senderCardObserver)
      it.cardsAccounts.observe(viewLifecycleOwner, cardsAccountsDTOObserver)
      it.cardOwner.observe(viewLifecycleOwner, cardOwnerObserver)
      it.loading.observe(viewLifecycleOwner, loadingObserver)
      // The validation set built in onClick for actionNext reaches the screen through this
      // observer.
      it.validateResult.observe(viewLifecycleOwner, TransferPageObserver(this@ToCardPage, 1))
      it.operationEvent.observe(viewLifecycleOwner, TransferResultObserver(this@ToCardPage, 1))
      it.transferResult.observe(viewLifecycleOwner, transferResultObserver)
      it.dialog.observe(viewLifecycleOwner, dialogObserver)
    }

    binding.cardView11.setOnClickListener(this)
    binding.actionNext.setOnClickListener(this)
    binding.cardReaderIcon.setOnClickListener(this)
    binding.imageCardReceiver.setOnClickListener(this)
    // LiveData hands its last value to a new observer, so isNew is what stops a history result
    // from being applied again after the view is recreated. It is cleared at the end of this
    // block.
    getNavigationResultLiveData<SenderCardHistoryData>(
      "RECEIVER_CARD"
    )?.observe(viewLifecycleOwner, { senderData ->
      LogRouter.info("RECEIVER_CARD ${senderData.isNew}")
      if (senderData.isNew) {
        // Stops any owner lookup still pending for a typed number before switching to the picked
        // card.
        presenter.cardOwnerJob.cancel()
        // Also makes cardOwnerObserver ignore lookup successes from now on.
        receiverHistoryType = ReceiverHistoryType.CANCEL_HISTORY

        binding.cardReceiverHistoryGroup.visible()

        // Clearing the text runs the mask watcher, which sets the receiver to (null, ""). That is
        // why the receiver is only set further down, after this line.
        binding.textCardPanReceiver.setText("")
        binding.textCardPanReceiver.gone()
        binding.textCardOwnerReceiverOne.setText("")
        binding.textCardOwnerReceiverOne.gone()

        presenter.let {
          binding.imageCardReceiver.load(R.drawable.ic_exit_icon)
        }

        binding.textCardNumberReceiver.text = senderData.item?.cardNumber
        binding.textCardOwnerReceiver.text = senderData.item?.owner

        binding.imageIconReceiverBank.load(senderData.item?.additions?.logo)

        // Derives the transfer type from the current sender: an AccountDTO gives A2P, a CardDTO
        // gives P2P, and anything else leaves the type unchanged.
        when (presenter.senderCard.value) {
          is AccountDTO -> {
            presenter.transferType.value = TransferType.A2P
          }
          is CardDTO -> {
            presenter.transferType.value = TransferType.P2P
          }
        }

        senderData.cardType?.let { type ->
          receiverCardType = type
          when (type) {
            // One of the user's cards is referenced by id, while a history card is sent as a number
            // string.
            ReceiverCardType.MY_CARD -> presenter.receiver.value =
              Pair(senderData.item?.id?.toLong(), null)
            ReceiverCardType.CARD_HISTORY -> presenter.receiver.value =
              Pair(null, (senderData.item?.id).toString())
            else -> {}
          }
        }

        senderData.isNew = false
      }
    })

    // A fresh Job for each view creation.
    presenter.cardOwnerJob = Job()
  }

  /**
   * Checks the current inputs and writes either this ValidationError, with the failing fields'
   * messages, or ValidationSuccess(true) into validationState. The receiver passes when it has an
   * id or a 16-character number: (42, null) passes, while (null, "860012341234") gets
   * error_receiver. An owner lookup that succeeded with a blank name makes the input invalid but
   * sets no message.
   */
  fun validateInput() {
    with(presenter) {
      senderCard.value?.getCardNumber()
      senderCard.value?.getBalance()
      val receiverCardId = receiver.value?.first
      val receiverCardNumber = receiver.value?.second

      ValidationError().apply {
        val validateReceiver = receiverCardId == null && receiverCardNumber?.length != 16
        val validateAmount = !(binding.amountInput.amount > 0.0)

        if (validateReceiver) receiverError = R.string.error_receiver
        if (validateAmount) amountError = R.string.error_amount

        val ownerResult = cardOwner.value
        val emptyOwner = ownerResult is ZiraatResult.Success &&
            (ownerResult.data as CardOwnerDTO).ownerName.isNullOrEmpty()

        val invalid = validateReceiver || validateAmount || emptyOwner
        when {
          // An owner lookup error, or any failed local receiver, amount or owner-name check,
          // makes the input invalid.
          cardOwnerError.value == true || invalid -> {
            validationState.value = this
          }
          else -> validationState.value = ValidationSuccess(true)
        }
      }
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.cardView11 -> {
        showLoader()
        // Disabled against repeated taps until the sender picker observer or dialogObserver turns
        // it back on.
        view?.isEnabled = false

        presenter.onActionShowDialog()
      }
      R.id.actionNext -> {
        presenter.let {
          // Checks only for empty values: the receiver is empty when it is null or has no id and a
          // blank number, and the amount is empty when it is null or 0. Length is checked only in
          // validateInput, so a partly typed number passes here.
          val erors: HashSet<ToCardPageVM.Validate> = HashSet()

          it.senderCard.value ?: run { erors.add(ToCardPageVM.Validate.EMPTY_SENDER) }
          if (it.receiver.value != null) {
            if (it.receiver.value?.first == null && it.receiver.value?.second?.isBlank() == true)
              erors.add(ToCardPageVM.Validate.EMPTY_RECEIVER)
          } else {
            erors.add(ToCardPageVM.Validate.EMPTY_RECEIVER)
          }
          if (it.amount.value != null) {
            if (it.amount.value == 0L) erors.add(ToCardPageVM.Validate.EMPTY_AMOUNT)
          } else {
            erors.add(ToCardPageVM.Validate.EMPTY_AMOUNT)
          }

          // SUCCESS is added only to an empty set, so it never comes together with an error flag.
          if (erors.isEmpty()) erors.add(ToCardPageVM.Validate.SUCCESS)
          it.validateResult.value = erors
        }
      }
      R.id.card_reader_icon -> {
        with(manager) {
          // view is non-null here because its id matched. A reader failure is ignored; a success
          // starts the card scan, whose result goes to contactLauncher.
          start(view!!.context, object : CardReaderCallback {
            override fun onFailure() {
            }

            override fun onSuccess() {
              contactLauncher.launch(CardScanLauncher.createScanIntent(requireActivity()))
            }
          })
        }
      }
      R.id.image_card_receiver -> {
        when (receiverHistoryType) {
          ReceiverHistoryType.OPEN_HISTORY -> {
            // Raised before navigating, so when the page comes back the first-creation prefill is
            // skipped. It is raised even when senderType is null and nothing opens.
            historyClickCount++
            senderType?.let { type ->
              val action = OpenReceiverHistory(type)
              presenter.navigate(action)
            }
          }
          // Brings back manual entry: with the receiver null, validation fails until a new number
          // is typed.
          ReceiverHistoryType.CANCEL_HISTORY -> {
            receiverHistoryType = ReceiverHistoryType.OPEN_HISTORY

            presenter.receiver.value = null
            binding.textCardOwnerReceiverOne.gone()

            binding.cardReceiverHistoryGroup.gone()
            binding.textCardPanReceiver.setText("")
            binding.textCardPanReceiver.visible()

            binding.imageCardReceiver.load(R.drawable.ic_cards_receiver)

            binding.imageIconReceiverBank.load(R.drawable.ic_group_card)
          }
        }
      }
    }
  }

  /**
   * Creates new jobs on every start because onStop cancels presenter.job, and a cancelled Job
   * cannot be used as the parent of new coroutines.
   */
  override fun onStart() {
    super.onStart()
    binding.textPanSender.isEnabled = true
    presenter.job = Job()
    presenter.cardOwnerJob = Job()
  }

  /**
   * Only presenter.job is cancelled here; cardOwnerJob is left running and is replaced at the next
   * start.
   */
  override fun onStop() {
    super.onStop()
    hideKeyboard()
    hideLoader()
    presenter.job.cancel()
  }

  /**
   * showCards gives outside code access to the private displayCardsObserver, and the property
   * arrays expose the two delegated properties.
   */
  companion object {
    /** The page's delegated properties (its presenter and binding). */
    @JvmField
    val delegates: Array<KProperty<Any>> = arrayOf(ToCardPage::presenter, ToCardPage::binding)

    /** The same delegated properties, as the Java result listeners name them. */
    @JvmField
    val delegatedProperties: Array<KProperty<Any>> = delegates

    /** The shared observers' way in: offers [cards] as [displayCardsObserver] does. */
    @JvmStatic
    fun showCards(page: ToCardPage, cards: CardsDTO) = page.displayCardsObserver.onChanged(cards)
  }
}
