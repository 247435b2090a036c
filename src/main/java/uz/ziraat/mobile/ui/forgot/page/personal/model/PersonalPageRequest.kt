package uz.ziraat.mobile.ui.forgot.page.personal.model

import kotlinx.serialization.Serializable

/**
 * Step 2 of the password recovery: the card number and its expiry, with the session token of the
 * recovery (like the other steps' requests).
 */
@Serializable
data class PersonalPageRequest(
    val cardNumber: String,
    val expiry: String,
    val token: String,
)
