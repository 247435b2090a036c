/*
 * Kinds of favourite. kotlinx.serialization writes each constant under its lower-case @SerialName,
 * such as "payment".
 */
package uz.ziraat.mobile.ui.favorites.model.enum_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uz.ziraat.mobile.ui.favorites.model.enum.FavoriteType")
internal enum class FavoriteType {
    @SerialName("operation")
    OPERATION,

    @SerialName("payment")
    PAYMENT
}
