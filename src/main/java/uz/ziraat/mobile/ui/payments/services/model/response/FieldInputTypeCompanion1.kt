/*
 * Builds, when invoked, a kotlinx.serialization serializer for the FieldInputType enum from its
 * serial name and all its values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package uz.ziraat.mobile.ui.payments.services.model.response

import kotlin.jvm.functions.Function0
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object FieldInputTypeCompanion1 : Function0<Any?> {
    override fun invoke(): Any? = createSimpleEnumSerializer("uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType", FieldInputType.values())
}
