/*
 * A FrameLayout toolbar with a title filling the frame, an indeterminate progress bar at the
 * bottom, and left and right icons pinned to the start and end. Title, icon names and text color
 * come from styled attributes in the constructor. By default, icon taps run whatever
 * onLeftIconClickListener or onRightIconClickListener holds at tap time, a Runnable or Kotlin
 * Function0. setOnLeftIconClickListener and setOnRightIconClickListener replace that routing, but
 * only when the icon attribute was given. setLoading shows or hides the bar, and setTitle changes
 * the text.
 */
package uz.ziraat.core.view.toolbar;

import util.Preconditions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ext.ViewUtils;

import app.listener.EmptyClickListener;


import app.resource.AndroidResourceLookup;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.view.image.SquareImageViewH;
import uz.ziraat.mobile.R;

public final class SampleToolbar extends FrameLayout {

    /**
     * Passed as defStyleRes when reading attributes.
     */
    public static final int DEFAULT_VALUE = 0;

    public final AndroidResourceLookup iconResolver;

    public String leftIcon;

    public SquareImageViewH leftImageView;
    public ProgressBar progressBar;
    public String rightIcon;

    public SquareImageViewH rightImageView;
    /**
     * ARGB color for the title; it defaults to opaque black (0xFF000000).
     */
    public int textColor;

    public AppCompatTextView titleView;

    public String title;

    /**
     * What a tap on the left (right) icon runs, when set as a property from Kotlin: a Kotlin
     * function or a Runnable. setOnLeftIconClickListener (setOnRightIconClickListener) replaces it.
     */
    public Object onLeftIconClickListener;
    public Object onRightIconClickListener;

    public SampleToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.iconResolver = new AndroidResourceLookup(context);
        // Set before the attributes are read, so the title stays black if reading fails.
        this.textColor = -16777216;
        int[] styleableAttrs = R.styleable.SampleToolbar;
        // Both defStyleAttr and defStyleRes are 0, so only the given attributes and the theme
        // apply.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleableAttrs, 0, DEFAULT_VALUE);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026Toolbar, defStyleAttr, 0)");
        try {
            this.title = obtainStyledAttributes.getString(3);
            this.rightIcon = obtainStyledAttributes.getString(2);
            this.leftIcon = obtainStyledAttributes.getString(1);
            // Falls back to black when the color attribute is absent.
            this.textColor = obtainStyledAttributes.getColor(0, -16777216);

        } catch (Exception e) {
        } finally {
            obtainStyledAttributes.recycle();
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -1);
        // 8388611 is Gravity.START, which pins the left icon to the start edge.
        layoutParams.gravity = 8388611;

        SquareImageViewH leftImageView = new SquareImageViewH(context, null, 6);
        setupIcon(
                leftImageView,
                layoutParams,
                this.leftIcon
        );
        this.leftImageView = leftImageView;
        // Must follow setupIcon, which installs an EmptyClickListener that this replaces. The
        // field is read at each tap, so assigning it later still takes effect.
        leftImageView.setOnClickListener(view -> runIconAction(onLeftIconClickListener));

