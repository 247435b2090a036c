/*
 * Collects the amount for an online deposit, shows an interest estimate while the user types, and
 * checks the amount before it is passed on. The presenter view model holds all shared state. The
 * text watcher stores the amount in presenter.elapsedDays, posts the summary, and sets loading,
 * which enables btnNext. A click checks the amount against the product's minimum and maximum, then
 * against the card balance. The result goes to productEvent, resultEvent or openModelEvent, and
 * observers registered in onViewCreated turn these into screen changes.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.fields

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.nav.deposit.BaseFieldsScreen
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.money.formatAmountWithCurrency
import app.money.formatLongAmount
import app.observers.FragmentObserver
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.ScreenObserver
import uz.ziraat.mobile.ui.accounts.statement.ObserverDispatcher as StatementObserverDispatcher
import uz.ziraat.mobile.databinding.ScreenBriveLixFieldsBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO

class FieldsScreen : BaseFieldsScreen(R.layout.screen_online_deposit_fields), View.OnClickListener {
    /**
     * Returns the same viewModels-backed instance as the presenter property, so the base class and
     * this screen work on one view model.
     */
    override fun createPresenter(): FieldsScreenVM = presenter

    override val presenter: FieldsScreenVM by viewModels()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                // Clears any earlier insufficient-funds result first. amountObserver ignores
                // false, so this does not hide a message that is already shown.
                presenter.resultEvent.value = false
                val product = presenter.openModel.value?.productBriveLix
                val min = product?.minAmount
                // A negative value means the amount is below minAmount. With no product or no
                // minimum it is -1, which also counts as out of range. Example: min 1,000,000 and
                // amount 500,000 give -500,000, so the product is posted.
                val random = if (min != null) presenter.elapsedDays - min.toLong() else -1L
                val max = product?.maxAmount
                // Same check against the maximum. Example: max 10,000,000 and amount 12,000,000
                // give -2,000,000.
                val belowMax = if (max != null) max - presenter.elapsedDays else -1L

                // An amount outside the product's limits shows the product's limits instead of going on
                if (random < 0) {
                    if (product != null) presenter.productEvent.value = product
                } else {

                    if (belowMax < 0) {
                        if (product != null) presenter.productEvent.value = product
                    } else {
                        val balance = presenter.openModel.value?.cardData?.getBalance()?.toLong()
                        // A missing balance counts as -1, so any amount of zero or more fails this
                        // check. Example: balance 300,000 and amount 500,000 set resultEvent to
                        // true.
                        if ((balance ?: -1) < presenter.elapsedDays) {
                            presenter.resultEvent.value = true
                        } else {
                            // The amount is written into the current model before that model is
                            // posted, so observers of openModelEvent receive it with the amount
                            // set.
                            presenter.openModel.value?.amount = presenter.elapsedDays
                            presenter.openModelEvent.value = presenter.openModel.value
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Background image scaled to the display size
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    view.background = result
                }
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)

        // Every observer uses viewLifecycleOwner, so it stops receiving updates once the view is
        // destroyed.
        presenter.openModel.observe(viewLifecycleOwner, modelObserver)
        presenter.summaryView.observe(viewLifecycleOwner,statusObserver3)
        presenter.openModelEventView.observe(viewLifecycleOwner, statementObserver)
        presenter.currencyLabel.observe(viewLifecycleOwner, limitObserver)
        presenter.loading.observe(viewLifecycleOwner, depositObserver)
        // Both an out-of-range amount and the toolbar's right icon post the product here.
        presenter.productEvent.observe(viewLifecycleOwner,FragmentObserver(FragmentObserver.TYPE_ONLINE_DEPOSIT, this))
        presenter.resultEvent.observe(viewLifecycleOwner,amountObserver)

        binding.toolbarBriveLix.setOnLeftIconClickListener {
            requireActivity().onBackPressed()
        }

        binding.toolbarBriveLix.setOnRightIconClickListener {
                presenter.openModel.value?.productBriveLix?.let { presenter.productEvent.value = it }

        }

        binding.btnNext.setOnClickListener(this)
        binding.balance.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.balance.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // An empty or unreadable amount becomes 0. This gives a zero estimate and keeps
            // btnNext disabled.
            override fun afterTextChanged(p0: Editable?) {
                presenter.elapsedDays = binding.balance.amountLong ?: 0
                val persent = presenter.openModel.value?.productBriveLix?.interest ?: 0
                // Simple interest over termDays of a 365-day year. Example: interest 20, amount
                // 1,000,000 and term 180 give 200,000 / 365 * 180 ≈ 98,630.
                val percentAll =
                    (persent.toDouble() / 100 * presenter.elapsedDays) / 365 * presenter.termDays
                val c =
                    CurrencyAmount.Lookup.fromId(presenter.openModel.value?.productBriveLix?.interestCurrency)?.name
                presenter.summary.value = percentAll.formatAmountWithCurrency(c)
                // True only for a positive amount. depositObserver uses this to enable btnNext.
                presenter.loading.value = presenter.elapsedDays>0
            }
        })
    }


    /**
     * The binding is bound to the fragment's view, so it is usable only while that view exists.
     */
    val binding by viewBinding(ScreenBriveLixFieldsBinding::bind)

    @SuppressLint("SimpleDateFormat")
    private val modelObserver = ScreenObserver(12, this)


    private val statementObserver = StatementObserverDispatcher(7, this)

    /**
     * Any change to summaryView clears both the error text and the input's error.
     */
    private val statusObserver3 = Observer<Any?> {
        binding.textAmountError.visibility = View.GONE
        binding.textAmountError.text = ""
        binding.balance.error = null
    }

    private val limitObserver = Observer<String?> {
        binding.textCurrensyTemp.text = it
    }

    /**
     * Null or false disables btnNext.
     */
    private val depositObserver = Observer<Boolean?> {
        binding.btnNext.isEnabled=it == true
    }

    @SuppressLint("SetTextI18n")
    private val toolbarObserver = Observer<ProductBriveLixDTO> {
        binding.textAmountError.visibility = View.VISIBLE
        binding.textAmountError.text = "${it.minAmount.formatLongAmount()} - ${it.maxAmount.formatLongAmount()}"
    }

    /**
     * Only true shows the not-enough-money message; any other value leaves the text unchanged.
     */
    private val amountObserver = Observer<Boolean?> {
        if (it == true) {
            binding.textAmountError.visibility = View.VISIBLE
            binding.textAmountError.setText(R.string.not_enough_money_message)
        }
    }
}
