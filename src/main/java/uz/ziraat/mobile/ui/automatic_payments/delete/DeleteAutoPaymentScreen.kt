/*
 * Shows the delete-auto-payment screen and asks for confirmation before deleting. onViewCreated
 * finds every required child view, wraps them in a ToolbarTextBinding, loads a cropped background,
 * and wires navigation and the confirmation dialog. Confirming calls deleteAutoPayment on the view
 * model and then pops the back stack to the new-automatic-payment screen.
 */
package uz.ziraat.mobile.ui.automatic_payments.delete

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import ui.binding.ToolbarTextBinding

import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target

import app.dialog.DialogFactory

import app.injection.deletepayment.DeleteAutoPaymentFragment

import image.CenterCropTransformation

import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R

class DeleteAutoPaymentScreen : DeleteAutoPaymentFragment(R.layout.screen_delete_auto_payment) {

  /**
   * Lazy delegate; the view model is created on the first read through createPresenter and scoped
   * to this fragment.
   */
  private val viewModelDelegate = viewModels<DeleteAutoPaymentScreenVM>()
  /**
   * Set only after every child view is found and cleared in onDestroyView, so handlers read it
   * with safe calls.
   */
  private var binding: ToolbarTextBinding? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every required child view must be present; otherwise the missing one is reported by its resource name
    var id = R.id.buttonReturn
    // id is advanced before each lookup, so when a check fails it still names the missing view;
    // for example, if cancelAction is absent, the exception names cancelAction.
    if (ViewBindings.findChildViewById<AppCompatButton>(view, R.id.buttonReturn) != null) {
      id = R.id.cancelAction
      val cancelAction = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.cancelAction)
      if (cancelAction != null) {
        id = R.id.deleteAutoPay
        val deleteAutoPay = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.deleteAutoPay)
        if (deleteAutoPay != null) {
          id = R.id.lottieView
          val lottieView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.lottieView)
          if (lottieView != null) {
            id = R.id.messageTextView
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.messageTextView) != null) {
              id = R.id.toolbar_delete_auto_payment
              val toolbar = ViewBindings.findChildViewById<SampleToolbar>(view, R.id.toolbar_delete_auto_payment)
              if (toolbar != null) {
                // The cast throws if the layout root is not a ConstraintLayout; buttonReturn and
                // messageTextView are checked but not kept.
                binding = ToolbarTextBinding(
                  cancelAction,
                  deleteAutoPay,
                  lottieView,
                  view as ConstraintLayout,
                  toolbar
                )
                val context = view.context.imageLoader
                // The drawable is center-cropped to the full display size, and the request is tied
                // to the view lifecycle rather than the fragment's.
                val request = ImageRequest.Builder(view.context)
                  .data(R.drawable.bg_light_silver)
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
                context.enqueue(request)

                (binding?.toolbar as? SampleToolbar)?.setOnLeftIconClickListener {
                  // Both toolbar icons and the title only go back one step; nothing is deleted
                  // from them.
                  navController2.navigateUp()
                }
                (binding?.toolbar as? SampleToolbar)?.setOnRightIconClickListener {
                  navController2.navigateUp()
                }
                binding?.title?.setOnClickListener {
                  navController2.navigateUp()
                }
                // Deletion never starts directly; the action view only opens the confirmation
                // dialog.
                binding?.actionView?.setOnClickListener {
                  showDeleteDialog(this@DeleteAutoPaymentScreen)
                }
                return
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references so the fragment does not hold a destroyed view while on the back
    // stack.
    binding = null
  }

  override fun createPresenter(): DeleteAutoPaymentScreenVM =
    viewModelDelegate.value


  companion object {
    private const val DEFAULT_VALUE: Int = 0
    /**
     * The first callback only closes the dialog; the second performs the deletion.
     */
    private fun showDeleteDialog(fragment: DeleteAutoPaymentScreen) {
      val dialog = DialogFactory.createActionDialog(fragment.requireContext(), { (it as android.app.Dialog).dismiss() }) { dlg ->
        val vm = fragment.createPresenter()
        // The delegate is cached, so this is the same view model instance the screen already uses.
        vm.deleteAutoPayment()
        (dlg as android.app.Dialog).dismiss()
        // Keeps newAutomaticPaymentScreen (inclusive is false) and removes every screen above it,
        // this one included.
        fragment.navController2.popBackStack(R.id.newAutomaticPaymentScreen, false)
      }
      dialog.show()
    }
  }
}
