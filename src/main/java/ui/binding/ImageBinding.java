/*
 * Wraps a single image view that serves as both the only bound view and the root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
  public final AppCompatImageView image;

  public ImageBinding(final AppCompatImageView image) {
    this.image = image;
  }

  @Override
  public View getRoot() {
    return image;
  }
}
