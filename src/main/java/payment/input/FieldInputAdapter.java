/*
 * RecyclerView adapter that shows one labelled input row per payment Field and keeps what the user
 * types in a caller-supplied map keyed by field name. Binding a row sets its title, hint, input
 * type and type-specific formatter, then picks the text to show from the map or the field's
 * default. It then clears the map entry and attaches a FieldValueWatcher, so setting that text
 * writes the normalized value back. Diffing treats fields with the same name as the same row and
 * compares contents with full equality.
 */
package payment.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.adapter.BaseDiffAdapter;
import ui.adapter.BaseViewHolder;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.Field;
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.FieldInputType;

public final class FieldInputAdapter extends BaseDiffAdapter<Field, FieldInputAdapter.FieldViewHolder> {
    /**
     * The caller's map is kept as given, so the caller sees every value this adapter writes.
     */
    public final HashMap<String, String> fieldValues;

    public FieldInputAdapter(
            @NonNull FieldValidator validate,
            @NonNull HashMap<String, String> fieldValues) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(validate, "validate");
        Intrinsics.checkNotNullParameter(fieldValues, "fieldValues");
        this.fieldValues = fieldValues;
    }

    @Override
    public final int getItemViewType(int viewType) {
        // Every row uses the same layout, whatever its position.
        return R.layout.layout_input_payment;
    }

    @Override
    public final FieldViewHolder createViewHolder(View v) {
        return new FieldViewHolder(v);
    }

    public final class FieldViewHolder extends BaseViewHolder {
        public final View containerView;
        public final TextView titleView;
        public final EditText inputView;

        public TextWatcher activeWatcher;
        public TextWatcher valueWatcher;

        public FieldViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            View findViewById = containerView.findViewById(R.id.titleView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "containerView.findViewById(R.id.titleView)");
            titleView = (TextView) findViewById;
            View findViewById2 = containerView.findViewById(R.id.errorView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "containerView.findViewById(R.id.errorView)");
            TextView tvError = (TextView) findViewById2;
            View findViewById3 = containerView.findViewById(R.id.inputView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "containerView.findViewById(R.id.inputView)");
            inputView = (EditText) findViewById3;
            // Added once, when the holder is created, so it stays on the EditText across rebinds,
            // unlike the two watchers swapped in bindItem.
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                // Only verifies that the bound item is present
                @Override
                public void afterTextChanged(Editable s) {
                    FieldInputAdapter adapter = FieldInputAdapter.this;
                    int adapterPosition = getAdapterPosition();
                    Field field = adapter.getItem(adapterPosition);
                    Intrinsics.checkNotNullExpressionValue(field, "getItem(adapterPosition)");
                }
            });
        }
    }

    @Override
    public final void bindItem(FieldViewHolder viewHolder, Field item) {
        FieldViewHolder vh = (FieldViewHolder) viewHolder;
        Field field = (Field) item;
        int adapterPosition = vh.getAdapterPosition();
        // The row's Field is read back by the holder's current adapter position.
        Field field2 = (Field) getItem(adapterPosition);
        vh.titleView.setText(field2.title);
        EditText editText = vh.inputView;
        editText.setHint(field2.title);
        editText.setInputType(field2.type.getInputType());
        TextView textView = vh.containerView.findViewById(R.id.text_number_code);
        // Removing the previous formatter before attaching this field's keeps formatters from
        // piling up on a recycled EditText; the returned watcher is kept so the next bind can
        // remove it.
        editText.removeTextChangedListener(vh.activeWatcher);
        vh.activeWatcher = field2.type.attachFormatter(editText);
        // Use the stored value, or the field's default when nothing usable is stored
        String fieldVal = this.fieldValues.get(field2.name);
        // A null or blank stored value falls back to the default: "  " or a missing key gives
        // defaultValue, while "42" is kept.
        if (!(fieldVal != null ? !StringsKt.isBlank(fieldVal) : false)) {
            fieldVal = field2.defaultValue;
        }
        // Money values are stored in hundredths
        if (field2.type == FieldInputType.MONEY && !(fieldVal == null || fieldVal.length() == 0)) {
            // Integer division drops the remainder, so a stored "150075" shows as "1500"; a
            // non-numeric value makes parseLong throw NumberFormatException.
            fieldVal = String.valueOf(Long.parseLong(fieldVal) / 100);
        }
        // The code prefix is set on every bind, so a recycled row does not keep the phone code
        // from an earlier field.
        if (field2.type == FieldInputType.PHONE) {
            textView.setText(editText.getContext().getString(R.string.code_phone));
        } else {
            textView.setText("");
        }
        // The entry is blanked, and the old value watcher is removed before the new one is added.
        // That way the setText below writes only under this field's name, and the normalized shown
        // text becomes the stored value.
        this.fieldValues.put(field2.name, "");
        vh.inputView.removeTextChangedListener(vh.valueWatcher);
        vh.valueWatcher = new FieldValueWatcher(this, field2);
        vh.inputView.addTextChangedListener(vh.valueWatcher);
        editText.setText(fieldVal);
    }

    public static final class FieldDiffCallback extends DiffUtil.ItemCallback<Field> {
        @Override
        public boolean areItemsTheSame(@NonNull Field oi, @NonNull Field ni) {
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            // Same name means same row, so a field whose other properties change is reported as
            // changed rather than removed and inserted.
            return Intrinsics.areEqual(oi.name, ni.name);
        }
        @Override
        public boolean areContentsTheSame(@NonNull Field oi, @NonNull Field ni) {
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            return Intrinsics.areEqual(oi, ni);
        }
    }
    public static final FieldDiffCallback diffCallback = new FieldDiffCallback();

    public interface FieldValidator {
    }

    /** What a screen implements to take this adapter's fields (the adapter's validator). */
    public interface Listener extends FieldValidator {
    }
}
