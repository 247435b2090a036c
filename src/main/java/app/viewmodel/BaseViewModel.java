/*
 * Base view model that reports navigation actions and errors through single-delivery live events
 * and starts coroutines in the view model scope. showMessage, sendBack and sendClose post to
 * events, and showError posts to errors.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.navigation.NavigationAction;

import androidx.navigation.NavDirections;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;

public abstract class BaseViewModel extends ScreenViewModel {

    public final SingleLiveEvent events = new SingleLiveEvent();
    public final SingleLiveEvent dialogEvents = new SingleLiveEvent();
    public final SingleLiveEvent errors = new SingleLiveEvent();

    public final void showMessage(NavDirections navArgs) {
        events.setValue(new NavigationAction.ToDirections(navArgs));
    }

    public final void sendBack() {
        events.setValue(NavigationAction.Back.INSTANCE);
    }

    public final void sendClose() {
        events.setValue(NavigationAction.Close.INSTANCE);
    }
    public final void showError(Throwable error) {
        // A null error throws here instead of being posted to observers.
        Intrinsics.checkNotNullParameter(error, "error");
        errors.setValue(error);
    }

    // Bit 0 of defaults selects the empty context; the start mode is always the default one.
    public static Job launch(BaseViewModel viewModel, CoroutineContext.Element element, Function2 block, int defaults) {
        // For example, defaults 1 discards element and uses the empty context, while defaults 0
        // keeps element.
        CoroutineContext context = element;
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // No start parameter is taken, so the default start is used.
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        // Dereferences viewModel so a null one fails with NullPointerException before anything
        // starts.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineStart, "start");
        // Coroutines run in the view model scope, so they are cancelled when the view model is
        // cleared.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), context, coroutineStart, block);
    }
}
