/*
 * Bundles two buttons, an image and a PDF viewer from the pdfviewer library, with the first button
 * given as the root. The viewer is only held here, and no document is loaded into it by this
 * class.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;

public final class PdfButtonsBinding implements ViewBinding {
  public final AppCompatButton firstButton;

  public final AppCompatImageView image;

  public final AppCompatButton secondButton;

  public final PDFView pdfView;

  public PdfButtonsBinding(final AppCompatButton firstButton, final AppCompatImageView image,
      final AppCompatButton secondButton, final PDFView pdfView) {
    this.firstButton = firstButton;
    this.image = image;
    this.secondButton = secondButton;
    this.pdfView = pdfView;
  }

  @Override
  public View getRoot() {
    // The root is the first button, so callers get a button rather than the layout around the
    // viewer.
    return firstButton;
  }
}
