package app.ext;

import android.content.Intent;

import androidx.activity.o_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.i0_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import kotlin.Unit;
import ed.l_2;

import java.util.Iterator;

import kotlin.sequences.SequencesKt__SequencesKt;

public final class FragmentExtKt {
  /**
   * enabled is the callback's starting state. While it stays enabled, each back press forwards to
   * handleOnBackPressed.
   */
  public static final void addBackPressCallback(Fragment fragment, boolean enabled, md.a_2<Unit> handleOnBackPressed) {
    o_2 callback = new o_2(enabled) {
      @Override
      public final void a()
      {
        handleOnBackPressed.d();
      }
    };

    fragment.D1().h.a(fragment.a1(), callback);
  }

  /**
   * Reads the value under str from the entry given by s(). Returns null when that entry or its
   * handle is absent.
   */
  public final static <T> a0_2<T> getNavResult(Fragment fragment, String str)
  {
    NavBackStackEntry s = a6.c_2.s(fragment).g.s();
    if (s != null) {
      i0_2 handle = (i0_2) s.k.getValue();
      if (handle != null) {
        return (a0_2) handle.c(str);
      }
    }
    return null;
  }

  /**
   * Uses the same lookup as getNavResult, but does nothing when the entry or its handle is absent.
   */
  public final static void observeNavResult(Fragment fragment, String str, b0_2 observer) {
    NavBackStackEntry s = a6.c_2.s(fragment).g.s();
    if (s != null) {
      i0_2 handle = (i0_2) s.k.getValue();
      if (handle != null) {
        a0_2 liveData = handle.c(str);
        liveData.e(fragment.a1(), observer);
      }
    }
  }

  /**
   * Stores t under str on the nearest screen entry below the current one. It does nothing if there
   * is none.
   */
  public final static <T> void setNavResult(Fragment fragment, T t, String str) {
    // Walk the back stack from the top, skipping the current entry.
    Iterator iterator = l_2.o0(a6.c_2.s(fragment).g).iterator();
    // An empty back stack leaves nothing to skip, and the search below then finds no entry.
    if (iterator.hasNext()) {
      iterator.next();
    }

    // The previous entry is the first one whose destination is not a NavGraph.
    Iterator entries = SequencesKt__SequencesKt.f0(iterator).iterator();
    NavBackStackEntry previousEntry = null;
    while (true) {
      if (!entries.hasNext()) break;
      NavBackStackEntry entry = (NavBackStackEntry) entries.next();
      // NavGraph entries hold nested graphs, not screens, so the result passes over them to the
      // first real destination.
      if (!(entry.b instanceof NavGraph)) {
        previousEntry = entry;
        break;
      }
    }

    if (previousEntry != null) {
      i0_2 handle = (i0_2) previousEntry.k.getValue();
      if (handle != null) {
        handle.e(t, str);
      }
    }
  }

  public final static void shareText(Fragment fragment, String str) {
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT, str);
    sendIntent.setType("text/plain");

    // A null title leaves the chooser with its default heading.
    Intent shareIntent = Intent.createChooser(sendIntent, null);
    fragment.L1(shareIntent);
  }
}
