package ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import base.LayoutBinding;

/**
 * Holds two buttons, a circular progress bar and a title, all stored exactly as passed to the
 * constructor.
 */
public final class ProgressButtonsBinding implements LayoutBinding {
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
}