        SquareImageViewH rightImageView = new SquareImageViewH(context, null, 6);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -1);
        // 8388613 is Gravity.END.
        layoutParams2.gravity = 8388613;
        setupIcon(
                rightImageView,
                layoutParams2,
                this.rightIcon
        );
        this.rightImageView = rightImageView;
        rightImageView.setOnClickListener(view -> runIconAction(onRightIconClickListener));

        // The title fills the whole frame and is centered. The icons are added after it, so they
        // draw on top and receive taps over their area.
        AppCompatTextView textView = new AppCompatTextView(context, null);
        textView.setTextAppearance(R.style.Text_ToolbarSample);

        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -1);
        textView.setTextColor(this.textColor);
        textView.setGravity(17);
        textView.setLayoutParams(layoutParams3);
        textView.setText(this.title);
        this.titleView = textView;

        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-1, -2);
        // 80 is Gravity.BOTTOM.
        layoutParams4.gravity = 80;
        // A -8dp bottom margin shifts the bar 8dp down, past the frame's bottom edge.
        layoutParams4.setMargins(0, 0, 0, Preconditions.dpToPx(-8));

        progressBar.setLayoutParams(layoutParams4);
        // 8 is GONE until setLoading(true) is called.
        progressBar.setVisibility(8);
        progressBar.setIndeterminate(true);
        // Has no visible effect while the bar is indeterminate.
        progressBar.setProgress(50);


        this.progressBar = progressBar;
        // Order of addition sets drawing order: title, then bar, then both icons above them.
        addView(this.titleView);
        addView(this.progressBar);
        addView(this.leftImageView);
        addView(this.rightImageView);

    }

    public void setupIcon(SquareImageViewH view, FrameLayout.LayoutParams layoutParams, String icon) {
        view.setId(View.generateViewId());
        int padding = Preconditions.dpToPx(16);
        view.setPadding(padding, padding, padding, padding);
        ViewUtils.applyClickEffect(view);
        view.setLayoutParams(layoutParams);
        view.setVisibility(!(icon == null || icon.length() == 0) ? 0 : 4);
        if (icon != null && icon.length() != 0) {
            view.setImageResource(iconResolver.getResourceId(icon));

        }
        // Placeholder listener; the constructor replaces it right after calling setupIcon.
        view.setOnClickListener(new EmptyClickListener());
    }

    @SuppressWarnings("unchecked")
    private static void runIconAction(Object action) {
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<Object>) action).invoke();
        }
    }

    public void setLoading(boolean visible) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // GONE (8), unlike the icons, which use INVISIBLE (4).
            progressBar.setVisibility(visible ? 0 : 8);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;

        }
    }

    public void setOnLeftIconClickListener(View.OnClickListener onClickListener) {

        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        // Only null is rejected; an empty icon name passes.
        if (leftIcon != null) {
            SquareImageViewH squareImageViewH = this.leftImageView;
            if (squareImageViewH != null) {
                // This replaces the constructor's lambda, so onLeftIconClickListener no longer
                // runs on taps.
                squareImageViewH.setOnClickListener(onClickListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("leftImageView");
                throw null;
            }

        } else {
            throw new NullPointerException("Not fount left icon");
        }
    }

    public void setOnRightIconClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        if (rightIcon != null) {
            SquareImageViewH squareImageViewH = this.rightImageView;
            if (squareImageViewH != null) {
                // This replaces the constructor's lambda, so onRightIconClickListener no longer
                // runs on taps.
                squareImageViewH.setOnClickListener(onClickListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightImageView");
                throw null;
            }

        } else {
            throw new NullPointerException("Not fount right icon");
        }
    }

    public void setTitle(String text) {
        TextView textView = this.titleView;
        if (textView != null) {
            // Only the view text changes; the title field keeps its value from the attributes.
            textView.setText(text);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleView");
            throw null;

        }
    }

    /** Whether the left icon shows (the pattern screen hides it on unlock). */
    public boolean isVisibleLeftIcon() {
        // Unlike the setters, this returns false instead of throwing when the view is null.
        // INVISIBLE and GONE both count as hidden.
        return leftImageView != null && leftImageView.getVisibility() == 0;
    }

    public void setVisibleLeftIcon(boolean visible) {
        SquareImageViewH squareImageViewH = this.leftImageView;
        if (squareImageViewH != null) {
            // 4 hides the icon but keeps its space in the frame.
            squareImageViewH.setVisibility(visible ? 0 : 4);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftImageView");
            throw null;
        }
    }

    public void setVisibleRightIcon(boolean visible) {
        SquareImageViewH squareImageViewH = this.rightImageView;
        if (squareImageViewH != null) {
            squareImageViewH.setVisibility(visible ? 0 : 4);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightImageView");
            throw null;
        }
    }
}
