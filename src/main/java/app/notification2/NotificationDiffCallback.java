/*
 * DiffUtil callback that the notification adapter uses to compare rows. Two items count as the
 * same item only when they are equal as whole objects, and their contents count as the same when
 * their id fields match.
 */
package app.notification2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.notification.model.NotificationItem;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((NotificationItem) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((NotificationItem) newItem, "newItem");
        // areEqual is null-safe, so two items whose ids are both null count as the same contents.
        return Intrinsics.areEqual(((NotificationItem) oldItem).id, ((NotificationItem) newItem).id);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((NotificationItem) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((NotificationItem) newItem, "newItem");
        // Relies on NotificationItem's own equals.
        return Intrinsics.areEqual((NotificationItem) oldItem, (NotificationItem) newItem);
    }
}
