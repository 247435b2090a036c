/*
 * Holds two card views and a toolbar, with the first card serving as the root.
 */
package ui.binding;

import android.view.View;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class CardsToolbarBinding implements ViewBinding {
  public final CardView firstCard;

  public final CardView secondCard;

  public final SampleToolbar toolbar;

  public CardsToolbarBinding(final CardView firstCard, final CardView secondCard,
      final SampleToolbar toolbar) {
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // The card itself is returned, not a container, so layout calls on the root act on that card
    // alone.
    return firstCard;
  }
}
