/*
 * Binds a transfer form whose root is a ScrollView. bind looks up twelve child ids in a fixed
 * order and stops at the first one absent, throwing with its resource name. Otherwise it builds
 * the binding from seven of the views and then records the root. The constructor alone leaves the
 * root unset, so getRoot gives null unless the instance came from bind.
 */
package ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.ziraat.core.view.edit.AmountInput;
import uz.ziraat.mobile.R;

public final class TransferFormBinding implements ViewBinding {
  public final AppCompatButton actionNext;

  public final AmountInput amountInput;

  public final AppCompatEditText inputBranch;

  public final AppCompatEditText inputLoan;

  public final AppCompatSpinner typeSpinner;

  public final AppCompatTextView cardOwnerText;

  public final AppCompatTextView panSenderText;

  /**
   * Assigned only in bind, after the constructor returns.
   */
  private ScrollView rootView;

  public TransferFormBinding(final AppCompatButton actionNext, final AmountInput amountInput,
      final AppCompatEditText inputBranch, final AppCompatEditText inputLoan,
      final AppCompatSpinner typeSpinner, final AppCompatTextView cardOwnerText,
      final AppCompatTextView panSenderText) {
    this.actionNext = actionNext;
    this.amountInput = amountInput;
    this.inputBranch = inputBranch;
    this.inputLoan = inputLoan;
    this.typeSpinner = typeSpinner;
    this.cardOwnerText = cardOwnerText;
    this.panSenderText = panSenderText;
  }

  public static TransferFormBinding bind(final View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every break skips the return and reaches the error lines with id still holding the failed
    // lookup. With actionNext and amountInput found but inputBranch absent, the message names
    // inputBranch.
    missingId: {
      id = R.id.actionNext;
      AppCompatButton actionNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.amountInput;
      AmountInput amountInput = (AmountInput) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.inputBranch;
      AppCompatEditText inputBranch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputBranch == null) {
        break missingId;
      }

      id = R.id.inputLoan;
      AppCompatEditText inputLoan = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputLoan == null) {
        break missingId;
      }

      // payer, receiver, sum, textBranch and textType are required for bind to succeed but are not
      // passed to the binding.
      id = R.id.payer;
      AppCompatTextView payer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (payer == null) {
        break missingId;
      }

      id = R.id.receiver;
      AppCompatTextView receiver = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      // The spinner found under spinnerType becomes the typeSpinner field.
      id = R.id.spinnerType;
      AppCompatSpinner typeSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.sum;
      AppCompatTextView sum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.textBranch;
      AppCompatTextView textBranch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textBranch == null) {
        break missingId;
      }

      id = R.id.cardOwnerText;
      AppCompatTextView cardOwnerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerText == null) {
        break missingId;
      }

      id = R.id.text_pan_sender;
      AppCompatTextView panSenderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (panSenderText == null) {
        break missingId;
      }

      id = R.id.textType;
      AppCompatTextView textType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The root must be a ScrollView.
      ScrollView root = (ScrollView) rootView;
      // The ScrollView cast runs only after all twelve lookups succeed, so a missing child is
      // reported before a wrong root type raises ClassCastException. The arguments follow the
      // constructor's parameter order, not the order of the lookups.
      TransferFormBinding binding = new TransferFormBinding(actionNext, amountInput, inputBranch,
          inputLoan, typeSpinner, cardOwnerText, panSenderText);
      binding.rootView = root;
      return binding;
    }
    // getResourceName turns the int id into a package:id/entry string, so the message names the
    // view, for example ending in id/inputBranch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
