/*
 * Click handler for one field row that opens a bottom-sheet list of that field's allowed values,
 * passing a SpinnerPick1 built from the same row holder, adapter and field to receive the pick.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog;
import uz.ziraat.mobile.ui.payments.services.model.response.Field;
import uz.ziraat.mobile.ui.payments.services.model.response.Values;

public final class FieldClickListener implements View.OnClickListener {
    public final FieldAdapter adapter;
    public final FieldAdapter.FieldVH holder;
    public final Field field;

    public FieldClickListener(FieldAdapter.FieldVH holder, FieldAdapter adapter, Field field) {
        this.field = field;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Field item = field;
        FieldAdapter fieldAdapter = adapter;
        FieldAdapter.FieldVH viewHolder = holder;
        Intrinsics.checkNotNullParameter(fieldAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        List<Values> values = item.values;
        // Fields with no values list do nothing on click; otherwise the first entry of valueTitles
        // becomes the dialog title, so that list must be non-empty here.
        if (values != null) {
            new ListBottomSheetDialog(item.valueTitles.get(0), values, new SpinnerPick1(viewHolder, fieldAdapter, item)).show(fieldAdapter.getFragmentManager(), "Hiiii1");
        }
    }
}
