package listeners

import android.view.View
import androidx.core.os.bundleOf
import app.notification2.NotificationAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.map.MapScreenTwo
import uz.ziraat.mobile.ui.map.model.BranchDTO
import uz.ziraat.mobile.ui.notification.model.NotificationItem

/**
 * List rows, told apart by kind. 2: a branch of the map list opens its details; 3: a notification
 * row hands the notification's id to the adapter's listener.
 */
class ItemClickListener(private val target: Any, private val kind: Int, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val branch = payload as BranchDTO
                (target as MapScreenTwo).navController.navigate(
                    R.id.branchDetailsScreen, bundleOf("branchId" to branch.id.toString())
                )
            }
            3 -> {
                val item = target as NotificationItem
                (payload as NotificationAdapter).listener.onItemClick(item.id ?: 0)
            }
        }
    }
}
