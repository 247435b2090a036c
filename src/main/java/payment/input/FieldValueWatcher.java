/*
 * Text watcher bound to one field. After every edit, it stores the field type's normalized form of
 * the text in the adapter's value map under the field's name, replacing any earlier value.
 */
package payment.input;

import android.text.Editable;
import android.text.TextWatcher;

import uz.ziraat.mobile.ui.automatic_payments.services.model.response.Field;

public final class FieldValueWatcher implements TextWatcher {
    public final FieldInputAdapter adapter;
    public final Field field;

    public FieldValueWatcher(FieldInputAdapter adapter, Field field) {
        this.adapter = adapter;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        this.adapter.fieldValues.put(this.field.name, this.field.type.normalize(String.valueOf(s)));
    }
}
