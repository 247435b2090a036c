/*
 * Binds one deposit product card in a list. Each card view is first checked for every child view
 * the layout must have, looked up one ID at a time. The card is then filled with the deposit's
 * name, minimum amount and currency, term, rate and background image. Its detail button passes the
 * bound item to the click listener held in callback. The base list adapter gets the card layout
 * and two deposit comparison objects from the constructor.
 */
package uz.ziraat.mobile.ui.bank_products.deposit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.main.ItemListAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.money.AmountFormatKt;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem;

public final class DepositProductAdapter2 extends ItemListAdapter<DepositListItem> {
    /**
     * Receives every detail-button click along with the item that was bound. It is set once in the
     * constructor from the deposit screen, which therefore implements OnDepositClickListener.
     */
    public final OnDepositClickListener callback;

    @Override
    public final void bindView(View view, DepositListItem item) {
        // Resolves the item views the way a generated view binding does.
        int missingId = R.id.actionDetail;
        View actionDetail = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.actionDetail);
        // Each nested check first moves missingId to the next ID, so a null at any depth leaves
        // missingId naming the view that was not found. The address, first_month and line views
        // are only checked for presence and are not used afterwards.
        if (actionDetail != null) {
            missingId = R.id.address;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.address) != null) {
                // The root is cast to CardView, so a layout with a different root type fails here
                // with a ClassCastException rather than the missing-view message.
                CardView root = (CardView) view;
                missingId = R.id.first_month;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.first_month) != null) {
                    missingId = R.id.first_percentage;
                    TextView firstPercentage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.first_percentage);
                    if (firstPercentage != null) {
                        missingId = R.id.imageData;
                        AppCompatImageView imageData = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageData);
                        if (imageData != null) {
                            missingId = R.id.line;
                            if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                                missingId = R.id.line2;
                                if (ViewBindings.findChildViewById(view, R.id.line2) != null) {
                                    missingId = R.id.line3;
                                    if (ViewBindings.findChildViewById(view, R.id.line3) != null) {
                                        missingId = R.id.loan_amount;
                                        TextView loanAmount = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.loan_amount);
                                        if (loanAmount != null) {
                                            missingId = R.id.loan_name;
                                            TextView loanName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.loan_name);
                                            if (loanName != null) {
                                                missingId = R.id.loan_period;
                                                TextView loanPeriod = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.loan_period);
                                                if (loanPeriod != null) {
                                                    // The text is the label, a space, the formatted
                                                    // minimum amount, a space and the currency code.
                                                    // With currency "USD" it ends in " USD"; a null
                                                    // currency appears as "null".
                                                    String amountText = view.getContext()
                                                            .getString(R.string.lbl_min_amount_deposit) + " "
                                                            + AmountFormatKt.formatAmount(item.minAmount) + " " + item.currency;
                                                    // String concatenation turns nulls into the word
                                                    // "null". For example, term 12 with termUnit
                                                    // "months" gives "12 months", and a null term with
                                                    // "months" gives "null months".
                                                    String periodText = item.term + " " + item.termUnit;
                                                    loanName.setText(item.name);
                                                    String imageUrl = item.backgroundImgUrl;
                                                    // The image is fetched through Coil's shared loader
                                                    // for this context and delivered into imageData
                                                    // asynchronously. The binding finishes before the
                                                    // image arrives.
                                                    ImageLoader imageLoader = Coil.imageLoader(imageData.getContext());
                                                    Context context = imageData.getContext();
                                                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                                                    builder.data(imageUrl);
                                                    builder.target(imageData);
                                                    imageLoader.enqueue(builder.build());
                                                    loanAmount.setText(amountText);
                                                    loanPeriod.setText(periodText);
                                                    // rate is a String, so this resolves to
                                                    // String.valueOf(Object). A null rate is therefore
                                                    // shown as "null".
                                                    firstPercentage.setText(String.valueOf(item.rate));
                                                    // The listener is replaced on every bind and
                                                    // captures this item, so a recycled card always
                                                    // reports the deposit it currently shows.
                                                    actionDetail.setOnClickListener(v -> callback.onDepositClick(item));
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
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of the last ID tried, for example the loan_period ID if only that view is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public DepositProductAdapter2(BankProductDepositScreen callback) {
        // The base adapter receives the card layout plus an ID comparison and a contents
        // comparison for deposit items.
        super(R.layout.recycler_list_product_deposit, DepositIdComparisonKt.getDepositIdComparison(), DepositContentsComparisonKt.getDepositContentsComparison());
        this.callback = callback;
    }

    /**
     * Callback for the detail button; it is handed the item bound to the card that was clicked.
     */
    public interface OnDepositClickListener {
        void onDepositClick(DepositListItem item);
    }
}
