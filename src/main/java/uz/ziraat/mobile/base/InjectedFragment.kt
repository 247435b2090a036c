/*
 * Performs Hilt's fragment wiring by hand. A lazily built component manager supplies the
 * component, and the first attach wraps the host context and injects the screen once. The layout
 * inflater and the view-model factory are swapped for Hilt's. getContext hands out the wrapper, so
 * code that reads the fragment's context sees Hilt's wrapped one.
 */
package uz.ziraat.mobile.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * The Hilt side of a screen whose generated base the tree lacks, done the way the other Hilt
 * bases do it: the fragment component is built once, the screen is injected on attach through
 * [inject], its context and inflater are wrapped, and its view models come from Hilt's factory.
 */
abstract class InjectedFragment(@LayoutRes layoutId: Int) : NavigationFragment(layoutId),
    GeneratedComponentManager<Any> {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    private var contextFixDisabled = false
    private var injected = false

    /** Hands this screen to its injector in the fragment component. */
    protected abstract fun inject(component: Any)

    /**
     * The lock is taken only while no manager exists; later calls read the field directly.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                as ViewComponentManager.FragmentContextWrapper
            // Read once along with the wrapper; getContext uses it to decide what a detached
            // fragment returns.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectOnce() {
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    override fun getContext(): Context? {
        // While the fix is enabled, a fragment with no host context returns null instead of the
        // kept wrapper.
        if (super.getContext() == null && !contextFixDisabled) return null
        initializeContext()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeContext()
        injectOnce()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper made for an earlier activity still points at that activity, so a later attach
        // to a different activity fails this check.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeContext()
        injectOnce()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a Hilt context wrapper, which lets Hilt views in this layout reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's factory creates its own view models and passes other types to the default factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
