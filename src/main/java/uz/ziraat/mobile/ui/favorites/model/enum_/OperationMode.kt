/*
 * Operation modes, which kotlinx.serialization encodes as the lower-case codes given, such as
 * UNKNOWN as "unknown". The enum's own serial name has an "enum" package segment, not the Kotlin
 * package's "enum_".
 */
package uz.ziraat.mobile.ui.favorites.model.enum_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uz.ziraat.mobile.ui.favorites.model.enum.OperationMode")
internal enum class OperationMode {
    @SerialName("unknown")
    UNKNOWN,

    @SerialName("p2p")
    P2P,

    @SerialName("p2a")
    P2A,

    @SerialName("a2p")
    A2P,

    @SerialName("p2d")
    P2D,

    @SerialName("d2p")
    D2P,

    @SerialName("p2l")
    P2L,

    @SerialName("p2s")
    P2S,

    @SerialName("a2l")
    A2L,

    @SerialName("acp")
    ACP,

    @SerialName("pca")
    PCA
}
