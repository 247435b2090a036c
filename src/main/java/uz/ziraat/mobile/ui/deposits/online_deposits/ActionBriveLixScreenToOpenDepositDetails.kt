package uz.ziraat.mobile.ui.deposits.online_deposits

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.ziraat.mobile.R

/** From the list of online deposits to opening a new one, starting with the deposit type. */
class ActionBriveLixScreenToOpenDepositDetails : NavDirections {
    override fun getActionId(): Int = R.id.action_briveLixScreen_to_briveLixTypeScreen

    override fun getArguments(): Bundle = Bundle()
}
