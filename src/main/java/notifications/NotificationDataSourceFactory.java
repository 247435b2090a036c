/*
 * Paging factory that builds NotificationPageDataSource instances with start index 0, page size 10
 * and filter type 0. Each create call makes a new data source and repoints loadState to that
 * source's response LiveData. A reference to loadState read before create keeps the earlier
 * source's LiveData.
 */
package notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.usecase.notification.NotificationUseCase;
import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.ui.notification.main.model.NotificationListDTO;
import uz.ziraat.mobile.ui.notification.model.NotificationItem;
import uz.ziraat.mobile.ui.notification.model.factory.NotificationPageDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationDataSourceFactory extends DataSource.Factory<Integer, NotificationItem> {
    public final CoroutineScope repository;
    public final NotificationUseCase notificationUseCase;
    public final int startIndex;
    public final int pageSize;
    public final int filterType;

    /**
     * Starts as its own empty MutableLiveData and is swapped for the data source's LiveData on the
     * first create.
     */
    public MutableLiveData<Result<List<NotificationListDTO>>> loadState;

    @Override
    public final DataSource<Integer, NotificationItem> create() {
        NotificationPageDataSource notificationPageDataSource = new NotificationPageDataSource(repository, notificationUseCase, startIndex, pageSize, filterType);
        this.loadState = notificationPageDataSource.responseLiveData;
        return notificationPageDataSource;
    }

    public NotificationDataSourceFactory(CoroutineScope repository, NotificationUseCase notificationUseCase) {
        // Only notificationUseCase is null-checked; the coroutine scope is stored as given.
        Intrinsics.checkNotNullParameter(notificationUseCase, "notificationUseCase");
        this.repository = repository;
        this.notificationUseCase = notificationUseCase;
        this.startIndex = 0;
        this.pageSize = 10;
        this.filterType = 0;
        this.loadState = new MutableLiveData<>();
    }
}
