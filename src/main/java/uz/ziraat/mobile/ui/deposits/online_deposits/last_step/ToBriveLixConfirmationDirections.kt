package uz.ziraat.mobile.ui.deposits.online_deposits.last_step

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel

/** To the confirmation of a new online deposit, carrying the filled-in model. */
class ToBriveLixConfirmationDirections(private val model: OpenBriveLixModel) : NavDirections {
    override fun getActionId(): Int = R.id.toBriveLixConfirmationScreen

    override fun getArguments(): Bundle = Bundle().apply {
        putParcelable("open_online_deposit_model", model)
    }
}
