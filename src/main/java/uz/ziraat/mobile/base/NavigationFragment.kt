package uz.ziraat.mobile.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.dialog.createInProcessDialog
import app.ext.NavControllerProperty
import app.ext.ViewUtils
import app.main.ScreenCallbacks
import app.navigation.NavigationAction
import app.navigation3.GlobalNavDirections
import uz.ziraat.core.base.AppUpdateException
import uz.ziraat.core.base.GlobalException
import uz.ziraat.core.base.InfoForUser
import uz.ziraat.core.base.NetworkException
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.ServerException
import uz.ziraat.core.base.TokenWrongException
import uz.ziraat.mobile.R

abstract class NavigationFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

  lateinit var navigateObserver: Observer<Any?>

  open val navController: NavController by lazy(LazyThreadSafetyMode.NONE) {
    findNavController()
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Each navigation request of the presenter goes to the NavController: Back pops one screen,
    // BackTo pops down to its destination, Close goes to the main screen; with the splash under the
    // screen (a start from the widget, not signed in) Close goes back to it, to the sign-in, as Back does.
    navigateObserver = Observer { action ->
      when (action) {
        is NavigationAction.ToDirections -> navController.navigate(action.directions)
        is NavigationAction.BackTo -> navController.popBackStack(action.destinationId, true)
        is NavigationAction.Close -> if (navController.previousBackStackEntry?.destination?.id == R.id.splashScreen) navController.navigateUp()
          else navController.navigate(GlobalNavDirections.toMainScreen())
        else -> navController.navigateUp()
      }
    }
    createPresenter().navigate.observe(viewLifecycleOwner, navigateObserver)
    createPresenter().error.observe(viewLifecycleOwner, errorObserver)
    createPresenter().status.observe(viewLifecycleOwner, statusObserver)
    // The presenter's failures (showError) go to the shared error handling.
    createPresenter().errors.observe(viewLifecycleOwner, ScreenObserver(1, this))
    ResourceObserver.attachTo(this) { onGlobalError(it) }
  }

  fun navigate(directions: NavDirections) = createPresenter().navigate(directions)

  fun back() = createPresenter().back()

  fun navigateBack() = createPresenter().navigateBack()

  fun close() = createPresenter().close()

  // A screen may have its own showMessage(String) (ForgotPasswordScreen's listener), so this one
  // takes another JVM name.
  @JvmName("showErrorMessage")
  fun showMessage(message: String?) {
    BaseFragment.showMessageDialog(this, getString(R.string.lbl_error), message ?: getString(R.string.lbl_error))
  }

  // The server's message is shown with its status code after it.
  fun showInternetError(message: String?, statusCode: Int?) {
    showMessage(message?.let { it + statusCode })
  }

  fun hideKeyboard() {
    val inputManager = requireActivity().getSystemService(
      Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager

    val currentFocusedView = requireActivity().currentFocus

    // With nothing focused, a new unattached View has a null window token.
    inputManager.hideSoftInputFromWindow(
      (currentFocusedView ?: View(activity)).windowToken,
      0
    )
  }

  fun showLoader() {
    // The loader exists only in MainActivity, so other hosts get no loader.
    if (activity is MainActivity) {
      ViewUtils.show((activity as MainActivity).binding.loaderView)
    }
  }

  fun hideLoader() {
    if (activity is MainActivity) {
      ViewUtils.hide((activity as MainActivity).binding.loaderView)
    }
  }

  fun setLoaderVisible(visible: Boolean) {
    if (visible) showLoader() else hideLoader()
  }


  @CallSuper
  override fun onStart() {
    // Clears any loader still showing each time this screen starts.
    hideLoader()
    super.onStart()
  }

  inner class ObserverResource<T>(
    private val onLoading: ((Boolean) -> Unit)? = null,
    private val onError: ((Throwable) -> Unit)? = null,
    private val onChanged: (T) -> Unit = {}
  ) : Observer<Result<T>> {
    override fun onChanged(value: Result<T>) {
      // Only Loading shows the loader; Success and Error both hide it.
      val isLoading = value == Result.Loading
      // Screen-specific callbacks take precedence over the shared loader and error handling
      onLoading?.invoke(isLoading) ?: setLoaderVisible(isLoading)
      if (value is Result.Success<T>) {
        onChanged.invoke(value.data)
      } else if (value is Result.Error) {
        // onError returns Unit, which is never null, so onGlobalError runs only when no onError
        // callback was supplied.
        onError?.invoke(value.error) ?: onGlobalError(value)
      }
    }
  }

  fun onGlobalError(error: Result.Error) {
    val e = error.error
    when {
      e is ServerException -> {
        BaseFragment.showMessageDialog(this, getString(R.string.lbl_error), getString(R.string.error_with_server))
      }
      e is NetworkException -> BaseFragment.showMessageDialog(this, getString(R.string.lbl_error), e.message ?: getString(R.string.lbl_error))
      else -> {
        when (e) {
          is GlobalException -> {
            // Every GlobalException, whatever its statusCode, opens the change-password screen and
            // returns before the generic dialog below.
            when (e.statusCode) {
              else -> {
                navController.navigate(R.id.actionGlobalChangePasswordScreen)
                return
              }
            }
          }
          is TokenWrongException -> {
            (activity as ScreenCallbacks).logOut()
            return
          }
          is AppUpdateException -> {
            (activity as ScreenCallbacks).showError()
            return
          }
          is InfoForUser -> {
            val dialog = createInProcessDialog(e.message)
            dialog.show()
            return
          }
          else -> {
          }
        }
        // Reached only for exception types not handled above; the message falls back from message
        // to localizedMessage to the generic label.
        val title = getString(R.string.lbl_error)
        val message = e.message ?: e.localizedMessage ?: getString(
          R.string.lbl_error
        )
        BaseFragment.showMessageDialog(this, title, message)
      }
    }
  }

  private val errorObserver = Observer<String?> { text ->
    val title = getString(R.string.lbl_error)
    BaseFragment.showMessageDialog(this@NavigationFragment, title, text ?: getString(R.string.lbl_error))
  }

  private val statusObserver = Observer<Any?> { }

  /** The host activity's NavController (R.id.navHostFragment), found through the activity. */
  val navController2: NavController by NavControllerProperty()

  fun handleGlobalError(error: Result.Error) = onGlobalError(error)

  /** Status 200 runs on200, 202 (the server asks for an SMS code) runs on202; others nothing. */
  fun <T> dispatchByCode(
    result: Result.Success<T>,
    on200: (Result.Success<T>) -> Unit = {},
    on202: (Result.Success<T>) -> Unit = {}
  ) = result.onGlobalStatus(on202 = on202, on200 = on200)

  /**
   * One Result of a request: the loader shows while it loads, a success goes to on200 or on202 by
   * its status (dispatchByCode), an error to the shared error handling.
   */
  fun <T> handleResult(
    result: Result<T>,
    on200: (Result.Success<T>) -> Unit = {},
    on202: (Result.Success<T>) -> Unit = {}
  ) {
    setLoaderVisible(result == Result.Loading)
    when (result) {
      is Result.Success -> dispatchByCode(result, on200, on202)
      is Result.Error -> handleGlobalError(result)
      else -> {
      }
    }
  }

  /**
   * Observer of a screen's Result (LiveData of Result<T>, typed or not): Loading goes to onLoading
   * (true, then false on the outcome), Error to onError, Success to onSuccess. Screens name it
   * as NavigationFragment.ResourceObserver, so it holds no reference to the fragment.
   */
  open class ResourceObserver<T>(
    private val onLoading: ((Boolean) -> Unit)? = null,
    private val onError: ((Throwable) -> Unit)? = null,
    private val onSuccess: (T) -> Unit = {}
  ) : Observer<Any?> {
    override fun onChanged(value: Any?) {
      onLoading?.invoke(value == Result.Loading)
      if (value is Result.Success<*>) {
        // Unchecked: the LiveData observed carries Result<T>.
        @Suppress("UNCHECKED_CAST")
        onSuccess(value.data as T)
      } else if (value is Result.Error) {
        onError?.invoke(value.error) ?: fallback?.invoke(value)
      }
    }

    /** Where an error goes when no onError is given: the shared error handling of the screen holding this observer. */
    var fallback: ((Result.Error) -> Unit)? = null

    companion object {
      /**
       * Gives the host's observers the host's shared error handling for errors they have no onError
       * for, as the first commit's ObserverResource does (onError ?: onGlobalError).
       */
      fun attachTo(host: Any, onGlobalError: (Result.Error) -> Unit) {
        var type: Class<*>? = host.javaClass
        while (type != null && !type.name.startsWith("androidx.")) {
          for (field in type.declaredFields) {
            if (field.type.isPrimitive || java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            (field.get(host) as? ResourceObserver<*>)?.fallback = onGlobalError
          }
          type = type.superclass
        }
      }

      operator fun <T> invoke(onDataReceived: (T) -> Unit) = ResourceObserver(onSuccess = onDataReceived)

      operator fun <T> invoke(data: (T) -> Unit, unit: Unit = Unit) = ResourceObserver(onSuccess = data)

      operator fun <T> invoke(
        loading: ((Boolean) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null,
        success: (T) -> Unit
      ) = ResourceObserver(loading, error, success)

      operator fun <T> invoke(
        setLoading: ((Boolean) -> Unit)? = null,
        setError: ((Throwable) -> Unit)? = null,
        setData: (T) -> Unit,
        unit: Unit = Unit
      ) = ResourceObserver(setLoading, setError, setData)

      /** The loading flag first, then the data. */
      operator fun <L : Boolean, T> invoke(onLoading: (L) -> Unit, onSuccess: (T) -> Unit) =
        ResourceObserver<T>({ @Suppress("UNCHECKED_CAST") onLoading(it as L) }, null, onSuccess)
    }
  }

  /** The same observer under the name screens and dialogs give it with onChanged for the data. */
  class ResultObserver<T>(
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: (T) -> Unit = {}
  ) : ResourceObserver<T>(onLoading, onError, onSuccess) {
    companion object {
      operator fun <T> invoke(
        onLoading: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onChanged: (T) -> Unit
      ) = ResultObserver(onLoading, onError, onChanged)
    }
  }

  /** The same observer under the name screens give it for one-off events. */
  class EventObserver<T>(
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: (T) -> Unit = {}
  ) : ResourceObserver<T>(onLoading, onError, onSuccess)

  companion object {
    @JvmStatic
    fun handleGlobalError(fragment: NavigationFragment, error: Result.Error) = fragment.onGlobalError(error)
  }

  fun <T> Result.Success<T>.onGlobalStatus(on202: (Result.Success<T>) -> Unit = {}, on200: (Result.Success<T>) -> Unit = {}) {
    // Only 200 and 202 dispatch; other codes are ignored.
    when (statusCode) {
      200 -> on200(this)
      202 -> on202(this)
      else -> {
      }
    }
  }

}
