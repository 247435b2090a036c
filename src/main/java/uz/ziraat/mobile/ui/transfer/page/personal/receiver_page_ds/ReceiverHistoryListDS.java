/*
 * Loads receiver history items page by page under Integer keys, starting each load as a coroutine
 * on the scope it was given. Method c turns the key it receives into a ReceiverHistoryRequest and
 * passes that request, with the callback, to a coroutine. Method e starts its coroutine with only
 * this object and the callback, and builds no request here. Method d does nothing.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.receiver_page_ds;

import usecase.LoadCardsWithBalanceUseCase;
import usecase.ReceiverHistoryListUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import m1.k_2;
import m1.l_2;
import m1.m_2;

import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem;
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest;

public final class ReceiverHistoryListDS extends k_2<Integer, ReceiverHistoryItem> {
    public final CoroutineScope scope;
    public final int pageSize;
    public final ReceiverHistoryListUseCase useCase;

    public ReceiverHistoryListDS(CoroutineScope scope, ReceiverHistoryListUseCase useCase, LoadCardsWithBalanceUseCase loadCardsUseCase, int i) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(loadCardsUseCase, "loadCardsUseCase");
        this.scope = scope;
        this.useCase = useCase;
        this.pageSize = i;
    }

    @Override
    public final void e(k_2.c_2 params, m_2 callback) {
        kotlinx.coroutines.b_2.f(this.scope, null, new ReceiverHistoryListDS$loadInitial$1(this, (k_2.b_2) callback, null), 3);
    }

    @Override
    public final void c(k_2.d_2 params, l_2 callback) {
        // The key becomes the page number with the constructor's fixed size of 20 and a null type;
        // for example, key 3 gives page 3, size 20.
        ReceiverHistoryRequest params2 = new ReceiverHistoryRequest(((Number) params.a).intValue());
        kotlinx.coroutines.b_2.f(this.scope, null, new ReceiverHistoryListDS$loadAfter$1(this, params2, (k_2.a_2) callback, null), 3);
    }

    // Pages are only loaded forward.
    @Override
    public final void d(k_2.d_2 params, l_2 callback) {
    }
}
