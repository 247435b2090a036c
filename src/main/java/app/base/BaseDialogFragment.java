/*
 * Base dialog fragment that inflates the layout id fixed at construction and makes each subclass
 * supply a view model through createPresenter. It also shows a SampleDialog message with the given
 * title and content, from a static helper or an instance shortcut.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Reflection;

import uz.ziraat.core.base.ui.dialogs.SampleDialog;

public abstract class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container gives the root its layout params, and attachToRoot false leaves
        // attaching the view to the fragment manager.
        return inflater.inflate(layoutResId, container, false);
    }

    abstract public BaseViewModel createPresenter();

    public static void showMessageDialog(BaseDialogFragment frag, String title, String content) {
        SampleDialog dlg = SampleDialog.Factory.newInstance(title, content, null);
        // The tag is the simple class name obtained through Kotlin reflection, so every message
        // dialog shown here uses the same tag.
        dlg.show(frag.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(SampleDialog.class).getSimpleName());
    }

    public final void showMessageDialog(String title, String content) {
        showMessageDialog(this, title, content);
    }

    public final int layoutResId;
}
