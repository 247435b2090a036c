package ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import base.LayoutBinding;

/**
 * Holds a button, two inputs and a progress bar; the constructor stores them as given, with no
 * null checks.
 */
public final class FormProgressBinding implements LayoutBinding {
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
}
