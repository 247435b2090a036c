package uz.ziraat.mobile.ui.transfer.model

import kotlinx.serialization.Serializable

/**
 * Owner lookup request: a card (cardId, pan), an account (account, branch) or a loan (loan,
 * branch). All five fields are optional; nulls are left out of the body. Kotlin form of
 * CardOwnerRequest.java, whose callers build it with named arguments.
 */
@Serializable
data class CardOwnerRequest(
    @JvmField val cardId: Int? = null,
    @JvmField val pan: String? = null,
    @JvmField val account: String? = null,
    @JvmField val branch: String? = null,
    @JvmField val loan: Int? = null
)
