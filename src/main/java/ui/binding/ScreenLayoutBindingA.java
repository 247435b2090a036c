/*
 * Holds ten view references under fixed field names that three constructors fill from views of
 * different concrete types, matched by parameter type. bind looks up the payment-card views by ID,
 * finds which required view is missing, and returns a binding whose root is the bound layout.
 * getRoot returns that root when bind made the instance, and otherwise the view stored in
 * btnCloseLoanDetail.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.view.image.SquareImageViewH;
import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.core.view.toolbar.SampleToolbar;
import uz.ziraat.mobile.R;

import androidx.viewbinding.ViewBinding;

// Shared by several layouts; each constructor fills the fields with the views of one of them.
public final class ScreenLayoutBindingA implements ViewBinding {
    /**
     * Field types are the common supertypes of what the constructors pass; for example,
     * rvGivenFrom is a ViewGroup because it receives a RecyclerView or an ExpandableLayout, so
     * callers must cast to reach subtype methods.
     */
    public final View btnCloseLoanDetail;

    public final View credictsToolbar;

    public final TextView detailBackBr;

    public final TextView detailNextBr;

    public final AppCompatImageView imgNoData;

    public final AppCompatTextView noDataText;

    public final AppCompatTextView noDataText1;

    public final View rvDetails;

    public final ViewGroup rvGivenFrom;

    public final View spCredictType;

    /**
     * Parameters line up with the fields in order: buttons, toolbar, image, texts, two lists and a
     * spinner.
     */
    public ScreenLayoutBindingA(AppCompatButton btnCloseLoanDetail,
                                SampleToolbar credictsToolbar,
                                AppCompatButton detailBackBr,
                                AppCompatButton detailNextBr,
                                SquareImageViewH imgNoData,
                                AppCompatTextView noDataText,
                                AppCompatTextView noDataText1,
                                RecyclerView rvDetails,
                                RecyclerView rvGivenFrom,
                                Spinner spCredictType) {
        this.btnCloseLoanDetail = btnCloseLoanDetail;
        this.credictsToolbar = credictsToolbar;
        this.detailBackBr = detailBackBr;
        this.detailNextBr = detailNextBr;
        this.imgNoData = imgNoData;
        this.noDataText = noDataText;
        this.noDataText1 = noDataText1;
        this.rvDetails = rvDetails;
        this.rvGivenFrom = rvGivenFrom;
        this.spCredictType = spCredictType;
    }

    /**
     * The overload bind uses; parameter order differs from field order, so imgNoData comes second
     * and noDataText ninth.
     */
    public ScreenLayoutBindingA(AppCompatImageView btnCloseLoanDetail,
                                AppCompatImageView imgNoData,
                                LinearLayout credictsToolbar,
                                AppCompatButton detailBackBr,
                                TextViewDrawable detailNextBr,
                                TextViewDrawable noDataText1,
                                TextViewDrawable rvDetails,
                                RecyclerView rvGivenFrom,
                                AppCompatTextView noDataText,
                                SwipeRefreshLayout spCredictType) {
        this.btnCloseLoanDetail = btnCloseLoanDetail;
        this.imgNoData = imgNoData;
        this.credictsToolbar = credictsToolbar;
        this.detailBackBr = detailBackBr;
        this.detailNextBr = detailNextBr;
        this.noDataText1 = noDataText1;
        this.rvDetails = rvDetails;
        this.rvGivenFrom = rvGivenFrom;
        this.noDataText = noDataText;
        this.spCredictType = spCredictType;
    }

    /**
     * Takes views from a layout built around an ExpandableLayout, which lands in rvGivenFrom, and
     * an ImageView, which lands in spCredictType.
     */
    public ScreenLayoutBindingA(SquareImageViewH imgNoData,
                                TextView credictsToolbar,
                                TextView detailBackBr,
                                AppCompatTextView noDataText,
                                ExpandableLayout rvGivenFrom,
                                AppCompatTextView noDataText1,
                                LinearLayoutCompat btnCloseLoanDetail,
                                ImageView spCredictType,
                                TextView detailNextBr,
                                AppCompatTextView rvDetails) {
        this.imgNoData = imgNoData;
        this.credictsToolbar = credictsToolbar;
        this.detailBackBr = detailBackBr;
        this.noDataText = noDataText;
        this.rvGivenFrom = rvGivenFrom;
        this.noDataText1 = noDataText1;
        this.btnCloseLoanDetail = btnCloseLoanDetail;
        this.spCredictType = spCredictType;
        this.detailNextBr = detailNextBr;
        this.rvDetails = rvDetails;
    }

    /**
     * Only bind sets this; after direct construction it stays null.
     */
    private View rootView;

    @Override
    public View getRoot() {
        // The fallback keeps getRoot from returning null for instances built through a
        // constructor.
        return rootView != null ? rootView : btnCloseLoanDetail;
    }

    /**
     * Binds the payment card choice (screen_payment_cards): back and home arrows, the step row and
     * its three step marks, the next button, the card list, its title and pull-to-refresh.
     */
    public static ScreenLayoutBindingA bind(View root) {
        // Holds the ID to report if binding fails, starting with the first required view.
        int missingId = R.id.backArrow;
        AppCompatImageView backArrow = ViewBindings.findChildViewById(root, R.id.backArrow);
        // When backArrow is absent, the rest is skipped and the error names backArrow.
        if (backArrow != null) {
            missingId = R.id.homeArrow;
            AppCompatImageView homeArrow = ViewBindings.findChildViewById(root, R.id.homeArrow);
            // Each step advances missingId only if it still equals the previous ID, so it stays on
            // the first null view; if page2 is missing, the error names page2 even though page3 is
            // found.
            if (missingId == R.id.homeArrow && homeArrow != null) missingId = R.id.layoutStep;
            LinearLayout layoutStep = ViewBindings.findChildViewById(root, R.id.layoutStep);
            if (missingId == R.id.layoutStep && layoutStep != null) missingId = R.id.nextBtn;
            AppCompatButton nextBtn = ViewBindings.findChildViewById(root, R.id.nextBtn);
            if (missingId == R.id.nextBtn && nextBtn != null) missingId = R.id.page1;
            TextViewDrawable page1 = ViewBindings.findChildViewById(root, R.id.page1);
            if (missingId == R.id.page1 && page1 != null) missingId = R.id.page2;
            TextViewDrawable page2 = ViewBindings.findChildViewById(root, R.id.page2);
            if (missingId == R.id.page2 && page2 != null) missingId = R.id.page3;
            TextViewDrawable page3 = ViewBindings.findChildViewById(root, R.id.page3);
            if (missingId == R.id.page3 && page3 != null) missingId = R.id.recyclerCards;
            RecyclerView recyclerCards = ViewBindings.findChildViewById(root, R.id.recyclerCards);
            if (missingId == R.id.recyclerCards && recyclerCards != null) missingId = R.id.service_payment_toolbar;
            AppCompatTextView toolbarText = ViewBindings.findChildViewById(root, R.id.service_payment_toolbar);
            if (missingId == R.id.service_payment_toolbar && toolbarText != null) missingId = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, R.id.swipeRefresh);
            // backArrow was already checked above, so only the other nine views are tested.
            if (homeArrow != null && layoutStep != null && nextBtn != null && page1 != null && page2 != null
                    && page3 != null && recyclerCards != null && toolbarText != null && swipeRefresh != null) {
                // Overload resolution picks the second constructor; for example, backArrow goes to
                // btnCloseLoanDetail, recyclerCards goes to rvGivenFrom and swipeRefresh goes to
                // spCredictType.
                ScreenLayoutBindingA binding = new ScreenLayoutBindingA(backArrow, homeArrow, layoutStep, nextBtn,
                        page1, page2, page3, recyclerCards, toolbarText, swipeRefresh);
                // Set after construction so getRoot returns the bound layout rather than the back
                // arrow.
                binding.rootView = root;
                return binding;
            }
        }
        // Reached only when at least one view is missing; getResourceName turns the ID into its
        // resource name, such as one ending in "nextBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
