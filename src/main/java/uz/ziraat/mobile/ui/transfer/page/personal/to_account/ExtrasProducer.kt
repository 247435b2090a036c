/*
 * Supplies CreationExtras for a lazily resolved owner: the owner's default extras when it
 * implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value resolves the lazy owner on first call, so the owner must be
        // obtainable by then.
        return extrasProducer?.invoke()
                ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) (
                        ownerDelegate.value as HasDefaultViewModelProviderFactory
                        ).defaultViewModelCreationExtras else CreationExtras.Empty
    }

}
