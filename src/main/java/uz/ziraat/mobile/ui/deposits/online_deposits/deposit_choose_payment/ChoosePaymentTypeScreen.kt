/*
 * Lets the user choose whether a deposit is funded from a card or an account, shown as two pager
 * tabs, then moves on to the payment fields step. Picks made in the pager's pages come back
 * through the select-listener callbacks, which write the chosen card or account into the deposit
 * model held by the view model. They also flip the selection flags the adapter shares. The view
 * model's enabled LiveData drives the Next button, and pressing it copies the model into
 * navigationEvent, whose observer performs the navigation.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.tabs.TabLayoutMediator
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenBriveLixSecondStepBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCardType
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import app.selection.model.ChooseAccountDTO
import app.selection.model.ChooseCardDTO
import app.selection.model.ChooseCardOrAccount
import app.ui.lists.DepositPagerAdapter
import image.CenterCropTransformation
import depositpayment.ChoosePaymentTypeScreenBase
import depositpayment.ToDepositPaymentFieldsArgs

class ChoosePaymentTypeScreen : ChoosePaymentTypeScreenBase(R.layout.screen_online_deposit_second_step), DepositPagerAdapter.DepositSelectListener, View.OnClickListener {
    private val viewModelDelegate: ChoosePaymentTypeScreenVM by viewModels()
    private lateinit var adapter: DepositPagerAdapter
    /**
     * The same instance is handed to the pager adapter, so the flags set in the callbacks below
     * are what the pages read.
     */
    private val selection=ChooseCardOrAccount()


    val binding by viewBinding(ScreenBriveLixSecondStepBinding::bind)

    override fun createPresenter(): ChoosePaymentTypeScreenVM {
        return viewModelDelegate
    }

    /**
     * The model is changed in place rather than reassigned, so observers of openModel are not
     * notified. Only enabled triggers a UI update. The two flags are kept mutually exclusive.
     */
    override fun onAccountSelected(accountDTO: ChooseAccountDTO) {
        (viewModelDelegate.openModel.value as OpenBriveLixModel?)?.run {
            cardData = accountDTO.accountDTO
            cardTypes = DepositCardType.ACCOUNT
        }
        selection.selectCard = false
        selection.selectAccount = true
        viewModelDelegate.enabled.value = true
    }

    /**
     * Mirror of onAccountSelected: stores the card and marks CARD as the payment source.
     */
    override fun onCardSelected(cardDTO: ChooseCardDTO) {

        (viewModelDelegate.openModel.value as OpenBriveLixModel?)?.run {
            cardData = cardDTO.cardDTO
            cardTypes = DepositCardType.CARD
        }
        selection.selectCard = true
        selection.selectAccount = false
        viewModelDelegate.enabled.value = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNextSelect -> {
                // The button's isEnabled already follows this value, but the check also covers
                // clicks delivered before the observer has run.
                if(viewModelDelegate.enabled.value==true){
                    // Posting the current model here fires nextObserver, which navigates. The
                    // model may still be null if it was never set.
                    viewModelDelegate.navigationEvent.value=viewModelDelegate.openModel.value
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coil loads the background scaled and center-cropped to the screen size, and the request
        // is bound to the view lifecycle. On error nothing happens, so the view keeps its previous
        // background.
        view.context.imageLoader.enqueue(ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {

                }

                override fun onSuccess(result: Drawable) {
                    view.background = result
                }

                override fun onError(error: Drawable?) {
                }
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            .build())

        // When the model or its product is missing, the adapter falls back to the UZS currency id
        // and a minimum amount of 0.
        adapter= DepositPagerAdapter(
            childFragmentManager,
            lifecycle,
            this,
            selection,
            (viewModelDelegate.openModel.value as OpenBriveLixModel?)?.productBriveLix?.currency
                ?: CurrencyAmount.UZS.id,
            (viewModelDelegate.openModel.value as OpenBriveLixModel?)?.productBriveLix?.minAmount
                ?: 0
        )

        binding.run {
            toolbarBriveLix.setOnLeftIconClickListener { activity?.onBackPressed() }
            toolbarBriveLix.setOnRightIconClickListener {
                navController.navigate(R.id.toNotificationScreen)
            }
            viewPager.adapter=adapter
            btnNextSelect.setOnClickListener(this@ChoosePaymentTypeScreen)
        }

        TabLayoutMediator(binding.tabBriveLix, binding.viewPager) { tab, position ->
            tab.apply {
                val textView = layoutInflater.inflate(R.layout.tab_toolbar_title, null, false) as TextView
                // Position 0 is labelled Cards, and every other position is labelled Accounts.
                textView.setText(if (position == 0) R.string.CARDS else R.string.ACCOUNTS)
                customView = textView
            }
        }.attach()

        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // re-added on recreation.
        viewModelDelegate.run {
            navigationEvent.observe(viewLifecycleOwner,nextObserver)
            enabled.observe(viewLifecycleOwner,buttonStateObserver)
        }
    }

    private val nextObserver: Observer<OpenBriveLixModel?> = Observer { model->
        navigate(ToDepositPaymentFieldsArgs(model))
    }

    private val buttonStateObserver: Observer<Boolean?> = Observer{
        // A null value counts as disabled.
        binding.btnNextSelect.isEnabled = it?:false
    }

}
