/*
 * Binds one loan product to a card in a list. bindView, an override from ItemListAdapter, receives
 * a card view and a LoanListDTO. It finds the card's child views by ID and fills in the name, the
 * maximum amount with its currency, the term and the initial fee. It starts an asynchronous Coil
 * image load and builds one inflated row per rate entry inside layoutLoanData. The detail button
 * hands the bound item to the LoanDetailCallback given at construction, and any missing child
 * view, in the card or in a rate row, ends the bind with a NullPointerException naming that view's
 * resource.
 */
package uz.ziraat.mobile.ui.bank_products.loan;

import app.main.ItemListAdapter;
import kotlin.collections.CollectionsKt;
import app.observers.MiscUtils;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import app.money.AmountFormatKt;
import uz.ziraat.core.CurrencyAmount;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import coil.ImageLoader;

import java.util.List;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO;
import uz.ziraat.mobile.ui.bank_products.loan.model.RatesListItem;

public final class LoanListAdapter extends ItemListAdapter<LoanListDTO> {

    /**
     * Set once in the constructor; every detail click from every card bound by this adapter goes
     * to this one object.
     */
    public final LoanDetailCallback callback;

    /**
     * The parameter is a BankProductLoanScreen but is stored as a LoanDetailCallback, so that
     * screen type has to implement the interface for this assignment to compile.
     */
    public LoanListAdapter(BankProductLoanScreen callback) {

        // The list_product_item layout given here must contain every ID that bindView looks up, or
        // each bind of a card ends in the NullPointerException at the bottom of bindView.
        super(R.layout.list_product_item,
                BankProductLoanAdapterIdEqual.INSTANCE,
                BankProductLoanAdapterContentsEqual.INSTANCE);

        // A null screen is rejected here with a NullPointerException at construction instead of
        // failing later on the first click.
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.callback = callback;

    }

