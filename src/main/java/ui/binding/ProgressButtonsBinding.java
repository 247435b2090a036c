/*
 * Holds two buttons, a circular progress bar from an external library and a title text, using the
 * first button as the root. Every view comes from the caller and none is looked up here.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgressButtonsBinding implements ViewBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final CircularProgressBar progress;

  public final AppCompatTextView title;

  public ProgressButtonsBinding(final AppCompatButton firstButton,
      final AppCompatButton secondButton, final CircularProgressBar progress,
      final AppCompatTextView title) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.progress = progress;
    this.title = title;
  }

  @Override
  public View getRoot() {
    // A caller that needs the enclosing layout has to go through this button's parent.
    return firstButton;
  }
}
