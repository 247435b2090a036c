/*
 * Base fragment that lets Fragment inflate the layout id given to the constructor. When a subclass
 * overrides wrapInScrollView to return true, onCreateView nests that view in a NestedScrollView
 * inside a new FrameLayout and returns the frame. Subclasses must supply a view model through
 * createPresenter. Two public fields back the resource and account-details getters, and a static
 * helper shows a SampleDialog message in the child fragment manager.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.account.details.AccountDetails;
import app.resource.ResourceLookup;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Reflection;

import uz.ziraat.core.base.ui.dialogs.SampleDialog;

public abstract class BaseFragment extends Fragment {

    public BaseFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        // Fragment's own onCreateView inflates the layout id passed to the Fragment constructor.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (!wrapInScrollView()) {
            return view;
        }

        // put the view into a frame layout next to a scroll view
        if (container == null) {
            // With wrapping requested but no container, the fragment gets no view at all, not the
            // unwrapped one.
            return null;
        }

        final Context ctx = container.getContext();
        if (ctx == null) {
            return null;
        }

        // The content goes into the scroll view, which fills the frame.
        final FrameLayout parent = new FrameLayout(ctx);
        final NestedScrollView scrollView = new NestedScrollView(ctx, null);
        // Fitting system windows lets the scroll view take window-inset padding, and fill-viewport
        // stretches content shorter than the screen to the full height.
        scrollView.setFitsSystemWindows(true);
        scrollView.setFillViewport(true);

        // NestedScrollView accepts a single direct child, so the inflated view is its only child.
        scrollView.addView(view);
        parent.addView(scrollView);

        return parent;
    }

    /**
     * Hook that subclasses override to return true when they want the scrolling wrapper.
     */
    public boolean wrapInScrollView() {
        return false;
    }

    abstract public BaseViewModel createPresenter();

    /**
     * Returns the field named store, while getAppCache returns storage.
     */
    public final ResourceLookup getResUtil() {
        return store;
    }

    public final AccountDetails getAppCache() {
        return storage;
    }

    public static void showMessageDialog(BaseFragment frag, String title, String content) {
        SampleDialog dialog = SampleDialog.Factory.newInstance(title, content, null);
        // Shows the dialog in the given fragment's child fragment manager, tagged with the simple
        // class name.
        dialog.show(frag.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(SampleDialog.class).getSimpleName());
    }

    public AccountDetails storage;

    public ResourceLookup store;
}
