package uz.ziraat.mobile.ui.cards.page_card;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * One page per CardTypes value, in declaration order; getItemCount returns the size of that same
 * list, so page positions and tabs stay aligned.
 */
public final class UpdatedCardAdapter2 extends FragmentStateAdapter {
  public ArrayList<CardTypes> cardTypes;

  /**
   * Must be assigned before the first createFragment call; both branches end by throwing when it
   * is still null.
   */
  public List<CardDTO> cards;

  public UpdatedCardAdapter2(FragmentActivity activity, Context context) {
    super(activity);
    this.cardTypes = new ArrayList<>(ArraysKt.toList(CardTypes.values()));
  }

  @Override
  public Fragment createFragment(int position) {
    Object object = this.cardTypes.get(position);
    Intrinsics.checkNotNullExpressionValue(object, "pageList[position]");
    CardTypes type = (CardTypes) object;
    // ALL has ordinal 0, and the check below compares ordinals, so ALL must stay the first enum
    // constant or a different tab becomes the unfiltered one.
    PageCardScreen screen;
    // ALL shows every card, the other tabs only the cards of their type
    if (type.ordinal() != 0) {
      List<CardDTO> list = this.cards;
      if (list == null) {
        Intrinsics.throwUninitializedPropertyAccessException("cards");
        throw null;
      }
      ArrayList<CardDTO> arrayList = new ArrayList<>();
      for (CardDTO card : list) {
        // type.toString() is the constant name, for example "HUMO", because the enum does not
        // override toString.
        if (StringsKt.contains(card.type, type.toString(), true))
          arrayList.add(card); 
      } 
      screen = new PageCardScreen();
      screen.cards = arrayList;
    } else {
      List<CardDTO> list = this.cards;
      if (list == null) {
        Intrinsics.throwUninitializedPropertyAccessException("cards");
        throw null;
      } 
      screen = new PageCardScreen();
      // The ALL page gets the adapter's own list rather than a copy, so later changes to that list
      // are seen by this screen.
      screen.cards = list;
    } 
    return screen;
  }

  /** Takes the loaded cards (null for none) and rebuilds the pages from them. */
  public final void submitList(List<CardDTO> cards) {
    this.cards = cards != null ? cards : new ArrayList<>();
    // New item ids, so the pager drops the pages built from the former cards and builds new ones.
    this.generation++;
    notifyDataSetChanged();
  }

  /** How many card lists the pages were built from; part of each page's item id. */
  private long generation;

  @Override
  public long getItemId(int position) {
    return generation * 100 + position;
  }

  @Override
  public boolean containsItem(long itemId) {
    return itemId / 100 == generation && itemId % 100 < getItemCount();
  }

  @Override
  public int getItemCount() {
    return this.cardTypes.size();
  }

  public static enum CardTypes {
    ALL(R.string.lbl_all),
    UZCARD(R.string.lbl_uzcard),
    HUMO(R.string.lbl_humo),
    VISA(R.string.lbl_visa);

    private final int titleRes;

    CardTypes(int titleRes) {
      this.titleRes = titleRes;
    }

    public final int getTitleRes() {
      return this.titleRes;
    }
  }
}
