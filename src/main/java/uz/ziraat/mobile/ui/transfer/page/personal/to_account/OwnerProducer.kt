/*
 * Adapts a fragment-returning function into a ViewModelStoreOwner producer, calling that function
 * again on every invoke.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
