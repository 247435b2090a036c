/*
 * Gives the automatic payment fields screen its fragment component. Each attach path builds a
 * context wrapper from the host context, then injects the screen through a component that is
 * created lazily under a lock. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, and view models come from a factory that wraps the default one.
 */
package autopayment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.di2.ScreenInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import uz.ziraat.mobile.base.ViewModelFragment
import uz.ziraat.mobile.ui.automatic_payments.fields.AutomaticPaymentFieldsScreen

/**
 * Hilt base of the automatic payment fields screen: it wraps the fragment's context, injects the
 * AutomaticPaymentFieldsScreen once; its viewModel is the presenter.
 */
abstract class AutoPaymentBaseScreen(@LayoutRes layout: Int) : ViewModelFragment(layout), GeneratedComponentManager<Any> {

    /**
     * Built on first need and then reused; getContext returns this wrapper instead of the raw host
     * context.
     */
    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * Read from the raw context when the wrapper is built. When true, getContext still returns the
     * wrapper after the fragment's own context is null.
     */
    private var contextFixDisabled = false

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread published under componentLock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * In AndroidX, onAttach(Context) calls onAttach(Activity) when the host is an activity, so
     * both overloads run on one attach; this flag keeps injection to one.
     */
    private var injected = false

    /**
     * Does nothing once the wrapper exists, so each attach and getContext call can run it.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                as ViewComponentManager.FragmentContextWrapper
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked creation: the common path skips the lock, and only callers that find no
     * manager compete for it.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested attach during injection does
            // not inject again.
            injected = true
            (generatedComponent() as ScreenInjector).injectAutomaticPaymentFieldsScreen(this as AutomaticPaymentFieldsScreen)
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with the message below.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    override fun getContext(): Context? {
        // A null base context means the fragment is not attached. With the fix enabled, null is
        // returned as it would be for a plain fragment.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned around a wrapper built for this fragment, so views inflated with
        // it get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's fragment factory receives the default factory to fall back on.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
