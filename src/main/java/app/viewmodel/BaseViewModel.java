package app.viewmodel;

import a6.c_2;

import androidx.lifecycle.ViewModel;

import app.navigation.NavigationAction;

import j1.l_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

import md.p;

import nd.g_2;

import uz.ziraat.core.util.vm.SingleLiveEvent;

import xd.d1_2;
import xd.w0_2;

/**
 * Base for screen view models. Navigation, dialog and error events go out through three separate
 * event fields, so observers can listen to each one on its own.
 */
public abstract class BaseViewModel extends ViewModel {

    public final SingleLiveEvent events = new SingleLiveEvent();
    public final SingleLiveEvent dialogEvents = new SingleLiveEvent();
    public final SingleLiveEvent errors = new SingleLiveEvent();

    public final void showMessage(l_2 navArgs) {
        events.setValue(new NavigationAction.ToDirections(navArgs));
    }

    public final void showLoading() {
        events.setValue(NavigationAction.Back.INSTANCE);
    }

    public final void hideLoading() {
        events.setValue(NavigationAction.Close.INSTANCE);
    }
    public final void showError(Throwable error) {
        g_2.f(error, "error");
        errors.setValue(error);
    }

    // Bit 0 of defaults selects the empty context, bit 1 the default start mode.
    public static d1_2 launch(BaseViewModel viewModel, CoroutineContext.Element element, p block, int defaults) {
        CoroutineContext context = element;
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Bit 1 picks the default start. With bit 1 clear, start stays null.
        CoroutineStart coroutineStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : null;
        viewModel.getClass();
        g_2.f(context, "context");
        g_2.f(coroutineStart, "start");
        CoroutineContext scopeContext = CoroutineContextKt.b(c_2.w(viewModel), context);
        // Only a LAZY start builds the other coroutine type, which is handed the block up front.
        // Any other start passes the block only to l0 below.
        d1_2 coroutine = coroutineStart == CoroutineStart.LAZY ? new w0_2(scopeContext, block) : new d1_2(scopeContext, true);
        coroutine.l0(coroutineStart, coroutine, block);
        return coroutine;
    }
}
