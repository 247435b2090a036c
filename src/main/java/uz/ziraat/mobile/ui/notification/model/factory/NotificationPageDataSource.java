package uz.ziraat.mobile.ui.notification.model.factory;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import m1.k_2;
import m1.l_2;
import m1.m_2;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.ui.notification.main.model.NotificationListDTO;
import uz.ziraat.mobile.ui.notification.model.NotificationItem;

import uz.ziraat.mobile.usecase.notification.NotificationUseCase;

import xd.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

/**
 * Pages are keyed by Integer. The three sizes are fixed when the instance is built.
 */
public final class NotificationPageDataSource extends k_2<Integer, NotificationItem> {
   public final CoroutineScope scope;
   public final NotificationUseCase notificationUseCase;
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
      this.startPosition = startPage;
      this.pageSize = pageSize;
      this.initialLoadSize = initialLoadSize;
      // Created up front so observers can subscribe before any load runs. It holds no value until
      // one is set.
      this.responseLiveData = new MutableLiveData<>();
   }

   // Loads the first page in the given scope
   @Override
   public final void e(k_2.c_2 params, m_2 callback) {
      // params is not used here. A callback that is not a k_2.b_2 fails this cast with
      // ClassCastException.
      BuildersKt.f(this.scope, null, new NotificationDS$loadInitial$1(this, (k_2.b_2) callback, null), 3);
   }

   // Loads the page after the current one in the given scope
   @Override
   public final void c(k_2.d_2 params, l_2 callback) {
      // params is not used here. A callback that is not a k_2.a_2 fails this cast with
      // ClassCastException.
      BuildersKt.f(this.scope, null, new NotificationDS$loadAfter$1(this, (k_2.a_2) callback, null), 3);
   }

   // Earlier pages are never loaded
   @Override
   public final void d(k_2.d_2 params, l_2 callback) {

   }
}
