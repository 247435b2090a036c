/*
 * Binds a sender-side transfer form under a ScrollView root. bind checks ten child ids in a fixed
 * order and throws naming the first absent one; otherwise it builds the binding from six views
 * before recording the root. getRoot returns null for an instance built by the constructor alone,
 * since only bind sets the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.ziraat.core.view.edit.AmountInput;
import uz.ziraat.mobile.R;

public final class TransferSenderFormBinding implements ViewBinding {
  public final AppCompatButton actionNext;

  public final AmountInput amountInput;

  public final AppCompatEditText inputAccount;

  public final AppCompatEditText inputBranch;

  public final AppCompatTextView cardOwnerText;

  public final AppCompatTextView panSenderText;

  /**
   * Assigned by bind after construction; the constructor does not touch it.
   */
  private ScrollView rootView;

  public TransferSenderFormBinding(final AppCompatButton actionNext,
      final AmountInput amountInput, final AppCompatEditText inputAccount,
      final AppCompatEditText inputBranch, final AppCompatTextView cardOwnerText,
      final AppCompatTextView panSenderText) {
    this.actionNext = actionNext;
    this.amountInput = amountInput;
    this.inputAccount = inputAccount;
    this.inputBranch = inputBranch;
    this.cardOwnerText = cardOwnerText;
    this.panSenderText = panSenderText;
  }

  public static TransferSenderFormBinding bind(final View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id still set to it. For example, if only inputAccount is
    // missing, the message names inputAccount and the later views are never tried.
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

      id = R.id.inputAccount;
      AppCompatEditText inputAccount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputAccount == null) {
        break missingId;
      }

      id = R.id.inputBranch;
      AppCompatEditText inputBranch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputBranch == null) {
        break missingId;
      }

      // payer, receiver, sum and textBranch must be present for bind to succeed but are not kept
      // by the binding.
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

      // The view under text_card_owner_receiver_one becomes the cardOwnerText field.
      id = R.id.text_card_owner_receiver_one;
      AppCompatTextView cardOwnerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerText == null) {
        break missingId;
      }

      id = R.id.text_pan_sender;
      AppCompatTextView panSenderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (panSenderText == null) {
        break missingId;
      }

      // The root must be a ScrollView.
      ScrollView root = (ScrollView) rootView;
      // The ScrollView cast only runs once all ten lookups pass, so a wrong root type shows up as
      // ClassCastException after the child checks.
      TransferSenderFormBinding binding = new TransferSenderFormBinding(actionNext, amountInput,
          inputAccount, inputBranch, cardOwnerText, panSenderText);
      binding.rootView = root;
      return binding;
    }
    // The int id is turned into a package:id/entry name, so the exception text identifies the
    // layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
