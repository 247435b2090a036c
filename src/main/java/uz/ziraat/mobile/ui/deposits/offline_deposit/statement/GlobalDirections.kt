package uz.ziraat.mobile.ui.deposits.offline_deposit.statement

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.ziraat.mobile.R

/** Global actions the statement screen takes. */
class GlobalDirections {

    /** Choose a branch on the map of branches and ATMs. */
    class SelectBranchScreen : NavDirections {
        override fun getActionId(): Int = R.id.toMapsFragment

        override fun getArguments(): Bundle = Bundle()
    }
}
