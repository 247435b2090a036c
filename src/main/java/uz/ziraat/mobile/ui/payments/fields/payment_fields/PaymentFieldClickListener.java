/*
 * Opens a bottom-sheet list picker when a spinner-style payment field is tapped. The constructor
 * stores the item list, dialog title, owning screen, spinner binding, field index, field and value
 * list. onClick checks that the title, screen, binding and field are non-null, then shows a
 * ListBottomSheetDialog whose selection goes to a SpinnerSelectCallback built from the same stored
 * values.
 */
package uz.ziraat.mobile.ui.payments.fields.payment_fields;

import android.view.View;

import java.util.List;

import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog;
import uz.ziraat.mobile.ui.payments.services.model.response.Field;

import ui.binding.SpinnerBinding;

public final class PaymentFieldClickListener implements View.OnClickListener {
    public final List items;
    public final String title;
    public final PaymentFieldsScreen screen;
    public final SpinnerBinding selectBinding;
    public final int index;
    public final Field field;
    public final List values;

    public PaymentFieldClickListener(List list, String str, PaymentFieldsScreen paymentFieldsScreen, SpinnerBinding spinnerBinding, int i, Field field, List list2) {
        this.title = str;
        this.screen = paymentFieldsScreen;
        this.selectBinding = spinnerBinding;
        this.index = i;
        this.field = field;
        this.values = list2;
        this.items = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = PaymentFieldsScreen.delegatedProperties;
        String str = this.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$title");
        PaymentFieldsScreen paymentFieldsScreen = this.screen;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentFieldsScreen, "this$0");
        SpinnerBinding spinnerBinding = this.selectBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinnerBinding, "$selectBinding");
        Field field = this.field;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "$field");
        List list = this.items;
        // A null item list makes the tap do nothing, so no dialog and no callback are created.
        if (list != null) {
            ListBottomSheetDialog listBottomSheetDialog = new ListBottomSheetDialog(str, list, new SpinnerSelectCallback(spinnerBinding, paymentFieldsScreen, this.index, field, this.values));
            // The dialog goes on the screen's child fragment manager, so its lifecycle is tied to
            // that screen.
            listBottomSheetDialog.show(paymentFieldsScreen.getChildFragmentManager(), "Hiiii1");
        }
    }
}
