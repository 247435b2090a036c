/*
 * Observer that renders the payment fields screen, choosing its job by kind. Kind 0 gets
 * PaymentCheckData: it sets the title and builds one input view per service field through the
 * screen's findEditViewItem and findSelectViewItem. For some entry types, each field's default
 * value is first stored in the view model's fieldValues under the field name. Any other kind gets
 * a Boolean and shows or hides the Lottie loading animation.
 */
package payments.fields.screen;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData;
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;
import uz.ziraat.mobile.ui.payments.services.model.response.Field;
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;

import app.ext.ViewUtils;

public final class PaymentFieldsObserver implements Observer {
    // 0: payment check data, otherwise: loading state
    public final int kind;
    public final PaymentFieldsScreen screen;

    @Override
    public final void onChanged(Object t) {
        // The default branch handles every kind except 0. Case 0 has no body, so it leaves the
        // switch and runs the check-data code below it.
        switch (this.kind) {
            default: {
                PaymentFieldsScreen this$0 = this.screen;
                boolean isLoading = ((Boolean) t).booleanValue();
                KProperty<Object>[] properties = PaymentFieldsScreen.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (isLoading) {
                    LottieAnimationView it = this$0.getBinding().lottieAnimation;
                    Intrinsics.checkNotNullExpressionValue(it, "binding.lottieAnimation");
                    ViewUtils.show(it);
                    return;
                }
                if (isLoading) return;
                LottieAnimationView it = this$0.getBinding().lottieAnimation;
                Intrinsics.checkNotNullExpressionValue(it, "binding.lottieAnimation");
                ViewUtils.hide(it);
                return;
            }
            case 0: 
        }
        PaymentFieldsScreen this$0 = this.screen;
        PaymentCheckData paymentCheckData = (PaymentCheckData) t;
        KProperty<Object>[] properties = PaymentFieldsScreen.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(paymentCheckData, "paymentCheckData");
        TextView textView = this$0.getBinding().titleTextView;
        PaymentServiceDTO paymentServiceDTO = paymentCheckData.paymentServiceDTO;
        // With no service DTO, the title is set to null.
        textView.setText(paymentServiceDTO != null ? paymentServiceDTO.title : null);

        // A null entry type maps to -1 and lands in the default branch. Otherwise the ordinal is
        // mapped through the screen's table to case 1, case 2 or the default.
        switch (paymentCheckData.paymentEnterType == null ? -1 : PaymentFieldsScreen.WhenMappings.$SwitchMap$uz$ziraat$mobile$ui$payments$check$model$PaymentEnterType[paymentCheckData.paymentEnterType.ordinal()]) {
            case 1: {
                PaymentServiceDTO paymentServiceDTO2 = paymentCheckData.paymentServiceDTO;
                // A missing service or field list breaks out, leaving only the title set.
                if (paymentServiceDTO2 == null) break;
                Iterable<Field> list = paymentServiceDTO2.fields;
                if (list == null) break;
                Iterator<Field> iterator = list.iterator();
                while (iterator.hasNext()) {

                    Field it = iterator.next();
                    // Entries are keyed by field name, so a repeated name keeps the last default.
                    // A null object default is stored as the text "null".
                    this$0.getViewModel().fieldValues.put(it.name, String.valueOf(it.defaultValue));
                    this$0.findEditViewItem(it);
                }
                break;
            }
            // This entry type stores no defaults in fieldValues; it only chooses the view kind per
            // field.
            case 2: {
                PaymentServiceDTO paymentServiceDTO3 = paymentCheckData.paymentServiceDTO;
                if (paymentServiceDTO3 == null) break;
                Iterable<Field> list = paymentServiceDTO3.fields;
                if (list == null) break;
                // the index only serves the overflow check
                int index = 0;
                for (Object object : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        // throwIndexOverflow throws, so the throw after it is never reached.
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Field it = (Field) object;
                    // Fields whose input type maps to 1 get a selector built from their value
                    // titles and values with 0 as the last argument; all other types get an edit
                    // field.
                    switch (PaymentFieldsScreen.WhenMappings.$SwitchMap$uz$ziraat$mobile$ui$payments$services$model$response$FieldInputType[it.type.ordinal()]) {
                        case 1: {
                            this$0.findSelectViewItem(it, it.valueTitles, it.values, 0);
                            break;
                        }
                        default: {
                            this$0.findEditViewItem(it);
                        }
                    }
                    index = nextIndex;
                }
                break;
            }
            // Covers a null entry type and any type without its own case, and does the same work
            // as case 1.
            default: {
                PaymentServiceDTO paymentServiceDTO4 = paymentCheckData.paymentServiceDTO;
                if (paymentServiceDTO4 == null) break;
                Iterable<Field> list = paymentServiceDTO4.fields;
                if (list == null) break;
                for (Field it : list) {
                    this$0.getViewModel().fieldValues.put(it.name, String.valueOf(it.defaultValue));
                    this$0.findEditViewItem(it);
                }
                break;
            }
        }
    }

    public PaymentFieldsObserver(PaymentFieldsScreen paymentFieldsScreen, int n) {
        this.kind = n;
        this.screen = paymentFieldsScreen;
    }
}
