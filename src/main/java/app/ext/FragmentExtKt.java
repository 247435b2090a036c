/*
 * Fragment helpers for back-press handling, for passing results between navigation destinations
 * and for sharing text. A result travels through SavedStateHandle: setNavResult writes it into the
 * previous destination's entry, and getNavResult or observeNavResult read it from the current
 * entry. So the sending screen sets the result before it is popped, and the receiving screen
 * observes its own entry under the same key.
 */
package app.ext;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;


public final class FragmentExtKt {
  public static final void addBackPressCallback(Fragment fragment, boolean enabled, Function0<Unit> handleOnBackPressed) {
    OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
      @Override
      public final void handleOnBackPressed()
      {
        handleOnBackPressed.invoke();
      }
    };

    // Registering against the view lifecycle owner removes the callback when the view is
    // destroyed. getViewLifecycleOwner throws IllegalStateException when there is no view, so this
    // must be called between onCreateView and onDestroyView.
    fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), callback);
  }

  public final static <T> MutableLiveData<T> getNavResult(Fragment fragment, String str)
  {
    // Returns null when the controller has no current entry.
    NavBackStackEntry s = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
    if (s != null) {
      SavedStateHandle handle = s.getSavedStateHandle();
      if (handle != null) {
        return handle.getLiveData(str);
      }
    }
    return null;
  }

  public final static void observeNavResult(Fragment fragment, String str, Observer observer) {
    NavBackStackEntry s = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
    if (s != null) {
      SavedStateHandle handle = s.getSavedStateHandle();
      if (handle != null) {
        // getLiveData creates the entry when the key is absent, so observing before any result is
        // set works. The observer runs only while the view lifecycle is at least STARTED.
        MutableLiveData liveData = handle.getLiveData(str);
        liveData.observe(fragment.getViewLifecycleOwner(), observer);
      }
    }
  }

  public final static <T> void setNavResult(Fragment fragment, T t, String str) {
    // Walk the back stack from the top, skipping the current entry.
    Iterator iterator = NavHostFragment.findNavController(fragment).getBackStack().descendingIterator();
    if (iterator.hasNext()) {
      iterator.next();
    }

    // The previous entry is the first one whose destination is not a NavGraph.
    Iterator entries = iterator;
    NavBackStackEntry previousEntry = null;
    while (true) {
      if (!entries.hasNext()) break;
      NavBackStackEntry entry = (NavBackStackEntry) entries.next();
      if (!(entry.getDestination() instanceof NavGraph)) {
        previousEntry = entry;
        break;
      }
    }

    // With back stack [graph, B], only the graph follows B, so no entry is found and the result is
    // dropped without error.
    if (previousEntry != null) {
      SavedStateHandle handle = previousEntry.getSavedStateHandle();
      if (handle != null) {
        handle.set(str, t);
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
    fragment.startActivity(shareIntent);
  }
}
