/*
 * Binds a labelled dropdown row. bind checks five child ids under a LinearLayoutCompat root in a
 * fixed order and throws with the name of the first absent id; otherwise it keeps the root, the
 * value text and its title.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.ziraat.core.view.image.SquareImageViewH;
import uz.ziraat.mobile.R;

public final class SpinnerBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatTextView spinner;

  public final AppCompatTextView spinnerTitle;

  public SpinnerBinding(final LinearLayoutCompat root, final AppCompatTextView spinner,
      final AppCompatTextView spinnerTitle) {
    this.root = root;
    this.spinner = spinner;
    this.spinnerTitle = spinnerTitle;
  }

  public static SpinnerBinding bind(final View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed check breaks here with id set to the lookup just tried. If errorView is missing,
    // for example, dropdown1 has already passed and the message names errorView.
    missingId: {
      id = R.id.dropdown1;
      SquareImageViewH dropdown = (SquareImageViewH) ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // dropdown1, errorView and spinner11 must exist for bind to succeed but are not stored in
      // the binding.
      id = R.id.errorView;
      AppCompatTextView errorView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // spinner1 fills the spinner field and title_spinner1 fills the spinnerTitle field.
      id = R.id.spinner1;
      AppCompatTextView spinner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner11;
      ConstraintLayout spinnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.title_spinner1;
      AppCompatTextView titleSpinner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSpinner == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // every child was found.
      return new SpinnerBinding((LinearLayoutCompat) rootView, spinner, titleSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
