/*
 * Login screen for a returning profile, where the user enters only a password. The captcha is
 * fetched each time the screen resumes, and it can also be refreshed by hand. Its observer saves
 * the captcha's public key to the app cache and shows the decoded image. Pressing Next checks that
 * the password field is not empty, then calls viewModel.login. The login observer either navigates
 * to the confirm screen with the profile's full name or shows an error and fetches a new captcha.
 */
package uz.ziraat.mobile.ui.login_profile

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.graphics.drawable.Drawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.login.HiltLoginProfileFragment
import app.login.navigation.ToConfirmScreenArgs
import app.ext.Base64ExtKt.decodeBitmap
import androidx.navigation.ActionOnlyNavDirections
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.base.util.StatusBlock
import uz.ziraat.mobile.databinding.ScreenLoginProfileBinding
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginDTO

class LoginProfileScreen : HiltLoginProfileFragment(R.layout.screen_login_profile),
    View.OnClickListener {

    private val viewModel by viewModels<LoginProfileScreenVM>()

    /**
     * Returned by wrapInScrollView; true unless something outside this file sets it.
     */
    var backEnabled = true

    private val binding by viewBinding(ScreenLoginProfileBinding::bind)

    /**
     * Falls back to an empty string when the field's text is null. It is read again when the login
     * result arrives, so the confirm args carry the field's value at that moment.
     */
    val password get() = binding.inputPassword.text?.toString() ?: ""

    override fun createPresenter() = viewModel

    /**
     * While a request runs, Next is disabled and the loader is shown, so the same password cannot
     * be sent twice.
     */
    private val loginObserver =
        ObserverResource<LoginDTO>(onLoading = {
            binding.actionNext.isEnabled = !it
            setLoaderVisible(it)
        }, onError = {
            showMessageDialog(
                this, getString(R.string.lbl_error),
                it.message ?: it.localizedMessage ?: getString(R.string.lbl_error)
            ).also {
                // Every failed login fetches a fresh captcha after the error dialog is shown.
                viewModel.loadCaptcha()
            }
        }, onChanged = {
            viewModel.navigate(
                ToConfirmScreenArgs(
                    "",
                    password,
                    it.message,
                    "%s %s %s".format(it.firstName, it.lastName, it.middleName)
                )
            )
        })

    /**
     * Saves the public key before showing the image, so each new captcha also replaces the stored
     * key.
     */
    private val captchaObserver = ObserverResource<Captcha>(onLoading = {
        binding.actionNext.isEnabled = !it
        setLoaderVisible(it)
    }, onChanged = {
        appCache.savePubKey(it.pubKey)
        binding.imageCaptcha.setImageBitmap(decodeBitmap(it.captchaImg))
    })

    private val stateObserver = Observer<Unit> {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonRefresh -> {
                viewModel.loadCaptcha()
            }
            // Selected means the password is visible: a null transformation shows plain text, and
            // the password transformation masks it.
            R.id.eyeAction -> {
                binding.eyeAction.isSelected = !binding.eyeAction.isSelected
                binding.inputPassword.transformationMethod =
                    if (!binding.eyeAction.isSelected) PasswordTransformationMethod()
                    else null
                // Changing the transformation method can move the cursor, so this puts it back at
                // the end of the text.
                binding.inputPassword.setSelection(binding.inputPassword.length())
            }
            R.id.actionNext -> {
                // An empty field shows an inline error and takes focus, and no login request is
                // sent.
                if (binding.inputPassword.text.toString().isEmpty()) {
                    binding.inputPassword.error = getString(R.string.lbl_fill_blank)
                    binding.inputPassword.requestFocus()
                } else {
                    viewModel.login(password, "")
                }
            }
            R.id.textForgotPassword -> {
                viewModel.navigate(ActionOnlyNavDirections(R.id.toForgotPasswordScreen))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the captcha image and key are fresh
        // whenever the screen returns.
        viewModel.loadCaptcha()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).statusBlock = StatusBlock.ON_LOGIN
        // Loads the red background drawable, scaled to the screen size, into the root view's background
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_red)
                .target(BackgroundTarget(view))
                .allowHardware(false)
                .crossfade(2000)
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels,
                    )
                )
                .build()
        )

        binding.toolbarLogin.onLeftIconClickListener = Runnable {
        }

        binding.eyeAction.setOnClickListener(this)
        binding.actionNext.setOnClickListener(this)
        binding.buttonRefresh.setOnClickListener(this)
        binding.textForgotPassword.setOnClickListener(this)

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // attached again when the view is recreated.
        viewModel.apply {
            loginEvent.observe(viewLifecycleOwner, loginObserver)
            captcha.observe(viewLifecycleOwner, captchaObserver)
            sessionTimer.observe(viewLifecycleOwner, stateObserver)
        }

        // The name comes from the app cache, not from a request made by this screen.
        binding.profileName.text = appCache.userName
    }

    override fun wrapInScrollView(): Boolean {
        return backEnabled
    }

    /**
     * Only a successful load changes anything, by setting the drawable as the view's background;
     * start and error leave the current background as it is.
     */
    class BackgroundTarget(private val view: View) : Target {

        override fun onStart(placeholder: Drawable?) {}

        override fun onError(error: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }
}
