/*
 * Loan calculator input screen: a click on button6 reads the sum, period, second period and
 * percent fields, checks each one and posts the set of failed checks to the presenter's
 * resultEvent, which validationObserver turns into visible hints. When that set is empty, the
 * click also sets errorEvent to Unit, which resultObserver receives. onViewCreated sets all of
 * this up: the click listener, both observers tied to the view lifecycle, the toolbar back action,
 * a background image load and the credit-type spinner.
 */
package uz.ziraat.mobile.ui.main.page.calculator.screen_calculator

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.ui.depositproductinfo.ObserverDispatcher
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenLoanCalculatorBinding

class CalculatorScreen : NavigationFragment(R.layout.screen_loan_calculator), View.OnClickListener {

    //  Presenter

    private val viewModelLazy: Lazy<CalculatorScreenVM> = viewModels()
    /**
     * Reads the fragment-scoped viewModels() delegate, so every call returns the same instance for
     * this fragment.
     */
    override fun createPresenter(): CalculatorScreenVM {
        return viewModelLazy.value
    }

    //  Binding

    val binding: ScreenLoanCalculatorBinding by viewBinding(ScreenLoanCalculatorBinding::bind)

    // Shows the hint under every input that failed validation
    private val validationObserver = Observer<Set<CalculatorScreenVM.Validate>> { errors ->
        binding.emptySum.isVisible = errors.contains(CalculatorScreenVM.Validate.Amount)
        binding.emptyPeriod.isVisible = errors.contains(CalculatorScreenVM.Validate.Period)
        binding.emptyPeriod2.isVisible = errors.contains(CalculatorScreenVM.Validate.SecondPeriod)
        binding.emptyPercent.isVisible = errors.contains(CalculatorScreenVM.Validate.Percent)
    }
    // Valid inputs go on to the result screen with the loan request (ObserverDispatcher kind 20).
    private val resultObserver = ObserverDispatcher(20, this)

    fun getPercent(): Float {
        val percentEditText = binding.percentEdittext
        // Empty or unparsable text becomes 0f, so "abc" ends up flagged as Percent, while "7.5"
        // gives 7.5f.
        return (percentEditText.text?.toString() ?: "").toFloatOrNull() ?: 0f
    }

    // View.OnClickListener callback
    override fun onClick(v: View?) {
        if (v?.id == R.id.button6) {
            val presenter = createPresenter()
            val loanSum = binding.sumEditText.amountLong
            val loanPeriod = getPeriod()
            val loanSecondPeriod = getSecondPeriod()
            val loanPercent = getPercent()
            // The selected credit type is read but takes no part in validation
            binding.spinner.selectedItemPosition
            val errors = HashSet<CalculatorScreenVM.Validate>()
            if (loanSum <= 0L) {
                errors.add(CalculatorScreenVM.Validate.Amount)
            }
            // An empty period field gives 0 from getPeriod, so it is flagged here, as is any typed
            // negative value.
            if (loanPeriod <= 0) {
                errors.add(CalculatorScreenVM.Validate.Period)
            }
            // Uses < 0 rather than <= 0 together with getSecondPeriod's -1 default, so a typed 0
            // passes but an empty field is flagged.
            if (loanSecondPeriod < 0) {
                errors.add(CalculatorScreenVM.Validate.SecondPeriod)
            }
            if (loanPercent <= 0f) {
                errors.add(CalculatorScreenVM.Validate.Percent)
            }
            // The whole set is posted even when empty, so hints for fields fixed since the last
            // click are hidden again.
            presenter.resultEvent.value = errors
            // Sum 1000, period 12, second period 0 and percent 20 give an empty set, so Unit is
            // posted. Any failed check stops it.
            if (errors.isEmpty()) {
                presenter.errorEvent.value = Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button6.setOnClickListener(this)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and only touch binding while it exists.
        createPresenter().resultEvent.observe(viewLifecycleOwner, validationObserver)
        createPresenter().errorEvent.observe(viewLifecycleOwner, resultObserver)

        binding.toolbarLoan.setOnLeftIconClickListener { navigateBack() }

        // Coil center-crops the drawable to the screen's pixel width and height, and the request
        // follows the view lifecycle.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(BackgroundTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
                .build()
        )

        val array = resources.getStringArray(R.array.credit_types)

        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, array)
        binding.spinner.apply {
            setPopupBackgroundResource(R.drawable.bg_white)
            adapter = spinnerAdapter
        }
    }

    fun getPeriod(): Int {
        val periodEditText = binding.periodEditText
        return (periodEditText.text?.toString() ?: "").toIntOrNull() ?: 0
    }

    /**
     * Defaults to -1 instead of 0 so that an empty field can be told apart from a typed 0.
     */
    fun getSecondPeriod(): Int {
        val periodEditText = binding.secondPeriodEditText
        return (periodEditText.text?.toString() ?: "").toIntOrNull() ?: -1
    }

    /**
     * Start and error are ignored, so if the load fails the view keeps its current background.
     */
    class BackgroundTarget(private val view: View): Target {
        override fun onStart(placeholder: Drawable?) = Unit
        override fun onError(error: Drawable?) = Unit
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }

}
