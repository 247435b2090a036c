/*
 * Runs the login screen. On every resume the fragment fetches a captcha and shows its image. When
 * the next button is tapped, it checks the phone and password fields and then asks the view model
 * to log in. Results come back through three LiveData observers that are registered in
 * onViewCreated against the view lifecycle. On success, the phone field text and the name go into
 * appCache and confirm-screen args go to viewModel.showMessage; on failure, a dialog appears and
 * the captcha reloads. On the next visit the cached phone number fills the field and sets the
 * switch.
 */
package uz.ziraat.mobile.ui.login

import uz.ziraat.mobile.ui.login.LoginScreenVM.Companion.MILLIS_IN_MINUTE
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.login.navigation.LoginBaseFragment
import app.login.navigation.ToConfirmScreenArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import app.dialog.createInProcessDialog
import app.ext.Base64ExtKt.decodeBitmap
import app.ext.hide
import app.ext.show
import image.CenterCropTransformation
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.Observer
import viewfinder.ViewFinder
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.base.util.StatusBlock
import uz.ziraat.mobile.databinding.ScreenLoginBinding
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginDTO

class LoginScreen : LoginBaseFragment(R.layout.screen_login),
    View.OnClickListener {

    val viewModel: LoginScreenVM by viewModels()

    override fun createPresenter() = viewModel

    private val binding by viewBinding(ScreenLoginBinding::bind)

    /**
     * Scroll wrapping follows backEnabled, a public var that starts as true.
     */
    override fun wrapInScrollView(): Boolean {
        return backEnabled
    }

    var backEnabled = true

    /**
     * During loading the next button is disabled, so a tap cannot start a login. When the captcha
     * arrives, its public key is kept in appCache and the decoded image replaces the previous one.
     */
    private val captchaObserver = ObserverResource<Captcha>(
        onLoading = { isLoading ->
            binding.actionNext.isEnabled = !isLoading
            setLoaderVisible(isLoading)
        }, onChanged = {
            appCache.pubKey = it.pubKey
            binding.imageCaptcha.setImageBitmap(decodeBitmap(it.captchaImg))
        }
    )

    private val loginObserver = ObserverResource<LoginDTO>(
        onLoading = { isLoading ->
            binding.actionNext.isEnabled = !isLoading
            setLoaderVisible(isLoading)
        },
        onError = {
            createInProcessDialog(message = it.message).show()
            viewModel.loadCaptcha()
        },
        onChanged = {
            with(viewModel) {
                // With the switch off, both fullName and the stored phone become empty strings, so
                // the next onViewCreated leaves the switch unchecked. With it on, names "A", "B",
                // "C" give "A B C".
                val fullName = if (binding.switchButton.isChecked) {
                    "${it.firstName} ${it.lastName} ${it.middleName}"
                } else ""
                val smsCode = if (binding.switchButton.isChecked) {
                    binding.inputSmsCode.text?.toString() ?: ""
                } else ""
                appCache.phoneNumber = smsCode
                appCache.fullName = fullName
                // The confirm-screen args always take the raw field texts and the formatted name,
                // whatever the switch state. They go through showMessage, as the forgot-password
                // directions do.
                ToConfirmScreenArgs(
                    binding.inputSmsCode.text?.toString() ?: "",
                    binding.inputPassword.text?.toString() ?: "",
                    it.message,
                    String.format(
                        "%s %s %s", it.firstName, it.lastName, it.middleName
                    )
                ).also(viewModel::showMessage)
            }
        }
    )

    private val eventObserver = Observer<ViewFinder.Tick> {
        with(viewModel) {
            binding.apply {
                // The tick's timer value is multiplied by MILLIS_IN_MINUTE and handed to setTimer
                // with the binding. For example, a timer of 2 gives 2 * MILLIS_IN_MINUTE.
                val seconds = MILLIS_IN_MINUTE * it.timer.toLong()
                setTimer(seconds, this)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textForgotPassword -> ActionOnlyNavDirections(
                R.id.toForgotPasswordScreen
            ).also(viewModel::showMessage)
            R.id.buttonRefresh -> {
                viewModel.loadCaptcha()
            }
            R.id.actionNext -> {
                // An invalid phone number or password stops the login request
                var passwordIsValid = true
                var phoneIsValid = true
                // Both checks always run, so both error groups can show at once. Take an
                // 11-character phone and an 8-character password: the phone fails, the password
                // passes but leaves the phone group visible, and login is not called.
                run validationPhone@{
                    // Needs at least 12 characters. Failing shows the phone group and focuses it
                    // and stops the login request.
                    if (binding.inputSmsCode.text.toString().isNotEmpty() && binding.inputSmsCode.text?.length!! > 11) {
                        return@validationPhone
                    }
                    binding.groupPhoneNumber.show()
                    binding.inputSmsCode.requestFocus()
                    phoneIsValid = false
                }
                run validationPassword@{
                    // Passes only with at least 6 characters, and then hides the phone group too
                    // when the phone check above passed.
                    if (binding.inputPassword.text.toString().isNotEmpty() && binding.inputPassword.text?.length!! > 5) {
                        if (phoneIsValid) binding.groupPhoneNumber.hide()
                        binding.groupPassword.hide()
                        return@validationPassword
                    }
                    binding.groupPassword.show()
                    binding.inputPassword.requestFocus()
                    passwordIsValid = false
                }
                if (passwordIsValid && phoneIsValid) {
                    // The password goes first and the phone second.
                    viewModel.login(
                        binding.inputPassword.text?.toString() ?: "",
                        binding.inputSmsCode.text?.toString() ?: ""
                    )
                }
            }
            // Selected means visible: a null transformation shows plain text, and otherwise the
            // characters are masked. The selection is then moved to the text length so the cursor
            // sits at the end after the swap.
            R.id.eyeAction -> {
                binding.eyeAction.also {
                    it.isSelected = !it.isSelected
                }
                binding.inputPassword.transformationMethod =
                    if (binding.eyeAction.isSelected) null else {
                        PasswordTransformationMethod()
                    }
                binding.inputPassword.setSelection(binding.inputPassword.length())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the first display also triggers the first captcha
        // load.
        viewModel.loadCaptcha()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).statusBlock = StatusBlock.ON_LOGIN
        // The red background is center-cropped to the screen's pixel size and fades in over 2000
        // ms. The request is bound to the view lifecycle, so it does not outlive the view.
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context).apply {
            data(R.drawable.bg_red)
            target(
                onSuccess = {
                    view.background = it
                }
            )
            crossfade(2000)
            lifecycle(viewLifecycleOwner)
            val (width, height) = resources.displayMetrics.let {
                it.widthPixels to it.heightPixels
            }
            transformations(CenterCropTransformation(width, height))
        }.build()
        imageLoader.enqueue(request)
        with(binding) {
            toolbarLogin.setOnLeftIconClickListener {
                requireActivity().onBackPressed()
            }
            eyeAction.setOnClickListener(this@LoginScreen)
            actionNext.setOnClickListener(this@LoginScreen)
            buttonRefresh.setOnClickListener(this@LoginScreen)
            textForgotPassword.setOnClickListener(this@LoginScreen)

            // Because these observers are bound to viewLifecycleOwner, they stop receiving updates
            // once the view is destroyed.
            viewModel.loginEvent.observe(viewLifecycleOwner, loginObserver)
            viewModel.captchaState.observe(viewLifecycleOwner, captchaObserver)
            viewModel.refreshTimer.observe(viewLifecycleOwner, eventObserver)

            // A cached non-empty number fills the phone field and turns the switch on; null or
            // empty clears the field and turns it off.
            appCache.phoneNumber.also {
                inputSmsCode.setText(it ?: "")
                switchButton.isChecked = !it.isNullOrEmpty()
            }
        }
    }

}
