/*
 * Keeps seven views of the settings sheet, each stored unchanged from the constructor argument of
 * the same name. There is no root view or ViewBinding interface, so the sheet holds its root
 * elsewhere.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import uz.ziraat.core.view.richtv.TextViewDrawable;

/**
 * Views of the welcome screen's settings sheet (bottomsheet_welcome_settings) that the sheet
 * keeps: about, the four language flags, close and recommend.
 */
public final class WelcomeSettingsBinding {
    public final TextViewDrawable about;
    /**
     * One image per language, in the order en, ru, tr, uz both here and in the constructor.
     */
    public final AppCompatImageView actionEn;
    public final AppCompatImageView actionRu;
    public final AppCompatImageView actionTr;
    public final AppCompatImageView actionUz;
    public final TextViewDrawable closeDialog;
    public final TextViewDrawable recommend;

    public WelcomeSettingsBinding(TextViewDrawable about, AppCompatImageView actionEn, AppCompatImageView actionRu,
                                  AppCompatImageView actionTr, AppCompatImageView actionUz,
                                  TextViewDrawable closeDialog, TextViewDrawable recommend) {
        this.about = about;
        this.actionEn = actionEn;
        this.actionRu = actionRu;
        this.actionTr = actionTr;
        this.actionUz = actionUz;
        this.closeDialog = closeDialog;
        this.recommend = recommend;
    }
}
