/*
 * Binds a conversion result layout. bind() looks up eleven required children by id in a fixed
 * order and throws as soon as one is missing, naming its resource. Once all are found, it builds
 * the binding from seven of them, stores the root layout, then fills eight optional text fields
 * through unguarded lookups. getRoot() returns the root stored by bind(), so a binding made
 * directly through the constructor returns null from it.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.core.view.toolbar.SampleToolbar;
import uz.ziraat.mobile.R;

public final class ConversionResultBinding implements ViewBinding {
    public final AppCompatButton addFavouriteButton;
    public final AppCompatButton closeButton;
    public final AppCompatImageView lottieView;
    public final AppCompatTextView messageTextView;
    public final AppCompatButton receiptButton;
    public final AppCompatButton returnButton;
    public final SampleToolbar toolbar;
    /** The result's amounts, rate and date (looked up in bind(); absent views stay null). */
    public AppCompatTextView conversionText;
    public AppCompatTextView amountFirstlyText;
    public AppCompatTextView amountSecondlyText;
    public AppCompatTextView operationDate;
    public AppCompatTextView exchangeRateText;
    public AppCompatTextView labelExchangeRate;
    public AppCompatTextView operationAmountHeader;
    public AppCompatTextView operationAmount;
    /**
     * Not final and not a constructor argument, so only bind() sets it.
     */
    private ConstraintLayout rootView;

    /**
     * Takes the close, add-favourite, receipt and return buttons in that order, as bind() passes
     * them. Swapping two of these same-typed arguments compiles but wires each field to the wrong
     * button.
     */
    public ConversionResultBinding(AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, SampleToolbar sampleToolbar, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.closeButton = appCompatButton;
        this.addFavouriteButton = appCompatButton2;
        this.receiptButton = appCompatButton3;
        this.returnButton = appCompatButton4;
        this.toolbar = sampleToolbar;
        this.lottieView = appCompatImageView;
        this.messageTextView = appCompatTextView;
    }

    public static ConversionResultBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception at the end can report
        // which view was missing. For example, if btnClose is found but buttonAddFavourite is not,
        // i holds buttonAddFavourite's id at the throw.
        int i = R.id.btnClose;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (appCompatButton != null) {
            i = R.id.buttonAddFavourite;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonAddFavourite);
            if (appCompatButton2 != null) {
                i = R.id.buttonReceipt;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonReceipt);
                if (appCompatButton3 != null) {
                    i = R.id.buttonReturn;
                    AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonReturn);
                    if (appCompatButton4 != null) {
                        i = R.id.conversionToolbar;
                        SampleToolbar sampleToolbar = (SampleToolbar) ViewBindings.findChildViewById(view, R.id.conversionToolbar);
                        if (sampleToolbar != null) {
                            i = R.id.layoutStep;
                            // layoutStep must be present for bind() to succeed, but it is neither
                            // passed to the constructor nor stored.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutStep);
                            if (linearLayout != null) {
                                i = R.id.lottieView;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.lottieView);
                                if (appCompatImageView != null) {
                                    i = R.id.messageTextView;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.messageTextView);
                                    if (appCompatTextView != null) {
                                        i = R.id.page1;
                                        // The three page views are required in the same way and
                                        // are likewise only checked, not kept.
                                        TextViewDrawable textViewDrawable = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.page1);
                                        if (textViewDrawable != null) {
                                            i = R.id.page2;
                                            TextViewDrawable textViewDrawable2 = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.page2);
                                            if (textViewDrawable2 != null) {
                                                i = R.id.page3;
                                                TextViewDrawable textViewDrawable3 = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.page3);
                                                if (textViewDrawable3 != null) {
                                                    // Reached only after every required child is found.
                                                    // This cast throws ClassCastException if the view
                                                    // passed to bind() is not a ConstraintLayout.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    ConversionResultBinding binding = new ConversionResultBinding(appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, sampleToolbar, appCompatImageView, appCompatTextView);
                                                    // Set after construction because the constructor
                                                    // takes no root; getRoot() depends on this
                                                    // assignment.
                                                    binding.rootView = constraintLayout;
                                                    // Unlike the lookups above, these carry no check, so
                                                    // they can never make bind() fail.
                                                    binding.conversionText = ViewBindings.findChildViewById(view, R.id.conversionText);
                                                    binding.amountFirstlyText = ViewBindings.findChildViewById(view, R.id.amountFirstlyText);
                                                    binding.amountSecondlyText = ViewBindings.findChildViewById(view, R.id.amountSecondlyText);
                                                    binding.operationDate = ViewBindings.findChildViewById(view, R.id.operationDate);
                                                    binding.exchangeRateText = ViewBindings.findChildViewById(view, R.id.exchangeRateText);
                                                    binding.labelExchangeRate = ViewBindings.findChildViewById(view, R.id.labelExchangeRate);
                                                    binding.operationAmountHeader = ViewBindings.findChildViewById(view, R.id.operationAmountHeader);
                                                    binding.operationAmount = ViewBindings.findChildViewById(view, R.id.operationAmount);
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested check fails. getResourceName turns the id left in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Null unless this binding was produced by bind().
        return rootView;
    }
}
