/*
 * Holds a button, two text inputs and a progress bar, using the button as the root. Nothing is
 * looked up, so callers must supply each view themselves.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

public final class FormProgressBinding implements ViewBinding {
  public final AppCompatButton button;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final ProgressBar progress;

  public FormProgressBinding(final AppCompatButton button, final AppCompatEditText firstInput,
      final AppCompatEditText secondInput, final ProgressBar progress) {
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    // Callers asking for the root receive the button, not a layout enclosing the inputs.
    return button;
  }
}
