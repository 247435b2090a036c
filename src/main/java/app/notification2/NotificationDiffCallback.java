package app.notification2;

import androidx.recyclerview.widget.q_2;

import nd.g_2;

import uz.ziraat.mobile.ui.notification.model.NotificationItem;

/**
 * Diff rules for the paged notification list.
 */
public final class NotificationDiffCallback extends q_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        g_2.f((NotificationItem) oldItem, "oldItem");
        g_2.f((NotificationItem) newItem, "newItem");
        return g_2.a(((NotificationItem) oldItem).id, ((NotificationItem) newItem).id);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        g_2.f((NotificationItem) oldItem, "oldItem");
        g_2.f((NotificationItem) newItem, "newItem");
        return g_2.a((NotificationItem) oldItem, (NotificationItem) newItem);
    }
}
