/*
 * Shows the profile settings screen: the user's name, the last successful and failed login times,
 * four language buttons, and rows that open other screens or show an in-process dialog.
 * onViewCreated loads a centre-cropped background sized to the display through Coil and wires the
 * toolbar. It then subscribes observers to the view model's live data and passes in the current
 * Lingver language. Language taps go to the view model, and its languageSelect value sets the
 * locale and recreates the activity. Row taps go through onClick, which either asks the view model
 * to navigate or shows a dialog.
 */
package uz.ziraat.mobile.ui.profile_settings

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import java.util.Locale
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.request.ImageRequest
import coil.target.Target
import com.yariksoffice.lingver.Lingver
import app.dialog.showInProcessDialogOrDefault
import ext.ellipsize
import image.CenterCropTransformation
import loader.provideCoil
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import profilesettings.ProfileSettingsFragmentBase
import uz.ziraat.core.models.AppLanguages
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenProfileSettingsBinding
import uz.ziraat.mobile.ui.profile_settings.model.UserInfoDTO

class ProfileSettingsScreen : ProfileSettingsFragmentBase(R.layout.screen_profile_settings), View.OnClickListener {

    /**
     * Bound from the fragment's view, so it is read only while a view exists, as in onViewCreated
     * and the observers it registers.
     */
    val binding by viewBinding(ScreenProfileSettingsBinding::bind)

    override val viewModel by viewModels<ProfileSettingsVM>()

    /**
     * Dashes in each day become slashes, and each time keeps only its first five characters, so
     * "14:32:10" shows as "14:32". substring throws if a time string is shorter than five
     * characters.
     */
    private val userInfoObserver = NavigationFragment.ResourceObserver<UserInfoDTO>(
        data = {
            binding.user.text = "${it.firstName} ${it.lastName}"
            val date = it.lastLoginDay.replace("-", "/")
            val time = it.lastLoginTime.substring(0, 5)
            binding.dateSuccess.text = "$date $time"
            val dateFailed = it.lastLoginFailedDay.replace("-", "/")
            val timeFailed = it.lastLoginFailedTime.substring(0, 5)
            binding.dateFailed.text = "$dateFailed $timeFailed"
        }
    )

    /**
     * A logout signal from the view model ends the session through the host activity. The cast
     * throws if the host is not MainActivity.
     */
    private val loginObserver = Observer<Any?> {
        (requireActivity() as MainActivity).logOut()
    }

    private val clientObserver = Observer<Any?> {
        showInProcessDialogOrDefault(key = "P_client")
    }

    private val languageObserver = Observer<Any?> {
        requireActivity().recreate()
    }

    private val limitObserver = Observer<Any?> {
        requireActivity().recreate()
    }

    private val statementObserver = Observer<Any?> {
        requireActivity().recreate()
    }

    private val transactionObserver = Observer<Any?> {
        showInProcessDialogOrDefault()
    }

    // A chosen language is applied to the app's locale, then every screen is rebuilt in it.
    private val localeObserver = Observer<AppLanguages> {
        // The Locale is built from the enum's value alone, with no country part.
        Lingver.getInstance().setLocale(requireContext(), Locale(it.value))
        requireActivity().recreate()
    }

    // Marks the button of the language in use.
    private fun languageFlagObserver(selected: View) = Observer<Any?> {
        // Each language value gets its own observer. Whichever one fires selects its button and
        // clears the other three, so a change on russian leaves only langRu selected.
        with(binding) { listOf(langEn, langRu, langTr, langUz).forEach { it.isSelected = it == selected } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            textVersion.text = "v1.3.4"
            textVersion.ellipsize()
        }

        val loader = view.context.provideCoil()

        // Screen-sized background image behind the whole view
        with(view.context) {
            // The lifecycle is the view's rather than the fragment's, so the request is tied to
            // this view. The crop size is the full display width and height in pixels.
            val request = ImageRequest.Builder(this)
                .data(R.drawable.bg_new_light_silver)
                .target(BackgroundTarget(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        this@ProfileSettingsScreen.resources.displayMetrics.widthPixels,
                        this@ProfileSettingsScreen.resources.displayMetrics.heightPixels
                    )
                )
                .build()
            loader.enqueue(request)
        }

        with(binding.toolbarProfile) {
            setOnLeftIconClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setOnRightIconClickListener {
                // The logout result comes back through the logoutRequested observer, not from this
                // call.
                viewModel.logout()
            }
        }
        // All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // not doubled when a new view is created.
        viewModel.run {
            userInfo.observe(viewLifecycleOwner, userInfoObserver)
            logoutRequested.observe(viewLifecycleOwner, loginObserver)
            languageSelect.observe(viewLifecycleOwner, localeObserver)
            english.observe(viewLifecycleOwner, languageFlagObserver(binding.langEn))
            uzbek.observe(viewLifecycleOwner, languageFlagObserver(binding.langUz))
            russian.observe(viewLifecycleOwner, languageFlagObserver(binding.langRu))
            turkish.observe(viewLifecycleOwner, languageFlagObserver(binding.langTr))
        }
        // This runs after the observers are attached, so any value it posts reaches them on first
        // display.
        viewModel.setLanguage(Lingver.getInstance().getLanguage())

        with(binding) {
            // The rows share this fragment as their listener and are told apart by id in onClick.
            // The language buttons use their own lambdas.
            loginRecords.setOnClickListener(this@ProfileSettingsScreen)
            changePin.setOnClickListener(this@ProfileSettingsScreen)
            transactionLimit.setOnClickListener(this@ProfileSettingsScreen)
            accessLimit.setOnClickListener(this@ProfileSettingsScreen)
            client.setOnClickListener(this@ProfileSettingsScreen)
            customerRepresentative.setOnClickListener(this@ProfileSettingsScreen)
            notificationIcon.setOnClickListener(this@ProfileSettingsScreen)
            langEn.setOnClickListener {
                viewModel.updateLanguage(AppLanguages.ENGLISH)
            }
            langRu.setOnClickListener {
                viewModel.updateLanguage(AppLanguages.RUSSIAN)
            }
            langTr.setOnClickListener {
                viewModel.updateLanguage(AppLanguages.TURKISH)
            }
            langUz.setOnClickListener {
                viewModel.updateLanguage(AppLanguages.UZBEK)
            }
        }
    }

    /**
     * Sets the loaded drawable as the view's background. Start and error do nothing, so on failure
     * the view keeps the background it already had.
     */
    class BackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {}
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here falls through and does nothing. Four rows navigate
        // through the view model, and three rows only show a dialog, two of them with a key.
        when (view?.id) {
            R.id.login_records -> viewModel.navigate(NavigationAction(R.id.toLoginRecordsScreen))

            R.id.change_pin -> viewModel.navigate(NavigationAction(R.id.toChangePasswordScreen))

            R.id.transaction_limit -> showInProcessDialogOrDefault()

            R.id.client -> showInProcessDialogOrDefault(key = "P_client")

            R.id.access_limit -> showInProcessDialogOrDefault(key = "P_access_limit")

            R.id.customerRepresentative -> viewModel.navigate(NavigationAction(R.id.toCustomerRepScreen))

            R.id.notificationIcon -> viewModel.navigate(NavigationAction(R.id.toNotificationSettingsScreen))
        }
    }

    companion object {
        /** The screen's delegated binding, as the Java observers name it. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf(ProfileSettingsScreen::binding)
    }
}
