/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, preferring the owner's default
 * factory and otherwise using the given fragment's default factory.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The elvis also falls back to the fragment when the owner's default factory is null.
        return if (ownerDelegate.value is HasDefaultViewModelProviderFactory) (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }

}
