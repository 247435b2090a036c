/*
 * A forward-only, page-keyed source of notification items for the Android paging library. Both
 * load calls hand the callback to launchInitial and launchAfter in NotificationPageLoadersKt and
 * pass this instance along, so those launchers can read the public scope, use case, page numbers
 * and sizes, and responseLiveData. loadBefore has an empty body, so no earlier pages are ever
 * delivered.
 */
package uz.ziraat.mobile.ui.notification.model.factory;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import androidx.paging.PageKeyedDataSource;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.ui.notification.main.model.NotificationListDTO;
import uz.ziraat.mobile.ui.notification.model.NotificationItem;

import uz.ziraat.mobile.usecase.notification.NotificationUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationPageDataSource extends PageKeyedDataSource<Integer, NotificationItem> {
   public final CoroutineScope scope;
   public final NotificationUseCase notificationUseCase;
   /**
    * Not final and created empty in the constructor, so callers can observe it before any load and
    * it can be replaced later.
    */
   public MutableLiveData<Result<List<NotificationListDTO>>> responseLiveData;
   public final int startPosition;
   public final int pageSize;
   public final int initialLoadSize;

   public NotificationPageDataSource(CoroutineScope scope, NotificationUseCase notificationUseCase,  int startPage, int pageSize, int initialLoadSize) {
      super();
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(notificationUseCase, "notificationUseCase");
      this.scope = scope;
      this.notificationUseCase = notificationUseCase;
      // The start page argument is stored under the name startPosition.
      this.startPosition = startPage;
      this.pageSize = pageSize;
      this.initialLoadSize = initialLoadSize;
      this.responseLiveData = new MutableLiveData<>();
   }

   // Loads the first page in the given scope
   @Override
   public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, NotificationItem> callback) {
      // params is not used here.
      NotificationPageLoadersKt.launchInitial(this, callback);
   }

   // Loads the page after the current one in the given scope
   @Override
   public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, NotificationItem> callback) {
      // params.key carries the page key that the previous load passed to its callback; the
      // launcher receives it unchanged.
      NotificationPageLoadersKt.launchAfter(this, params, callback);
   }

   // Earlier pages are never loaded
   @Override
   public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, NotificationItem> callback) {

   }
}
