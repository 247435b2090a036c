package uz.ziraat.mobile.ui.transfer.model

import kotlinx.serialization.Serializable

/**
 * Body of the operation prepare and exchange prepare requests. Every field is nullable but always
 * sent (no defaults), so a payload carries all ten keys. Kotlin form of OperationPrepareRequest.java,
 * whose callers build it with named arguments.
 */
@Serializable
data class OperationPrepareRequest(
    @JvmField val sender: String?,
    @JvmField val senderId: Long?,
    @JvmField val senderBranch: String?,
    @JvmField val receiver: String?,
    @JvmField val receiverId: Long?,
    @JvmField val receiverBranch: String?,
    @JvmField val paramNum: Int?,
    @JvmField val paramStr: String?,
    @JvmField val paramBool: Boolean?,
    @JvmField val amount: Long?
)
