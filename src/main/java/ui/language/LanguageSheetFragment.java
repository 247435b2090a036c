package ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.c_2;

import ui.binding.WelcomeSettingsBinding;

import dd.n_2;

import md.l_2;

import ui.navigation.OnClickDispatcher;

import nd.g_2;
import nd.i_2;

import app.observers.ScreenClickListener;

import app.ui.ScreenClickDispatcher;

import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

/**
 * Bottom sheet for choosing the app language from Russian, Uzbek, English and Turkish. The icon of
 * the current language is highlighted. The owner sets the public callbacks, and each one may be
 * left null.
 */
public final class LanguageSheetFragment extends c_2 implements View.OnClickListener {

  public static final String TAG = i_2.a(Companion.class).a();

  public md.a_2<n_2> onOpenCallback;

  public md.a_2<n_2> onCloseCallback;

  public md.a_2<n_2> onRetryCallback;

  public md.a_2<n_2> onDestroyCallback;

  public l_2<? super AppLanguages, n_2> onLanguageSelected;

  public WelcomeSettingsBinding binding;

  @Override
  public final void m1() {
    U = true;
    // Every later use of binding checks it for null, so icon updates after this point do nothing.
    binding = null;
    if (onDestroyCallback != null) {
      onDestroyCallback.d();
    }
  }

  @Override
  public final void y1(View view, Bundle savedInstanceState) {
    g_2.f(view, "view");
    // Looks up every required child view; the id of the first missing one is reported.
    int missingId = R.id.about;
    TextViewDrawable about = (TextViewDrawable) a6.c_2.q(view, R.id.about);
    if (about != null) {
      missingId = R.id.actionEN;
      AppCompatImageView actionEn = (AppCompatImageView) a6.c_2.q(view, R.id.actionEN);
      if (actionEn != null) {
        missingId = R.id.actionRU;
        AppCompatImageView actionRu = (AppCompatImageView) a6.c_2.q(view, R.id.actionRU);
        if (actionRu != null) {
          missingId = R.id.actionTR;
          AppCompatImageView actionTr = (AppCompatImageView) a6.c_2.q(view, R.id.actionTR);
          if (actionTr != null) {
            missingId = R.id.actionUZ;
            AppCompatImageView actionUz = (AppCompatImageView) a6.c_2.q(view, R.id.actionUZ);
            if (actionUz != null) {
              missingId = R.id.close_dialog;
              TextViewDrawable closeDialog = (TextViewDrawable) a6.c_2.q(view, R.id.close_dialog);
              if (closeDialog != null) {
                missingId = R.id.lang_instruction;
                // lang_instruction and lang_select must be present but are not kept in the
                // binding.
                if ((LinearLayout) a6.c_2.q(view, R.id.lang_instruction) != null) {
                  missingId = R.id.lang_select;
                  if ((TextViewDrawable) a6.c_2.q(view, R.id.lang_select) != null) {
                    missingId = R.id.recommend;
                    TextViewDrawable recommend = (TextViewDrawable) a6.c_2.q(view, R.id.recommend);
                    if (recommend != null) {
                      LinearLayoutCompat root = (LinearLayoutCompat) view;
                      binding = new WelcomeSettingsBinding(about, actionEn, actionRu, actionTr, actionUz,
                          closeDialog, recommend);
                      // Icons are set before any listener is attached, so the sheet opens showing
                      // the current language.
                      updateLanguageIcons();
                      if (binding.actionRu != null) {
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
                        // The language buttons go through this class's onClick, while about, close
                        // and recommend each get their own dispatcher object.
                        binding.about.setOnClickListener(new ScreenClickListener(24, this));
                      }
                      if (binding.closeDialog != null) {
                        binding.closeDialog.setOnClickListener(new OnClickDispatcher(29, this));
                      }
                      if (binding.recommend != null) {
                        binding.recommend.setOnClickListener(new ScreenClickDispatcher(25, this));
                      }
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
    // missingId holds the id of the lookup that failed, so the message names the first absent
    // view.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  /**
   * All four icons are reset to their plain drawables first, so an earlier highlight is cleared.
   * An unmatched language leaves every icon plain.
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
    // The current app language is compared against each AppLanguages value, and at most one icon
    // is highlighted.
    String language = com.yariksoffice.lingver.a_2.a_3.a().a();
    if (g_2.a(language, AppLanguages.RUSSIAN.getValue())) {
      if (binding != null && binding.actionRu != null) {
        binding.actionRu.setImageResource(R.drawable.ic_lang_ru);
      }
    } else if (g_2.a(language, AppLanguages.UZBEK.getValue())) {
      if (binding != null && binding.actionUz != null) {
        binding.actionUz.setImageResource(R.drawable.ic_red_uz);
      }
    } else if (g_2.a(language, AppLanguages.ENGLISH.getValue())) {
      if (binding != null && binding.actionEn != null) {
        binding.actionEn.setImageResource(R.drawable.ic_red_en);
      }
    } else if (g_2.a(language, AppLanguages.TURKISH.getValue())) {
      if (binding != null && binding.actionTr != null) {
        binding.actionTr.setImageResource(R.drawable.ic_red_tr);
      }
    }
  }

  public final void notifyLanguageSelected(AppLanguages language) {
    // Icons reflect the language current at this call. If the listener changes the language
    // afterwards, the icons are not refreshed here again.
    updateLanguageIcons();
    if (onLanguageSelected != null) {
      onLanguageSelected.y(language);
    }
  }

  @Override
  public final void k1(Bundle savedInstanceState) {
    super.k1(savedInstanceState);
    // Applies the custom bottom sheet theme for this dialog.
    S1(R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public final View l1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    g_2.f(inflater, "inflater");
    // Not attached to the container, because the fragment adds the returned view itself.
    View view = inflater.inflate(R.layout.bottomsheet_welcome_settings, container, false);
    return view;
  }

  @Override
  public final void onClick(View view) {
    // A null view gives a null id and falls through to the early return.
    Integer id = view != null ? view.getId() : null;
    AppLanguages language = null;
    if (id != null && id == R.id.actionRU) {
      language = AppLanguages.RUSSIAN;
    } else if (id == null || id != R.id.actionUZ) {
      if (id == null || id != R.id.actionEN) {
        if (id == null || id != R.id.actionTR) {
          // Clicks on any other view are ignored and no callback runs.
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

  public static final class Companion {
  }
}
