package delegates

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name, so it
 * survives the fragment being re-created.
 */
class Preconditions : ReadWriteProperty<Fragment, String?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String? =
        thisRef.arguments?.getString(property.name)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putString(property.name, value)
    }
}
