package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreen;

/**
 * Both onAttach overloads cast this to ConversionScreen, so every subclass must be one or attach
 * fails with ClassCastException.
 */
public abstract class ConversionScreenBaseFragment extends NavigationFragment implements nc.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean contextNeedsFix;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ConversionScreenBaseFragment(int i) {
        super(i);
    }

    /**
     * Builds the wrapper and sets contextNeedsFix only once; later calls keep the first base
     * context.
     */
    private void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextNeedsFix = ic.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object h() {
        // The field is volatile, so the unlocked first read sees a fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // The check passes on first attach, while the wrapper is still null, or when f_2.b of the
        // wrapper is this same activity.
        q5.a_2.l(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // onAttach(Context) reaches onAttach(Activity) through super, so without this flag
        // injection would run twice. The flag never resets, so a reattached instance is not
        // injected again.
        if (!this.injected) {
            this.injected = true;
            ((ConversionScreenInjector) h()).injectConversionScreen((ConversionScreen) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Every call wraps a fresh inflater clone in a new wrapper rather than reusing
        // componentContextWrapper.
        return cloneInContext.cloneInContext(new ViewComponentManager$FragmentContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextNeedsFix was set. Otherwise it returns the
        // wrapper, building it here if needed.
        if (super.getContext() == null && !this.contextNeedsFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ConversionScreenInjector) h()).injectConversionScreen((ConversionScreen) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
