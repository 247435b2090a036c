/*
 * Collects a card number, expiry and holder name in a dialog and asks the view model's use case to
 * add the card. Masked fields reformat input as it is typed and move focus forward, while the
 * first six card digits load a blurred card image. On Add the fields are checked locally and the
 * failed checks are written to the view model's validation stream, which the dialog observes to
 * fill its error lines. Only a clean set starts the request, whose progress and result come back
 * through a second observed stream. The card-reader button lets the user fill the fields by NFC or
 * by camera scan, and onDestroy undoes the NFC setup.
 */
package uz.ziraat.mobile.ui.cards.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import cardscan.CardScanLauncher
import coil.clear
import coil.load
import coil.transform.BlurTransformation
import dagger.hilt.android.AndroidEntryPoint
import app.ext.setNavResult
import cards.dialog.HiltCardAddDialog
import com.redmadrobot.inputmask.MaskedTextChangedListener
import permission.PermissionCallback
import permission.PermissionRequester
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationDialog
import uz.ziraat.mobile.databinding.DialogAddDialogBinding
import uz.ziraat.mobile.ui.cards.AddCardRequest
import uz.ziraat.mobile.ui.cards.card_reader.ChooseCardAddMethod
import uz.ziraat.mobile.ui.cards.dialog.CardAddDialogVM.Validate
import uz.ziraat.mobile.ui.cards.model.AddCardResponseData
import javax.inject.Inject

