/*
 * Shows the confirmation step of an online deposit refill: the amount with its currency and the
 * card PAN or account number being charged. Data comes from RefillConfirmScreenVM LiveData bound
 * in onViewCreated, and every click is forwarded to the same view model through createPresenter().
 * Confirming makes the view model emit confirmClickEvent, which shows the progress bar, and an
 * error message hides it again.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm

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
import app.money.formatLongAmountWithCurrency
import uz.ziraat.core.CurrencyAmount
import deposits.refill.HiltRefillConfirmFragment
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.accounts.statement.ObserverDispatcher as StatementObserverDispatcher
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenRefillConfirmBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.model.RefillModel
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO

class RefillConfirmScreen :
  HiltRefillConfirmFragment(R.layout.screen_refill_confirm),
  View.OnClickListener {

  /**
   * Scoped to this fragment; createPresenter returns this same instance, so clicks and observers
   * share one view model.
   */
  private val viewModel: RefillConfirmScreenVM by viewModels()
  val binding by viewBinding(ScreenRefillConfirmBinding::bind)

  override fun onClick(view: View?) {
    when (view?.id) {
      // The progress bar is shown not here but by confirmClickObserver, once the view model fires
      // confirmClickEvent.
      R.id.btnConfirm -> createPresenter().confirm()
      // Editing either the card or the amount leaves this step through navigateBack.
      R.id.image_btn_edit_pan,
      R.id.editAmount -> createPresenter().navigateBack()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Screen background, scaled to the display size
    view.context.imageLoader.enqueue(
      ImageRequest.Builder(view.context).data(R.drawable.bg_new_light_silver)
        .target(BackgroundTarget(view)).lifecycle(viewLifecycleOwner)
        .transformations(
          CenterCropTransformation(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels
          )
        ).build()
    )
    // Bound to the view lifecycle, so the observers are dropped when the view is destroyed and
    // added again when it is recreated.
    with(viewModel) {
      refillModel.observe(viewLifecycleOwner, refillModelObserver)
      cardData.observe(viewLifecycleOwner, cardObserver)
      accountData.observe(viewLifecycleOwner, accountObserver)
      errorMessage.observe(viewLifecycleOwner, errorObserver)
      success.observe(viewLifecycleOwner, successObserver)
      confirmClickEvent.observe(viewLifecycleOwner, confirmClickObserver)
    }
    with(binding) {
      btnConfirm.setOnClickListener(this@RefillConfirmScreen)
      imageBtnEditPan.setOnClickListener(this@RefillConfirmScreen)
      editAmount.setOnClickListener(this@RefillConfirmScreen)
      toolbarConfirm.setOnLeftIconClickListener { createPresenter().back() }
      toolbarConfirm.setOnRightIconClickListener { createPresenter().back() }
    }
  }

  override fun createPresenter(): RefillConfirmScreenVM = viewModel

  private val refillModelObserver = Observer<RefillModel?> {
    // The currency name is looked up by the deposit's currency id; a null model or amount sets the
    // text to null.
    binding.textAmount.text = it?.amount?.formatLongAmountWithCurrency(CurrencyAmount.Lookup.fromId(it.depositDTO?.currency)?.name)
  }

  /**
   * The card and account observers write the same field; the view model fills only one of the two
   * sources.
   */
  private val cardObserver = Observer<CardDTO> {
    binding.textCardPan.text = it.pan?.toString()
  }

  private val accountObserver = Observer<AccountDTO> {
    binding.textCardPan.text = it.number
  }

  private val confirmClickObserver = Observer<Unit> {
    binding.progressBarConfirm.visibility = View.VISIBLE
  }

  private val successObserver = StatementObserverDispatcher(9, this)

  /**
   * Only hides the progress bar; the error itself is passed to showError by the view model.
   */
  private val errorObserver = Observer<MessageDTO> {
    binding.progressBarConfirm.visibility = View.GONE
  }

  /**
   * Uses the loaded image as the view background; onStart and onError leave the background
   * unchanged.
   */
  class BackgroundTarget(private val view: View) : Target {
    override fun onStart(placeholder: Drawable?) {
    }

    override fun onError(error: Drawable?) {
    }

    override fun onSuccess(result: Drawable) {
      view.background = result
    }
  }
}
