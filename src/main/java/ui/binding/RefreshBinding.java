/*
 * Groups a SwipeRefreshLayout with a title and a subtitle text view and reports the refresh layout
 * as the root. The constructor takes the two texts first and the refresh layout last, the reverse
 * of the field declaration order.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshBinding implements ViewBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public RefreshBinding(AppCompatTextView titleText,
                          AppCompatTextView subtitleText, SwipeRefreshLayout refreshLayout) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return refreshLayout;
    }
}
