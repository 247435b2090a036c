/*
 * Collects a loan amount, two periods, an interest percent and a loan type, checks them on the
 * page, and opens the result screen with a request built from them. A click on button6 reads the
 * fields through the percent, period and secondPeriod getters and posts the set of failed checks
 * to the view model's validationEvent. Only an empty set also posts resultEvent.
 * validationObserver redraws the error hints from that set, and resultObserver builds the request
 * and navigates. The click listener, both observers and the spinner's adapter are all set up in
 * onViewCreated.
 */
package uz.ziraat.mobile.ui.main.page.calculator

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.main.nav.ToCalculatorResultArgs
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding
import calculator.BaseCalculatorFragment
import uz.ziraat.core.view.edit.AmountInput
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageCreditCalculatorBinding
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequestDTO

class CalculatorPage : BaseCalculatorFragment<CalculatorPageVM>(), View.OnClickListener {

    override val viewModel: CalculatorPageVM by viewModels()

    val binding by viewBinding<CalculatorPage, PageCreditCalculatorBinding> { fragment ->
        val view = fragment.requireView()

        // throws if a view required by the layout is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val button6 = requireChild<AppCompatButton>(R.id.button6)
        // The dropdown and title are only checked for presence; the binding constructor takes
        // neither of them.
        requireChild<AppCompatImageView>(R.id.dropdown)
        val emptyPercent = requireChild<AppCompatTextView>(R.id.emptyPercent)
        val emptyPeriod = requireChild<AppCompatTextView>(R.id.emptyPeriod)
        val emptySecondPeriod = requireChild<AppCompatTextView>(R.id.emptyPeriod2)
        val emptySum = requireChild<AppCompatTextView>(R.id.emptySum)
        val percentEdittext = requireChild<AppCompatEditText>(R.id.percentEdittext)
        val periodEditText = requireChild<AppCompatEditText>(R.id.periodEditText)
        val secondPeriodEditText = requireChild<AppCompatEditText>(R.id.secondPeriodEditText)
        val spinner = requireChild<Spinner>(R.id.spinner)
        val sumEditText = requireChild<AmountInput>(R.id.sumEditText)
        requireChild<AppCompatTextView>(R.id.title)
        // the layout root must be a LinearLayoutCompat
        view as LinearLayoutCompat
        PageCreditCalculatorBinding(
            button6,
            emptyPercent,
            emptyPeriod,
            emptySecondPeriod,
            emptySum,
            percentEdittext,
            periodEditText,
            secondPeriodEditText,
            spinner,
            sumEditText
        )
    }

    /**
     * Every hint is hidden first, so a hint left from an earlier attempt disappears once its field
     * passes; an empty set leaves all four hidden.
     */
    private val validationObserver = Observer<Set<CalculatorPageVM.Validate>> {
        listOf(binding.emptySum, binding.emptyPeriod, binding.emptySecondPeriod, binding.emptyPercent)
            .forEach { hint -> hint.visibility = View.GONE }
        for (validate in it) {
            setValidation(validate)
        }
    }

    // Valid inputs go on to the result screen, which computes the schedule from this request.
    private val resultObserver = Observer<Unit> {
        // The fields are read again here rather than reusing the values checked in onClick, and
        // toInt truncates the percent, so 12.7 is sent as 12.
        val request = LoanCalculatorRequestDTO(
            binding.sumEditText.amountLong,
            period,
            secondPeriod,
            percent.toInt(),
            // Spinner positions start at 0 and loan types at 1.
            binding.spinner.selectedItemPosition + 1
        )
        // The keyboard is hidden before leaving the page.
        hideKeyboard()
        viewModel.navigate(ToCalculatorResultArgs(request))
    }

    /** Shows the hint under the input that failed. */
    private fun setValidation(validate: CalculatorPageVM.Validate) {
        when (validate) {
            CalculatorPageVM.Validate.Amount -> binding.emptySum
            CalculatorPageVM.Validate.Period -> binding.emptyPeriod
            CalculatorPageVM.Validate.SecondPeriod -> binding.emptySecondPeriod
            CalculatorPageVM.Validate.Percent -> binding.emptyPercent
        }.visibility = View.VISIBLE
    }

    /**
     * Empty or unparsable text gives 0f, which onClick rejects because it is not above zero.
     */
    val percent
        get() = binding.percentEdittext.text?.toString().orEmpty().toFloatOrNull() ?: .0f

    val period
        get() = binding.periodEditText.text?.toString().orEmpty().toIntOrNull() ?: 0

    /**
     * The -1 default makes an empty field fail the check in onClick while a typed 0 passes: ""
     * becomes -1 and is flagged, "0" stays 0 and is accepted.
     */
    val secondPeriod
        get() = binding.secondPeriodEditText.text?.toString().orEmpty().toIntOrNull() ?: -1

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button6 -> {
                val vm = viewModel
                val amountValue = binding.sumEditText.amountLong
                val periodValue = period
                val secondPeriodValue = secondPeriod
                val percentValue = percent
                binding.spinner.selectedItemPosition
                val invalid = HashSet<CalculatorPageVM.Validate>()
                // The amount, period and percent must each be strictly positive, so zero counts as
                // missing.
                if (amountValue <= 0L) {
                    invalid.add(CalculatorPageVM.Validate.Amount)
                }
                if (periodValue <= 0) {
                    invalid.add(CalculatorPageVM.Validate.Period)
                }
                if (secondPeriodValue < 0) {
                    invalid.add(CalculatorPageVM.Validate.SecondPeriod)
                }
                if (percentValue <= 0.0f) {
                    invalid.add(CalculatorPageVM.Validate.Percent)
                }
                // The set is posted even when it is empty, which is what clears hints shown by an
                // earlier failed attempt.
                vm.validationEvent.value = invalid
                if (invalid.isEmpty()) {
                    // This is reached only when every check passed, and resultObserver then does
                    // the navigation.
                    vm.resultEvent.value = Unit
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Inside with(binding), this refers to the binding, so the fragment has to be named
            // explicitly as the listener.
            button6.setOnClickListener(this@CalculatorPage)
        }

        with(viewModel) {
            // The observers are tied to the view's lifecycle, so they stop receiving events once
            // the view is destroyed.
            validationEvent.observe(getViewLifecycleOwner(), validationObserver)
            resultEvent.observe(getViewLifecycleOwner(), resultObserver)
        }

        // spinner data
        resources.run {
            val texts = getStringArray(R.array.credit_types)
            // The order of credit_types fixes the loan type that is sent: resultObserver turns
            // position 0 into type 1.
            val spinnerArrayAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, texts)
            binding.spinner.setPopupBackgroundResource(R.drawable.bg_white)
            binding.spinner.adapter = spinnerArrayAdapter
        }
    }

}