    /**
     * The card is filled only after every lookup below succeeds. layoutLoanData is cleared and
     * its rate rows are appended again each time this runs.
     */
    @Override
    public final void bindView(View view, LoanListDTO t) {

        // Both arguments are checked before any view lookup, so a null view or item throws before
        // anything is written.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "t");

        LoanListDTO item = t;

        // Every required child view is looked up; a missing one ends in the exception at the bottom
        int missingId = R.id.actionDetail;
        // missingId is set just before each lookup, so when a lookup returns null the nested ifs
        // fall through and the final throw names exactly that ID. For example, if loan_name is
        // absent, missingId is R.id.loan_name at that point.
        View actionDetail = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionDetail);
        if (actionDetail != null) {
            missingId = R.id.address;
            // The address, fee, initialFeeIcon, layoutData and line views are only tested for
            // presence; nothing in this method writes to them.
            if ((TextViewDrawable) ViewBindings.findChildViewById(view, R.id.address) != null) {
                CardView root = (CardView) view;
                missingId = R.id.fee;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fee) != null) {
                    missingId = R.id.imageData;
                    AppCompatImageView imageData = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageData);
                    if (imageData != null) {
                        missingId = R.id.initialFee;
                        TextView initialFee = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.initialFee);
                        if (initialFee != null) {
                            missingId = R.id.initialFeeIcon;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.initialFeeIcon) != null) {
                                missingId = R.id.layoutData;
                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutData) != null) {
                                    missingId = R.id.layoutLoanData;
                                    ViewGroup layoutLoanData = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                            R.id.layoutLoanData);
                                    if (layoutLoanData != null) {
                                        missingId = R.id.line;
                                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                                            missingId = R.id.line2;
                                            if (ViewBindings.findChildViewById(view, R.id.line2) != null) {
                                                missingId = R.id.line3;
                                                if (ViewBindings.findChildViewById(view, R.id.line3) != null) {
                                                    missingId = R.id.line4;
                                                    if (ViewBindings.findChildViewById(view, R.id.line4) != null) {
                                                        missingId = R.id.loan_amount;
                                                        TextView loanAmount = (TextViewDrawable) ViewBindings.findChildViewById(view,
                                                                R.id.loan_amount);
                                                        if (loanAmount != null) {
                                                            missingId = R.id.loan_name;
                                                            TextView loanName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.loan_name);
                                                            if (loanName != null) {
                                                                missingId = R.id.loan_period;
                                                                TextView loanPeriod = (TextViewDrawable) ViewBindings.findChildViewById(view,
                                                                        R.id.loan_period);
                                                                if (loanPeriod != null) {

                                                                    // ----------------------- data format ---------------------//
                                                                    // The product's currency code ("000", "840") shown by its name, as LoanAdapter does.
                                                                    CurrencyAmount currencyAmount = CurrencyAmount.Lookup.fromId(item.currency);
                                                                    // maxAmount is formatted together with the currency
                                                                    // name. When fromId gives null for the product's
                                                                    // currency code, an empty string is passed as the
                                                                    // name instead.
                                                                    String dataAmount = AmountFormatKt.formatAmountWithCurrency(item.maxAmount, currencyAmount == null ? "" : currencyAmount.name());
                                                                    // Only the first rate entry feeds the summary term;
                                                                    // a null rates list, or an empty one through
                                                                    // firstOrNull, leaves rateListItem null.
                                                                    RatesListItem rateListItem =
                                                                            item.rates != null ? CollectionsKt.firstOrNull(item.rates) : null;

                                                                    // Joins the first entry's maxTerm with that same
                                                                    // entry's minTermUnit, so maxTerm 36 and minTermUnit
                                                                    // "month" give "36 month". With no entry, both
                                                                    // halves are null and the text becomes "null null".
                                                                    String dataTerm = ((rateListItem != null) ? rateListItem.maxTerm : null) + " "
                                                                            + ((rateListItem != null) ? rateListItem.minTermUnit : null);

                                                                    // Plain string concatenation of the Double:
                                                                    // initialFee 20.0 gives "20.0 %", and a null fee
                                                                    // gives "null %".
                                                                    String dataPercent = item.initialFee + " %";

                                                                    loanName.setText(item.name);

                                                                    String imageUrl = item.backgroundImgUrl;

                                                                    // The request is enqueued rather than executed, so
                                                                    // the picture reaches imageData asynchronously after
                                                                    // bindView has returned; the URL is handed to the
                                                                    // builder as is, null included.
                                                                    ImageLoader imageLoader = MiscUtils.getImageLoader(imageData, "context");
                                                                    Context context = imageData.getContext();
                                                                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                                                                    builder.data(imageUrl);
                                                                    builder.target(imageData);
                                                                    ImageRequest request = builder.build();
                                                                    imageLoader.enqueue(request);

                                                                    loanAmount.setText(dataAmount);
                                                                    loanPeriod.setText(dataTerm);
                                                                    initialFee.setText(dataPercent);

                                                                    // The listener is replaced on every bind and
                                                                    // captures this item, so a click reports the item
                                                                    // most recently bound to this card.
                                                                    actionDetail.setOnClickListener(v -> callback.onLoanDetailClick(item));

                                                                    // Without clearing, binding the same card view again
                                                                    // would add a second set of rate rows under the
                                                                    // first.
                                                                    layoutLoanData.removeAllViews();
                                                                    List<RatesListItem> rates = item.rates;
                                                                    // With rates null or empty the loop is skipped, so
                                                                    // the card ends up with no rate rows.
                                                                    if (rates != null) {
                                                                        for (RatesListItem stringList : rates) {
                                                                            // Each row is inflated with no parent and only
                                                                            // attached later by addView. Because of that, the
                                                                            // root's layout_ attributes from the XML are not
                                                                            // applied and the row is not yet in the card while
                                                                            // its children are looked up.
                                                                            View rowView = LayoutInflater.from(view.getContext())
                                                                                    .inflate(R.layout.item_loan_data, null, false);
                                                                            // TextView elementlarini topish
                                                                            int missingRowId = R.id.guidelineFirst;
                                                                            // Same missing-ID pattern as the card, tracked in
                                                                            // missingRowId. The two guidelines and the textPr
                                                                            // view are only checked for presence; the rate
                                                                            // itself goes into the view with ID textProt, held
                                                                            // in the variable named textPr.
                                                                            if ((Guideline) ViewBindings.findChildViewById(rowView,
                                                                                    R.id.guidelineFirst) != null) {
                                                                                missingRowId = R.id.guidelineSecond;
                                                                                if ((Guideline) ViewBindings.findChildViewById(rowView,
                                                                                        R.id.guidelineSecond) != null) {
                                                                                    missingRowId = R.id.textEndMonth;
                                                                                    TextView textEndMonth = (TextView) ViewBindings.findChildViewById(rowView,
                                                                                            R.id.textEndMonth);
                                                                                    if (textEndMonth != null) {
                                                                                        missingRowId = R.id.textMonth;
                                                                                        TextView textTerm = (TextView) ViewBindings.findChildViewById(rowView,
                                                                                                R.id.textMonth);
                                                                                        if (textTerm != null) {
                                                                                            missingRowId = R.id.textPr;
                                                                                            if ((TextView) ViewBindings.findChildViewById(rowView,
                                                                                                    R.id.textPr) != null) {
                                                                                                missingRowId = R.id.textProt;
                                                                                                TextView textPr = (TextView) ViewBindings.findChildViewById(rowView,
                                                                                                        R.id.textProt);
                                                                                                if (textPr != null) {
                                                                                                    missingRowId = R.id.textStartMonth;
                                                                                                    TextView textStartMonth = (AppCompatTextView) ViewBindings.findChildViewById(rowView,
                                                                                                            R.id.textStartMonth);
                                                                                                    if (textStartMonth != null) {
                                                                                                        // The item_loan_data root must be a
                                                                                                        // ConstraintLayout, otherwise this cast throws
                                                                                                        // ClassCastException.
                                                                                                        ConstraintLayout rowLayout = (ConstraintLayout) rowView;

                                                                                                        // Ma'lumotlarni belgilangan TextView elementlariga o'rnatish
                                                                                                        textStartMonth.setText(String.valueOf(stringList.minTerm));
                                                                                                        // String.valueOf turns each value into text, so
                                                                                                        // minTerm 12 and maxTerm 24 show as "12" and "24",
                                                                                                        // and a null term, rate or unit shows as "null".
                                                                                                        textEndMonth.setText(String.valueOf(stringList.maxTerm));
                                                                                                        textPr.setText(String.valueOf(stringList.rate));
                                                                                                        textTerm.setText(String.valueOf(stringList.maxTermUnit));

                                                                                                        layoutLoanData.addView(rowLayout);
                                                                                                        // Moves to the next rate and skips the throw below,
                                                                                                        // which is reached only when one of this row's
                                                                                                        // lookups returned null.
                                                                                                        continue;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Ends the whole bind; rows already added for
                                                                            // earlier rates stay in layoutLoanData until the
                                                                            // next bind clears them.
                                                                            throw new NullPointerException("Missing required view with ID: "
                                                                                    .concat(rowView.getResources().getResourceName(missingRowId)));
                                                                        }
                                                                    }
                                                                    // Normal exit after all rows are added; this return
                                                                    // is the only path that avoids the card-level throw
                                                                    // below.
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into the full resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Implemented by the object passed to the constructor; onLoanDetailClick receives the
     * LoanListDTO bound to the card whose detail button was pressed.
     */
    public interface LoanDetailCallback {

        void onLoanDetailClick(LoanListDTO item);
    }

}
