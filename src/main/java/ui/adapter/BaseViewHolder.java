/*
 * Abstract RecyclerView holder that keeps the given root as its itemView.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View root) {
        super(root);
    }
}
