package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import base.LayoutBinding;

/**
 * Wraps a single image view, stored as passed without a null check.
 */
public final class ImageBinding implements LayoutBinding {
  public final AppCompatImageView image;

  public ImageBinding(final AppCompatImageView image) {
    this.image = image;
  }
}
