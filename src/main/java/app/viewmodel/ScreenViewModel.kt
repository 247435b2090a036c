package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uz.ziraat.core.util.vm.SingleLiveEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The members screens and view models call on [BaseViewModel] that take Kotlin suspend blocks or
 * are read as Kotlin properties: navigation requests go out on [BaseViewModel.events] as
 * NavigationAction values, coroutines run in the view model's scope.
 */
abstract class ScreenViewModel : ViewModel() {

    private val base: BaseViewModel get() = this as BaseViewModel

    /** The navigation actions the screen hands to its NavController. */
    val navigate: LiveData<Any?> get() = base.events

    /** Message texts the screen shows in an error dialog. */
    val error = SingleLiveEvent<String?>()

    /** Dialog events of the screen. */
    val status: LiveData<Any?> get() = base.dialogEvents

    fun navigate(directions: NavDirections) = base.showMessage(directions)

    fun back() = base.sendBack()

    fun navigateBack() = base.sendBack()

    fun close() = base.sendClose()

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch(context, block = block)

    fun launch(
        viewModel: BaseViewModel,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModel.launch(context, block)

    fun request(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

    fun execute(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
}
