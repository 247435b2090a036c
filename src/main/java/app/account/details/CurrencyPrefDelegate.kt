/*
 * Property delegate that stores a CurrencyAmount enum in SharedPreferences as its constant name,
 * under a key derived from the property's name.
 */
package app.account.details

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.ktx.toKey

class CurrencyPrefDelegate(
    private val prefs: SharedPreferences,
) : ReadWriteProperty<Any, CurrencyAmount> {
    override fun getValue(thisRef: Any, property: KProperty<*>): CurrencyAmount {
        val key = property.name.toKey()
        val value = prefs.getString(key, "UZS")
        // When the key is absent, both "UZS" fallbacks resolve to CurrencyAmount.UZS. A stored
        // name that matches no constant makes valueOf throw IllegalArgumentException.
        return CurrencyAmount.valueOf(value ?: "UZS")
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CurrencyAmount) {
        prefs.edit().putString(property.name.toKey(), value.name).apply()
    }
}
