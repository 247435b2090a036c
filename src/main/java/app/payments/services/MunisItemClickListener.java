/*
 * Click handler for one munis row. It forwards the item and the position captured at bind time to
 * the owning adapter's onItemClick callback.
 */
package app.payments.services;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.payments.services.model.response.Values;

public final class MunisItemClickListener implements View.OnClickListener {

    public final MunisAdapter adapter;
    public final Values item;
    public final int position;

    public MunisItemClickListener(MunisAdapter adapter, Values item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MunisAdapter owner = adapter;
        Values clickedItem = item;
        // The position is fixed when the row is bound and is not read again from the holder at
        // click time.
        int clickedPosition = position;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(clickedItem, "$item");

        owner.onItemClick.invoke(clickedItem, clickedPosition);
    }
}