@AndroidEntryPoint
class CardAddDialog : HiltCardAddDialog(R.layout.dialog_add_dialog), View.OnClickListener,
    ChooseCardAddMethod.CardAddMethodListener {

    @Inject
    lateinit var manager: PermissionRequester

    private val binding: DialogAddDialogBinding by viewBinding(DialogAddDialogBinding::bind)

    /**
     * Registered as a property initializer because an activity-result launcher has to be
     * registered while the fragment is being initialized; only the camera path launches it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { }
            }
        }

    private val viewModel: CardAddDialogVM by viewModels()

    /**
     * Each flag writes one error line. FORMAT_DATE and EXPIRE both write the expiry line, so when
     * both are set only the one iterated last from the set stays visible.
     */
    private val validationObserver = Observer<Set<Validate>> {
        it.forEach { item ->
            when (item) {
                Validate.FORMAT_DATE -> binding.validityEditTextError.setText(R.string.dateEmpty)
                Validate.CARD -> binding.cardNumberError.setText(R.string.errorCardNumber)
                Validate.NAME -> binding.nameEditTextError.setText(R.string.errorCardName)
                Validate.EXPIRE -> binding.validityEditTextError.setText(R.string.errorCardDate)
            }
        }
    }

    /**
     * The Add button stays disabled while the result is Loading.
     */
    private val resultObserver = NavigationDialog.ResultObserver<AddCardResponseData>(
        onLoading = { isLoading ->
            binding.addBtn.isEnabled = !isLoading
        },
        onChanged = { data ->
            run {
                // The key is the same one the close button uses. The caller tells the two apart by
                // "YES" versus "NO". Handed on before Back, which pops this dialog's entry at once.
                setNavResult("YES", "CANCEL_ADD_CARD")
                viewModel.navigateBack()
            }
        }
    )

    override fun createPresenter(): CardAddDialogVM = viewModel

    @SuppressLint("SetTextI18n", "TimberArgCount", "LogNotTimber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addBtn.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)
        binding.cardReader.setOnClickListener(this)

        // The extracted value holds only the typed digits, so its length counts digits; a complete
        // 16-digit tail moves focus on to the expiry field.
        binding.cardNumber.addTextChangedListener(MaskedTextChangedListener("[0000] [0000] [0000] [0000]",
            binding.cardNumber,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    extractedValue: String,
                    formattedValue: String,
                    tailComplete: Boolean,
                ) {
                    if (tailComplete) binding.validityEditText.requestFocus()
                    binding.cardNumberError.setText(null)
                    // The image is fetched only when the digit count is exactly six. Typing
                    // further digits keeps it, and deleting back below six clears it.
                    if (extractedValue.length == 6) {
                        val result = extractedValue.substring(0, 6)

                        // Card design image is looked up by the first six digits (BIN)
                        binding.cardImageView.load(
                            "https://images.example/upload/images/card/$result@2x.png") {
                            // Binding the request to the view lifecycle stops it once the dialog's
                            // view is gone.
                            lifecycle(viewLifecycleOwner)
                            transformations(BlurTransformation(binding.cardImageView.context))
                        }

                        return
                    }

                    if (extractedValue.length < 6)
                        binding.cardImageView.clear()
                }
            }))

        binding.validityEditText.addTextChangedListener(MaskedTextChangedListener("[00]{/}[00]",
            binding.validityEditText,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    extractedValue: String,
                    formattedValue: String,
                    tailComplete: Boolean,
                ) {
                    binding.validityEditTextError.setText(null)
                    if (tailComplete) {
                        binding.nameEditText.requestFocus()
                    }
                }
            }))

        // An error line shows only while the code gives it words (set on Add, cleared on typing).
        listOf(binding.cardNumberError, binding.validityEditTextError, binding.nameEditTextError)
            .forEach { line -> line.doAfterTextChanged { line.isVisible = !it.isNullOrEmpty() } }

        viewModel.validationErrors.observe(viewLifecycleOwner, validationObserver)
        viewModel.addCardResult.observe(viewLifecycleOwner, resultObserver)
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.closeBtn -> {
                // Uses the same result key as a successful add, with "NO" marking that no card was
                // added.
                viewModel.navigateBack()
                setNavResult("NO", "CANCEL_ADD_CARD")
            }

            // The chooser calls back into this dialog through onCloseSelected, onNfcSelected or
            // onCameraSelected.
            R.id.card_reader -> ChooseCardAddMethod(this).show(childFragmentManager,
                "ChooseCardAddMethod")

            R.id.addBtn -> with(viewModel) {
                // Spaces from the mask are stripped, so "1234 5678 9012 3456" becomes 16 digits
                // and passes the CARD check.
                val cardNumber =
                    (binding.cardNumber.text?.toString() ?: "").replace("[\\s]+".toRegex(), "")
                // Every non-digit is dropped, so "05/27" becomes "0527".
                val expireDate =
                    (binding.validityEditText.text?.toString() ?: "").replace("[\\D]+".toRegex(), "")
                val ownerName = binding.nameEditText.text?.toString() ?: ""

                val validations =
                    hashSetOf<Validate>().also {
                        // Worked cases: "0527" gives month 5 and year 27, which pass. "1327" fails
                        // the month range and "0519" fails the year check, both giving
                        // FORMAT_DATE. Empty input makes toInt throw and also fails the length
                        // check, so EXPIRE and FORMAT_DATE are set together.
                        if (!(expireDate.length == 4)) it.add(Validate.EXPIRE)
                        if (!(cardNumber.length == 16)) it.add(Validate.CARD)
                        if (!(ownerName.length >= 3)) it.add(Validate.NAME)
                        try {
                            val month = expireDate.take(2).toInt()
                            require(month in 1..12)
                            val year = expireDate.takeLast(2).toInt()
                            require(year > 19)
                        } catch (e: Exception) {
                            it.add(Validate.FORMAT_DATE)
                        }
                    }

                // Published even when empty; the observer then writes nothing, and lines already
                // cleared by typing stay hidden.
                validationErrors.value = validations

                if (!validations.isEmpty()) return@with

                // Loading is posted before the use-case call, so the Add button is disabled for
                // the whole request.
                launch {
                    // Expiry is sent as YYMM
                    val cardInfo = "${expireDate.takeLast(2)}${expireDate.take(2)}"
                    addCardResult.value = Result.Loading
                    addCardResult.value = cardUseCase.invoke(AddCardRequest(cardNumber,
                        cardInfo,
                        ownerName))
                }
            }
        }
    }

    override fun onCloseSelected() {
    }

    override fun onNfcSelected() {
        // Waits for a card: NFC dispatch brings a tapped card to the activity, whose reader hands
        // its number and expiry to the fields.
        val activity = requireActivity() as uz.ziraat.mobile.base.MainActivity
        activity.nfcCardListener = { number, expire ->
            if (view != null) {
                binding.cardNumber.setText(number)
                binding.validityEditText.setText(expire)
            }
        }
        // A SINGLE_TOP intent for the activity's own class hands the tag intent to the running
        // activity instead of starting a new one. Null filters and tech lists let any tag be
        // dispatched to it.
        val intent = android.content.Intent(activity, activity.javaClass).addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.nfcAdapter?.enableForegroundDispatch(activity, android.app.PendingIntent.getActivity(activity, 0, intent,
            android.app.PendingIntent.FLAG_MUTABLE), null, null)
    }

    override fun onCameraSelected() {
        // The scan is launched only after camera permission is granted.
        manager.requestCameraPermission(requireContext(), object : PermissionCallback {
            override fun onGranted() {
                val intent = CardScanLauncher.createScanIntent(requireActivity())
                resultLauncher.launch(intent)
            }

            override fun onDenied() {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroy() {
        (activity as? uz.ziraat.mobile.base.MainActivity)?.let { main ->
            main.nfcCardListener = { _, _ -> }
            // The platform allows disabling foreground dispatch only while the activity is
            // resumed.
            if (main.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
                main.nfcAdapter?.disableForegroundDispatch(main)
        }
        super.onDestroy()
    }
}
