/*
 * Property delegate that stores a PassType enum in SharedPreferences as its constant name, under a
 * key derived from the property's name.
 */
package app.account.details

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import uz.ziraat.core.PassType
import uz.ziraat.core.ktx.toKey

class PassTypePrefDelegate(
    private val prefs: SharedPreferences,
) : ReadWriteProperty<Any, PassType> {
    override fun getValue(thisRef: Any, property: KProperty<*>): PassType {
        // An absent key reads as PassType.NONE. A stored name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        return PassType.valueOf(prefs.getString(property.name.toKey(), null) ?: PassType.NONE.name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: PassType) {
        prefs.edit().putString(property.name.toKey(), value.name).apply()
    }
}
