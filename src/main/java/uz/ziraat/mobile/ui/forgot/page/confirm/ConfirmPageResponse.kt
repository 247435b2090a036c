package uz.ziraat.mobile.ui.forgot.page.confirm

import kotlinx.serialization.Serializable

/**
 * Reply to the confirmed SMS code of the password recovery; its token opens the new-password step.
 */
@Serializable
data class ConfirmPageResponse(
    val token: String? = null,
)
