/*
 * Presents two different screen layouts through one set of fields, so code that uses the binding
 * can read the title, icon, texts, list container and toolbar container the same way whichever
 * layout it came from. Each constructor fills every field, mapping its own widget types onto
 * fields declared with the broad View or ViewGroup types. getRoot returns whichever root the
 * chosen constructor received.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ListScreenBinding implements ViewBinding {

    /**
     * Declared as ViewGroup so that it can hold the ConstraintLayout from the first constructor or
     * the MaterialCardView from the second.
     */
    public final ViewGroup rootLayout;
    public final AppCompatTextView titleText;
    public final ViewGroup contentLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText, valueText, labelText;
    public final View footer;
    public final ViewGroup listContainer;
    public final View divider;
    public final ViewGroup toolbarContainer;

    /**
     * First layout: the root is a ConstraintLayout, listContainer is a RecyclerView, divider holds
     * an AppCompatEditText and toolbarContainer holds a SampleToolbar. Three rich text views go
     * into subtitle, value and label, and a fourth goes into footer.
     */
    public ListScreenBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, LinearLayout contentLayout, AppCompatImageView iconImage,
                             TextViewDrawable subtitleText, TextViewDrawable valueText, TextViewDrawable labelText, TextViewDrawable footer,
                             RecyclerView listContainer, AppCompatEditText divider, SampleToolbar toolbarContainer) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footer = footer;
        this.listContainer = listContainer;
        this.divider = divider;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * Second layout: the root is a MaterialCardView, listContainer and divider both receive
     * CardViews, and contentLayout receives another MaterialCardView. footer receives an image
     * view and toolbarContainer a LinearLayoutCompat.
     */
    public ListScreenBinding(MaterialCardView rootLayout, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatImageView footer,
                             AppCompatTextView subtitleText, CardView listContainer, CardView divider, MaterialCardView contentLayout,
                             AppCompatTextView valueText, LinearLayoutCompat toolbarContainer, AppCompatTextView labelText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.listContainer = listContainer;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.toolbarContainer = toolbarContainer;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
