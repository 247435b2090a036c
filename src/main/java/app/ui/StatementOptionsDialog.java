package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Reflection;

import app.observers.ScreenClickListener;
import app.actions.SimpleClickListener;
import ui.navigation.OnClickDispatcher;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

/**
 * A bottom sheet of statement actions; results are reported to the Listener given at construction, or,
 * when the system re-creates the sheet, to the screen that shows it.
 */
public final class StatementOptionsDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment
{
  public Listener listener;

  /**
   * The tag is derived from TagKey, not from this class.
   */
  public static final String TAG = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TagKey.class).getSimpleName();

  /**
   * The system re-creates the sheet with this constructor; onAttach then gives it its listener.
   */
  public StatementOptionsDialog()
  {
  }

  public StatementOptionsDialog(Listener listener)
  {
    super();

    this.listener = listener;
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    // A re-created sheet reports to the screen that shows it on its childFragmentManager.
    if (this.listener == null) {
      this.listener = (Listener) getParentFragment();
    }
  }

  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // attachToRoot is false: the inflated layout is returned, and onViewCreated then expects its root to be a
    // LinearLayoutCompat.
    return inflater.inflate(R.layout.dialog_statement_options, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    // Tracks the id being looked up so a missing view can be reported by name.
    int missingId = R.id.actionShare;
    // Views are looked up in a fixed order. The first missing one ends the chain, and missingId
    // then names it.
    TextViewDrawable actionShare = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionShare);
    if (actionShare != null) {
      missingId = R.id.close_dialog;
      TextViewDrawable close = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close_dialog);
      if (close != null) {
        missingId = R.id.share2;
        TextViewDrawable share2 = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share2);
        if (share2 != null) {
          missingId = R.id.transfer;
          TextViewDrawable transfer = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.transfer);
          if (transfer != null) {
            // This cast throws unless the layout root is a LinearLayoutCompat.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            // actionShare goes through ClickDispatcher kind 0, which calls
            // listener.onShareClicked.
            actionShare.setOnClickListener(new ClickDispatcher(0, this));
            share2.setOnClickListener(new SimpleClickListener(2, this));
            transfer.setOnClickListener(new ScreenClickListener(2, this));
            close.setOnClickListener(new OnClickDispatcher(1, this));
            return;
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    // A layout lacking any of the four views fails on first display, naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView()
  {
    super.onDestroyView();
    // The listener is told each time the view is destroyed.
    this.listener.onViewDestroyed();
  }

  public interface Listener
  {
    void onViewDestroyed();
    void onShareClicked(StatementOptionsDialog component);
    void onTransferClicked(StatementOptionsDialog component);
    void onOptionSelected(StatementOptionsDialog component);
  }

  public static final class TagKey {}
}
