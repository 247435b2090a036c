/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
