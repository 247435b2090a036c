/*
 * Listens to the card list's scrolling and, once the list settles, works out which card is
 * centred. It takes the first and last fully visible positions from the layout manager, stores
 * their midpoint on the page's view model, and emits the midpoint together with the adapter's item
 * count through the view model's positionEvent. The layout manager given to the constructor has to
 * be the one attached to the observed list.
 */
package app.fragments.ziraatcard;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPageVM;

public final class ZiraatCardScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public final ZiraatCardPage page;

    public ZiraatCardScrollListener(LinearLayoutManager layoutManager, ZiraatCardPage page) {
        this.layoutManager = layoutManager;
        this.page = page;
    }

    // When scrolling stops, reports the middle visible card and the card count.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Dragging and settling states are ignored, so the index updates only once per finished
        // scroll.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View firstView = this.layoutManager.findViewByPosition(
                    layoutManager.findFirstCompletelyVisibleItemPosition()
            );
            // When no item is fully visible the lookup gives no view, so the position falls back
            // to -1.
            int firstItem = firstView == null ? -1 : layoutManager.getPosition(firstView);

            View lastView = layoutManager.findViewByPosition(
                    layoutManager.findLastCompletelyVisibleItemPosition()
            );
            int lastItem = lastView == null ? -1 : layoutManager.getPosition(lastView);

            // The shift takes the floor of the average: with first 2 and last 4 the result is 3,
            // and with 0 and 1 it is 0. With both at -1 it becomes -1.
            int currentIndex = (firstItem + lastItem) >> 1;
            ZiraatCardPageVM presenter = page.getViewModel();
            int count = page.getCardsAdapter().getItemCount();
            // The index is stored on the view model before the event fires, so observers that read
            // it see the new value.
            presenter.currentIndex = currentIndex;
            SingleLiveEvent event = presenter.positionEvent;
            event.setValue(new Pair<>(currentIndex, count));
        }
    }
}
