/*
 * Shows a bottom sheet where the user picks the app language from four image buttons and marks the
 * current one. Android calls onCreate to set the sheet theme, onCreateView to inflate the layout,
 * and onViewCreated to check the child views and build the binding. onViewCreated then sets the
 * icons and attaches click listeners. A tap on a language image goes through onClick to
 * notifyLanguageSelected, which redraws the icons from the current Lingver language and then
 * passes the chosen AppLanguages to onLanguageSelected. onDestroyView drops the binding, so every
 * later icon update checks it for null.
 */
package ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ui.binding.WelcomeSettingsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.navigation.OnClickDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.observers.ScreenClickListener;

import app.ui.ScreenClickDispatcher;

import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

public final class LanguageSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

  /**
   * The tag is read from the nested Companion class, not from this fragment, so it holds that
   * class's simple name.
   */
  public static final String TAG = Reflection.getOrCreateKotlinClass(Companion.class).getSimpleName();

  public Function0<Unit> onOpenCallback;

  public Function0<Unit> onCloseCallback;

  public Function0<Unit> onRetryCallback;

  /**
   * Called at the end of onDestroyView, after the binding has been cleared.
   */
  public Function0<Unit> onDestroyCallback;

  /**
   * Gets the tapped language only after the icons have been redrawn; when it is null, a tap only
   * redraws the icons.
   */
  public Function1<? super AppLanguages, Unit> onLanguageSelected;

  /**
   * Holds a value only from a successful onViewCreated until onDestroyView, so any code that uses
   * it must allow for null.
   */
  private WelcomeSettingsBinding binding;

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding keeps the fragment from holding views after its view hierarchy has been
    // destroyed.
    binding = null;
    if (onDestroyCallback != null) {
      onDestroyCallback.invoke();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Looks up every required child view; the id of the first missing one is reported.
    int missingId = R.id.about;
    TextViewDrawable about = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.about);
    if (about != null) {
      missingId = R.id.actionEN;
      AppCompatImageView actionEn = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionEN);
      if (actionEn != null) {
        missingId = R.id.actionRU;
        AppCompatImageView actionRu = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionRU);
        if (actionRu != null) {
          missingId = R.id.actionTR;
          AppCompatImageView actionTr = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionTR);
          if (actionTr != null) {
            missingId = R.id.actionUZ;
            AppCompatImageView actionUz = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionUZ);
            if (actionUz != null) {
              missingId = R.id.close_dialog;
              TextViewDrawable closeDialog = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close_dialog);
              if (closeDialog != null) {
                missingId = R.id.lang_instruction;
                // lang_instruction and lang_select must exist for the check to pass, but they are
                // not stored in the binding.
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lang_instruction) != null) {
                  missingId = R.id.lang_select;
                  if ((TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lang_select) != null) {
                    missingId = R.id.recommend;
                    TextViewDrawable recommend = (TextViewDrawable) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recommend);
                    if (recommend != null) {
                      // The layout root must be a LinearLayoutCompat, or this cast throws
                      // ClassCastException.
                      LinearLayoutCompat root = (LinearLayoutCompat) view;
                      binding = new WelcomeSettingsBinding(about, actionEn, actionRu, actionTr, actionUz,
                          closeDialog, recommend);
                      // The icons are set before the listeners, so the sheet opens with the
                      // current language already marked.
                      updateLanguageIcons();
                      if (binding.actionRu != null) {
                        // All four language images use this fragment as their listener, and
                        // onClick tells them apart by view id.
                        binding.actionRu.setOnClickListener(this);
                      }
                      if (binding.actionUz != null) {
                        binding.actionUz.setOnClickListener(this);
                      }
                      if (binding.actionEn != null) {
                        binding.actionEn.setOnClickListener(this);
                      }
                      if (binding.actionTr != null) {
                        binding.actionTr.setOnClickListener(this);
                      }
                      if (binding.about != null) {
                        // The about, close and recommend views each get their own dispatcher
                        // object that takes a number and this fragment.
                        binding.about.setOnClickListener(new ScreenClickListener(24, this));
                      }
                      if (binding.closeDialog != null) {
                        binding.closeDialog.setOnClickListener(new OnClickDispatcher(29, this));
                      }
                      if (binding.recommend != null) {
                        binding.recommend.setOnClickListener(new ScreenClickDispatcher(25, this));
                      }
                      // Returning here skips the throw below, which is reached only when a lookup
                      // came back null.
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if actionTR is missing, missingId already holds R.id.actionTR, so the message
    // names that resource.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  /**
   * Resets all four images to their default drawables, then swaps in the marked drawable only for
   * the language Lingver reports. If Lingver reports ENGLISH's value, actionEn gets ic_red_en and
   * the other three keep their defaults. A language that matches none of the four leaves every
   * image at its default.
   */
  public final void updateLanguageIcons() {
    if (binding != null && binding.actionRu != null) {
      binding.actionRu.setImageResource(R.drawable.ic_white_ru);
    }
    if (binding != null && binding.actionUz != null) {
      binding.actionUz.setImageResource(R.drawable.ic_lang_uz);
    }
    if (binding != null && binding.actionEn != null) {
      binding.actionEn.setImageResource(R.drawable.ic_lang_en);
    }
    if (binding != null && binding.actionTr != null) {
      binding.actionTr.setImageResource(R.drawable.ic_lang_tr);
    }
    String language = com.yariksoffice.lingver.Lingver.getInstance().getLanguage();
    if (Intrinsics.areEqual(language, AppLanguages.RUSSIAN.getValue())) {
      if (binding != null && binding.actionRu != null) {
        binding.actionRu.setImageResource(R.drawable.ic_lang_ru);
      }
    } else if (Intrinsics.areEqual(language, AppLanguages.UZBEK.getValue())) {
      if (binding != null && binding.actionUz != null) {
        binding.actionUz.setImageResource(R.drawable.ic_red_uz);
      }
    } else if (Intrinsics.areEqual(language, AppLanguages.ENGLISH.getValue())) {
      if (binding != null && binding.actionEn != null) {
        binding.actionEn.setImageResource(R.drawable.ic_red_en);
      }
    } else if (Intrinsics.areEqual(language, AppLanguages.TURKISH.getValue())) {
      if (binding != null && binding.actionTr != null) {
        binding.actionTr.setImageResource(R.drawable.ic_red_tr);
      }
    }
  }

  public final void notifyLanguageSelected(AppLanguages language) {
    // The icons are redrawn before the callback runs, so they show the language Lingver held
    // before the callback acts.
    updateLanguageIcons();
    if (onLanguageSelected != null) {
      onLanguageSelected.invoke(language);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Applies the custom bottom-sheet theme; it must be set here in onCreate, before the dialog is
    // built.
    setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View view = inflater.inflate(R.layout.bottomsheet_welcome_settings, container, false);
    return view;
  }

  @Override
  public final void onClick(View view) {
    // A null view gives a null id, and that case reaches the return below without notifying
    // anyone.
    Integer id = view != null ? view.getId() : null;
    AppLanguages language = null;
    // For example, a tap on actionTR fails the RU, UZ and EN checks and gives TURKISH, while any
    // id that is none of the four returns early.
    if (id != null && id == R.id.actionRU) {
      language = AppLanguages.RUSSIAN;
    } else if (id == null || id != R.id.actionUZ) {
      if (id == null || id != R.id.actionEN) {
        if (id == null || id != R.id.actionTR) {
          return;
        }
        language = AppLanguages.TURKISH;
      } else {
        language = AppLanguages.ENGLISH;
      }
    } else {
      language = AppLanguages.UZBEK;
    }
    notifyLanguageSelected(language);
  }

  /**
   * Has no members; it exists only so that TAG can be built from it.
   */
  public static final class Companion {
  }
}
