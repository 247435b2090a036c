/*
 * Binds a dialog layout rooted in a RelativeLayout, checking six child ids in a fixed order and
 * throwing with the name of the first one missing. Five children and the root are kept, and the
 * views found are passed to the constructor in its parameter order.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.ziraat.mobile.R;

public final class EditDialogBinding implements ViewBinding {
  /**
   * Set from the cast root passed to bind and returned unchanged by getRoot.
   */
  public final RelativeLayout root;

  public final AppCompatButton addButton;

  public final AppCompatButton cancelButton;

  public final AppCompatTextView titleText;

  public final AppCompatEditText titleInput;

  public final TextView titleInputSize;

  public EditDialogBinding(final RelativeLayout root, final AppCompatButton addButton,
      final AppCompatButton cancelButton, final AppCompatTextView titleText,
      final AppCompatEditText titleInput, final TextView titleInputSize) {
    this.root = root;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.titleInput = titleInput;
    this.titleInputSize = titleInputSize;
  }

  public static EditDialogBinding bind(final View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break leaves id at the lookup that failed. For example, with actionAdd present and
    // actionCancel absent, the message names actionCancel.
    missingId: {
      id = R.id.actionAdd;
      AppCompatButton actionAdd = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.actionCancel;
      AppCompatButton actionCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      // message_edit is required for bind to succeed but is not handed to the binding.
      id = R.id.message_edit;
      AppCompatTextView messageEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      // The view found under title_edit becomes the titleText field.
      id = R.id.title_edit;
      AppCompatTextView titleEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_input;
      AppCompatEditText titleInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.title_input_size;
      TextView titleInputSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleInputSize == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all six children are found. A root of another
      // type then throws ClassCastException rather than the missing-id error.
      return new EditDialogBinding((RelativeLayout) rootView, actionAdd, actionCancel, titleEdit,
          titleInput, titleInputSize);
    }
    // Resources.getResourceName expands the int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
