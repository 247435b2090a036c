/*
 * A horizontal toolbar with a left icon, a centered logo and a right icon, all built in the
 * constructor from styled attributes. Icon and logo names are turned into resource ids by an
 * AndroidResourceLookup. Icons are set directly, while the logo is loaded asynchronously through a
 * Coil ImageLoader. Click listeners can be attached only to an icon whose attribute was given.
 * Visibility changes use INVISIBLE, so each slot keeps its width.
 */
package uz.ziraat.core.view.toolbar;

import util.Preconditions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ext.ViewUtils;


import app.resource.AndroidResourceLookup;

import app.ui.dialog.UiHelper;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.view.image.SquareImageViewH;
import uz.ziraat.mobile.R;

public final class ImageToolbar extends LinearLayoutCompat {

    /**
     * Turns the name strings from attributes into drawable resource ids for both icons and the
     * logo.
     */
    public final AndroidResourceLookup iconResolver;

    /**
     * Null when the attribute is absent; setOnLeftIconClickListener refuses to run in that case.
     */
    public String leftIcon;

    public SquareImageViewH leftImageView;

    public AppCompatImageView logoView;

    public String rightIcon;

    public SquareImageViewH rightImageView;

    /**
     * Used as a resource name: it is resolved through iconResolver, not fetched as a remote
     * address.
     */
    public String logoUrl;

    public ImageToolbar(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so only the given attributes and the theme apply.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void setupIcon(SquareImageViewH view, LinearLayoutCompat.LayoutParams layoutParams, String icon) {

        view.setId(View.generateViewId());
        // 16dp of padding on every side, which sets the tap area around the icon.
        int padding = Preconditions.dpToPx(16);
        view.setPadding(padding, padding, padding, padding);
        ViewUtils.applyClickEffect(view);
        view.setLayoutParams(layoutParams);
        // 0 is VISIBLE and 4 is INVISIBLE. An icon with no name keeps its square slot, so the
        // weighted logo between the icons does not shift.
        view.setVisibility(!(icon == null || icon.length() == 0) ? 0 : 4);
        if (icon != null && icon.length() != 0) {
            view.setImageResource(iconResolver.getResourceId(icon));
        }

    }

    public void setOnLeftIconClickListener(View.OnClickListener onClickListener) {

        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        // Only null is rejected; an empty name passes, even though that icon was left invisible.
        if (leftIcon != null) {

            SquareImageViewH squareImageViewH = leftImageView;
            if (squareImageViewH != null) {
                squareImageViewH.setOnClickListener(onClickListener);

            } else {
                // The constructor always assigns leftImageView, so this branch runs only if the
                // field is later set to null.
                Intrinsics.throwUninitializedPropertyAccessException("leftImageView");
                throw null;

            }

        } else {
            // Raised when the layout gave no left icon attribute.
            throw new NullPointerException("Not fount left icon");
        }
    }

    public void setOnRightIconClickListener(View.OnClickListener onClickListener) {

        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        if (rightIcon != null) {
            SquareImageViewH squareImageViewH = rightImageView;
            if (squareImageViewH != null) {
                squareImageViewH.setOnClickListener(onClickListener);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightImageView");
                throw null;

            }

        } else {
            throw new NullPointerException("Not fount right icon");
        }
    }

    public void setVisibleLeftIcon(boolean z) {

        SquareImageViewH squareImageViewH = this.leftImageView;
        if (squareImageViewH != null) {
            // 4 hides the icon but keeps its space, as in setupIcon.
            squareImageViewH.setVisibility(z ? 0 : 4);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftImageView");
            throw null;

        }
    }

    public void setVisibleRightIcon(boolean z) {
        SquareImageViewH squareImageViewH = this.rightImageView;
        if (squareImageViewH != null) {
            squareImageViewH.setVisibility(z ? 0 : 4);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightImageView");
            throw null;

        }
    }

    public ImageToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.iconResolver = new AndroidResourceLookup(context);
        int[] styleableAttrs = R.styleable.ImageToolbar;
        // The indices read below are positions in this styleable array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleableAttrs, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026Toolbar, defStyleAttr, 0)");
        try {
            this.logoUrl = obtainStyledAttributes.getString(0);
            rightIcon = obtainStyledAttributes.getString(2);
            leftIcon = obtainStyledAttributes.getString(1);


        } catch (Exception e) {
        } finally {
            obtainStyledAttributes.recycle();
        }
        setOrientation(LinearLayoutCompat.HORIZONTAL);

        // A mask of 6 makes SquareImageViewH ignore attributes.
        SquareImageViewH leftImageView = new SquareImageViewH(context, null, 6);

        // Wrap width and match-parent height; the square view then takes its width from the
        // toolbar height.
        setupIcon(
                leftImageView,
                new LinearLayoutCompat.LayoutParams(-2, -1),
                leftIcon
        );

        this.leftImageView = leftImageView;

        SquareImageViewH rightImageView = new SquareImageViewH(context, null, 6);
        setupIcon(
                rightImageView,
                new LinearLayoutCompat.LayoutParams(-2, -1),
                rightIcon
        );

        this.rightImageView = rightImageView;

        AppCompatImageView appCompatImageView = new AppCompatImageView(context, null);
        appCompatImageView.setId(View.generateViewId());
        int logoPadding = Preconditions.dpToPx(8);
        appCompatImageView.setPadding(logoPadding, logoPadding, logoPadding, logoPadding);
        // Zero width with weight 1 gives the logo all space left between the two icons; gravity 17
        // centers it.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayoutCompat.LayoutParams(0, -1, 1.0f);
        layoutParams2.gravity = 17;
        appCompatImageView.setLayoutParams(layoutParams2);
        String logo = logoUrl;
        if (!(logo == null || logo.length() == 0)) {
            String logoName = logoUrl;
            // Already known to be non-empty from the check above.
            Intrinsics.checkNotNull(logoName);
            int logoResId = iconResolver.getResourceId(logoName);
            ImageLoader imageLoader = UiHelper.getImageLoader(appCompatImageView, "context");
            Integer num = Integer.valueOf(logoResId);
            Context viewContext = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(viewContext);
            requestBuilder.data(num);
            requestBuilder.target(appCompatImageView);
            // Fades the loaded logo in over 1000 ms.
            requestBuilder.crossfade(1000);
            imageLoader.enqueue(requestBuilder.build());
        }
        // The logo slot stays in place but is invisible when no name was given.
        appCompatImageView.setVisibility(!(logo == null || logo.length() == 0) ? 0 : 4);

        this.logoView = appCompatImageView;
        // The order of addition gives left icon, logo, right icon from start to end.
        addView(leftImageView);
        addView(this.logoView);
        addView(this.rightImageView);


    }
}
