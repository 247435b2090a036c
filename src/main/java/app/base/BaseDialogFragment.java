package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;

import app.viewmodel.BaseViewModel;

import nd.i_2;

import uz.ziraat.core.base.ui.dialogs.SampleDialog;

public abstract class BaseDialogFragment extends j_2 {

    public BaseDialogFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Inflates the layout id given to the constructor without attaching it to container.
     */
    @Override
    public final View l1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutResId, container, false);
    }

    abstract public BaseViewModel createPresenter();

    /**
     * Builds a SampleDialog from title and content with null as its third argument, then shows it
     * through frag.
     */
    public static void showMessageDialog(BaseDialogFragment frag, String title, String content) {
        SampleDialog dlg = SampleDialog.Factory.newInstance(title, content, null);
        dlg.U1(frag.R0(), i_2.a(SampleDialog.class).a());
    }

    public final int layoutResId;
}
