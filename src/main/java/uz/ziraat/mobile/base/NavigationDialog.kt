/*
 * Base class for navigation-aware dialogs that routes presenter events to navigation, drives the
 * loader owned by MainActivity and turns failed Result values into message dialogs or a logout.
 * onViewCreated wires the presenter's event stream and a global error observer, so subclasses must
 * supply createPresenter. The shared loader view is toggled from each Result emission and is
 * always hidden on dismiss. Errors either go to a caller-supplied handler or to onGlobalError,
 * which picks the reaction by exception type.
 */
package uz.ziraat.mobile.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseDialogFragment
import app.ext.hide
import app.ext.show
import app.main.ScreenCallbacks
import app.main.ScreenObserver2
import uz.ziraat.core.base.GlobalException
import uz.ziraat.core.base.InfoForUser
import uz.ziraat.core.base.NetworkException
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.ServerException
import uz.ziraat.core.base.TokenWrongException
import uz.ziraat.mobile.R

abstract class NavigationDialog(@LayoutRes layoutResId: Int) : BaseDialogFragment(layoutResId) {

    /**
     * The lookup runs on first access with no locking, so it must happen on the main thread once
     * the dialog is attached to a NavController; findNavController throws otherwise.
     */
    val navController: NavController by lazy(LazyThreadSafetyMode.NONE) { findNavController() }
    lateinit var navigateObserver: Observer<Any>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter's events are NavigationAction values; ScreenObserver2 kind 0 hands them
        // to this dialog's NavController.
        navigateObserver = ScreenObserver2(0, this)
        // Bound to viewLifecycleOwner, the observer is removed when the view is destroyed, so a
        // recreated view does not receive events twice.
        createPresenter().events.observe(viewLifecycleOwner, navigateObserver)
        NavigationFragment.ResourceObserver.attachTo(this) { onGlobalError(it) }
    }

    /**
     * The loader belongs to MainActivity's binding; under any other host activity, or with no
     * binding, nothing changes.
     */
    fun setLoading(isLoading: Boolean) {
        (activity as? MainActivity)?.binding?.loaderView?.let { view ->
            if (isLoading) view.show() else view.hide()
        }
    }

    fun hideLoader() {
        (activity as? MainActivity)?.binding?.loaderView?.let { view ->
            view.hide()
        }
    }

    /**
     * Final so no subclass can skip hiding the loader; hiding before super keeps a pending Loading
     * state from leaving the shared loader visible after the dialog is gone.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        hideLoader()
        super.onDismiss(dialog)
    }

    /**
     * Setup observer that listen viewModel states.
     * viewModel state can change to showLoading, showError, showSuccess
     */
    inner class ObserverResource<T>(
        val onLoading: ((Boolean) -> Unit)? = null,
        val onError: ((Throwable) -> Unit)? = null,
        val onChanged: (T?) -> Unit = {}
    ) : Observer<Result<Any?>> {
        // Every emission reports a loading flag, so Success and Error both switch the loader off.
        // For example, Loading gives true, then Success gives false and passes its data on, while
        // Error gives false and goes to onError or the global handler.
        override fun onChanged(value: Result<Any?>) {
            val isLoading = value is Result.Loading
            if (onLoading == null) {
                setLoading(isLoading)
            } else
                onLoading.invoke(isLoading)

            if (value is Result.Success<*>)
                onChanged.invoke(value.data as T)
            else if (value is Result.Error)
                if (onError != null) onError.invoke(value.error) else onGlobalError(value)
        }
    }

    /** The Result observer dialogs name NavigationDialog.ResultObserver, data under onChanged. */
    class ResultObserver<T>(
        onLoading: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onSuccess: (T) -> Unit = {}
    ) : NavigationFragment.ResourceObserver<T>(onLoading, onError, onSuccess) {
        companion object {
            /**
             * Lets callers write ResultObserver { data -> ... }, with the trailing lambda passed
             * on as onSuccess.
             */
            operator fun <T> invoke(
                onLoading: ((Boolean) -> Unit)? = null,
                onError: ((Throwable) -> Unit)? = null,
                onChanged: (T) -> Unit
            ) = ResultObserver(onLoading, onError, onChanged)
        }
    }

    companion object {
        @JvmStatic
        fun handleGlobalError(dialog: NavigationDialog, error: Result.Error) = dialog.onGlobalError(error)

        /**
         * Handles global error appearance.
         */
        fun NavigationDialog.onGlobalError(
            result: Result.Error
        ) {
            when (val error = result.error) {
                is ServerException -> {
                    showMessageDialog(
                        getString(R.string.lbl_error),
                        getString(R.string.error_with_server) ?: getString(R.string.lbl_error)
                    )
                }
                is NetworkException -> {
                    showMessageDialog(
                        getString(R.string.lbl_error),
                        error.message ?: getString(R.string.lbl_error)
                    )
                }
                is GlobalException -> {
                    val message = error.message
                    // The status code is appended with no separator, so message "Failed" and code
                    // 500 show "Failed500". A null message shows the generic error label.
                    val code = error.statusCode
                    showMessageDialog(
                        getString(R.string.lbl_error),
                        (message?.let { it + code } ?: getString(R.string.lbl_error))
                    )
                }
                is TokenWrongException -> {
                    (activity as ScreenCallbacks).logOut()
                }
                is InfoForUser -> {
                }
                else -> {
                    // The text falls back from message to localizedMessage, then to the generic
                    // label.
                    showMessageDialog(
                        getString(R.string.lbl_error),
                        result.error.message ?: result.error.localizedMessage
                        ?: getString(R.string.lbl_error)
                    )
                }
            }
        }
    }
}
