/*
 * Hilt wiring for a NavigationFragment. It wraps the host context in a FragmentContextWrapper, and
 * getContext returns that wrapper instead of the raw context. It creates a single
 * FragmentComponentManager on first use. It injects once on attach, in the order onAttach,
 * initContextWrapper, inject, generatedComponent. Inflated views and the default view model
 * factory also go through Hilt, so both see this fragment's component.
 */
package deposits

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreen

/**
 * Hilt base of the last step of opening a deposit: the screen names its view model `vm`, which is
 * its presenter. Attach casts this to LastStepBriveLixScreen before injecting.
 */
abstract class HiltLastStepDepositFragment<VM : BaseViewModel>(@LayoutRes layoutId: Int) :
    NavigationFragment(layoutId), GeneratedComponentManager<Any> {

    abstract val vm: VM

    override fun createPresenter(): BaseViewModel = vm

    /**
     * Built once, on the first attach or getContext call, and returned by getContext in place of
     * the host context.
     */
    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * Read from the host context only when the wrapper is built. When true, getContext carries on
     * past a missing host context instead of returning null.
     */
    private var contextFixDisabled = false
    /**
     * Both onAttach overloads call inject, and this flag keeps injection to a single run.
     */
    private var injected = false
    private val componentLock = Any()

    /**
     * Volatile so the double-checked lock in generatedComponent creates a single manager even when
     * calls run at the same time.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    override fun getContext(): Context? {
        // A new fragment with no host context and the flag false gets null here.
        if (super.getContext() == null && !contextFixDisabled) return null
        initContextWrapper()
        return contextWrapper
    }

    /**
     * Runs only once. Later calls keep the first wrapper and flag even if the host context has
     * changed.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
                as ViewComponentManager.FragmentContextWrapper
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // On a repeat attach, the wrapper's activity must be this same activity. A fragment kept
        // across a new activity fails this check.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    /**
     * Some attach paths call only this overload, so it also builds the wrapper and injects.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    /**
     * The object from generatedComponent must implement LastStepDepositInjector, or the cast fails
     * on attach.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as LastStepDepositInjector).injectLastStepBriveLixScreen(this as LastStepBriveLixScreen)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get a context carrying this fragment, so Hilt views inside it can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's factory wraps the fragment's own default factory and uses it as a fallback.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
