/*
 * Shows a bottom sheet with edit, delete and close actions for one favourite. The sheet is built
 * with a listener and the favourite, inflates the favourites sheet layout, and in onViewCreated
 * looks up the three views by id, keeps them in a GroupBinding and attaches a click dispatcher to
 * each. The binding lives only between view creation and onDestroyView. A sheet restored without a
 * favourite dismisses itself in onCreate.
 */
package app.ui.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import listeners.ToolbarLeftClickListener;
import app.ui.ScreenActionDispatcher;
import app.ui.ScreenClickDispatcher;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.binding.GroupBinding;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.favorites.model.Favourite;

public final class FavouriteActionsSheet extends BottomSheetDialogFragment {

    /**
     * Evaluates to the simple name of the nested Companion class, which is "Companion".
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(Companion.class).getSimpleName();

    /**
     * Null only for sheets made by the no-argument constructor.
     */
    public final FavouriteActionListener listener;

    public final Favourite favourite;

    public GroupBinding binding;

    /**
     * The system re-creates the sheet with this constructor. The favourite is gone, so onCreate
     * closes it at once.
     */
    public FavouriteActionsSheet() {
        this.listener = null;
        this.favourite = null;
    }

    public FavouriteActionsSheet(FavouriteActionListener favouriteActionListener, Favourite favourite) {
        // Kotlin null check: a null listener throws here, while the favourite may be null.
        Intrinsics.checkNotNullParameter(favouriteActionListener, "listener");
        this.listener = favouriteActionListener;
        this.favourite = favourite;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle takes effect only before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (this.favourite == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.bottomsheet_favourites, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the sheet keeps no references to a destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i tracks the id being looked up, so the exception names the first missing view; if
        // actionDelete is absent, i holds actionDelete when the throw runs.
        int i = R.id.actionClose;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionClose);
        if (appCompatButton != null) {
            i = R.id.actionDelete;
            TextViewDrawable textViewDrawable = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.actionDelete);
            if (textViewDrawable != null) {
                i = R.id.actionEdit;
                TextViewDrawable textViewDrawable2 = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.actionEdit);
                if (textViewDrawable2 != null) {
                    // The binding is built only after all three views are found.
                    this.binding = new GroupBinding((LinearLayoutCompat) view, appCompatButton, textViewDrawable, textViewDrawable2, 0);
                    textViewDrawable2.setOnClickListener(new ScreenClickDispatcher(13, this));
                    GroupBinding groupBinding = this.binding;
                    if (!(groupBinding == null || (textViewDrawable = (TextViewDrawable) groupBinding.secondView) == null)) {
                        textViewDrawable.setOnClickListener(new ScreenActionDispatcher(9, this));
                    }
                    GroupBinding groupBinding2 = this.binding;
                    if (!(groupBinding2 == null || (appCompatButton = (AppCompatButton) groupBinding2.firstView) == null)) {
                        appCompatButton.setOnClickListener(new ToolbarLeftClickListener(13, this));
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Callback pair for the two actions that act on a favourite; each receives the affected
     * favourite.
     */
    public interface FavouriteActionListener {
        void onDelete(Favourite favourite);

        void onEdit(Favourite favourite);
    }

    public static final class Companion {
    }
}
