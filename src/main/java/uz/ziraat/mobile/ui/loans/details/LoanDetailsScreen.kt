/*
 * Shows one loan's details and routes the user's three actions through the view model.
 * onViewCreated starts a Coil request for the background, wires the buttons and list, then
 * subscribes observers to the view model's LiveData with viewLifecycleOwner. A click writes the
 * current loan from loanDto into one of the view model's single-shot events. The fragment observes
 * that same event through its Live getter, so each click goes out to the view model and back to
 * the matching observer.
 */
package uz.ziraat.mobile.ui.loans.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.keyvalue.KeyValuePair
import app.main.LiveDataObserver
import app.main.ScreenObserver2
import app.money.formatAmountWithCurrency
import app.observers.DispatchObserver
import app.observers.FragmentObserver
import uz.ziraat.core.CurrencyAmount
import app.navigation2.LoanDetailsScreenHiltBase
import lang.RepeatData
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenUpdatedCreditDetailsBinding
import uz.ziraat.mobile.ui.loans.adapters.LoanDetailsAdapter
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

class LoanDetailsScreen : LoanDetailsScreenHiltBase(R.layout.screen_updated_credit_details),
    View.OnClickListener {
    override val viewModel by viewModels<LoanDetailsScreenVM>()
    private val binding by viewBinding(ScreenUpdatedCreditDetailsBinding::bind)

    override fun createPresenter(): LoanDetailsScreenVM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the background drawable, scaled to the screen size, into the root view
        val targetListener = object : Target {
            override fun onStart(placeholder: Drawable?) {}

            override fun onSuccess(result: Drawable) {
                // Only a successful load replaces the root background; start and error leave the
                // layout's own background in place.
                view.background = result
            }

            override fun onError(error: Drawable?) {}
        }
        val context = view.context
        // The transformation gets the display's width and height in pixels as its target size.
        val r = ImageRequest.Builder(context)
            .data(R.drawable.bg_new_light_silver)
            .target(targetListener)
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        context.imageLoader.enqueue(r)

        binding.actionMain.setOnLeftIconClickListener { onBackClick() }
        binding.loanStatementBtn.setOnClickListener(this)
        binding.loanPaymentBtn.setOnClickListener(this)
        binding.loanScheduleBtn.setOnClickListener(this)
        binding.list.adapter = adapter
        with(viewModel) {
            loanDto.observe(viewLifecycleOwner, loanObserver)
            rateItemsLive.observe(viewLifecycleOwner, rateItemsObserver)
            statementLive.observe(viewLifecycleOwner, statementObserver)
            paymentLive.observe(viewLifecycleOwner, paymentObserver)
            scheduleLive.observe(viewLifecycleOwner, scheduleObserver)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loanScheduleBtn -> {
                // Sends whatever loanDto holds at click time, so scheduleObserver receives the
                // same loan the header shows.
                viewModel.run { scheduleEvent.setValue(loanDto.value) }
            }
            R.id.loanStatementBtn -> {
                viewModel.run { statementEvent.setValue(loanDto.value) }
            }
            R.id.loanPaymentBtn -> {
                viewModel.run {
                    // Unlike the other two buttons, payment wraps the loan in TransferArgData with
                    // type P2L and a null third argument.
                    paymentEvent.setValue(
                        TransferArgData(
                            TransferType.P2L,
                            loanDto.value as RepeatData, null
                        )
                    )
                }
            }
        }
    }


    val adapter by lazy { LoanDetailsAdapter() }

    /**
     * Property initializers run when the fragment is constructed, so this observer and the ones
     * below exist before onViewCreated subscribes them.
     */
    private val loanObserver = Observer<LoanDTO> {
        binding.loanName.text = it.target
        // The currency id is resolved through CurrencyAmount.Lookup, and when nothing matches, a
        // null name goes to the formatter.
        binding.creditAmount.text = formatAmountWithCurrency(it.amount, CurrencyAmount.Lookup.fromId(it.currency)?.name)
        // Remaining debt comes from overall.balance, and a missing overall passes null as the
        // amount.
        binding.remDebt.text = formatAmountWithCurrency(it.overall?.balance, CurrencyAmount.Lookup.fromId(it.currency)?.name)
        binding.branchName.text = it.branchName
    }

    private val rateItemsObserver = FragmentObserver<ArrayList<KeyValuePair>>(FragmentObserver.TYPE_COLLATERAL_DETAILS, this)

    private val statementObserver = DispatchObserver(20, this)

    private val paymentObserver = ScreenObserver2(20, this)

    private val scheduleObserver = LiveDataObserver(15, this)

    private fun onBackClick() {
        back()
    }
}
