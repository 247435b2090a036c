/*
 * Returns the ViewModelStore of a lazily resolved owner, which Lazy resolves on the first invoke
 * and reuses afterwards.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
