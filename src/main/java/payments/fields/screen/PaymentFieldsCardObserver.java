/*
 * Observer serving two LiveData streams of the payment fields screen, with the stream picked by
 * kind. Kind 0 gets a CardData and writes the holder name and formatted balance into the card info
 * text; any other kind gets a Unit event and hides the screen's loader.
 */
package payments.fields.screen;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.money.AmountFormatKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;

import app.ext.TextViewExtKt;

public final class PaymentFieldsCardObserver implements Observer {
    // 0: selected card, otherwise: event without payload
    public final int kind;
    public final PaymentFieldsScreen screen;

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                PaymentFieldsScreen this$0 = this.screen;
                CardData it = (CardData) t;
                KProperty<Object>[] properties = PaymentFieldsScreen.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The currency may be null, and then null is passed as the currency name to the
                // formatter; a card held by "A B" yields text of the form "A B - " followed by the
                // formatted balance.
                CurrencyAmount currencyAmount = it.getCurrencyAmount();
                AppCompatTextView it2 = this$0.getBinding().cardInfoTextView;
                Intrinsics.checkNotNullExpressionValue(it2, "binding.cardInfoTextView");
                String string = it.getHolderName() + " - " + AmountFormatKt.formatAmountWithCurrency(it.getBalance(), currencyAmount != null ? currencyAmount.name() : null);
                // The text is set asynchronously, so it may appear after onChanged returns.
                TextViewExtKt.setTextAsync(it2, string);
                return;
            }
        }
        // Reached for every kind other than 0, whose branch returns before this point.
        PaymentFieldsScreen this$0 = this.screen;
        Unit it = (Unit) t;
        KProperty<Object>[] properties = PaymentFieldsScreen.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.hideLoader();
    }

    public PaymentFieldsCardObserver(PaymentFieldsScreen paymentFieldsScreen, int n) {
        this.kind = n;
        this.screen = paymentFieldsScreen;
    }
}
