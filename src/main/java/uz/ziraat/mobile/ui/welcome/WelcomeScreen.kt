/*
 * Runs the welcome screen. It loads a red background image cropped to the screen size, sends each
 * action button tap to the view model as a navigation direction, and opens a language sheet from
 * the settings icon. Taps and sheet callbacks do not navigate by themselves; each hands a
 * direction object to viewModel.showMessage. Picking a language stores it through the view model,
 * switches the locale with Lingver, relabels the buttons and restarts the host activity so the new
 * locale reaches every screen.
 */
package uz.ziraat.mobile.ui.welcome

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import image.CenterCropTransformation
import ui.language.LanguageSheetFragment
import logging.LogRouter
import app.navigation3.GlobalNavDirections.ToWebViewScreenAction
import util.toWebUrl
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenWelcomeBinding
import app.hilt.welcome.ToLoanCalcArgs
import app.hilt.welcome.WelcomeFragmentBase
import java.util.Locale

@AndroidEntryPoint
class WelcomeScreen : WelcomeFragmentBase(R.layout.screen_welcome), View.OnClickListener {
    private val binding by viewBinding(ScreenWelcomeBinding::bind)
    private val viewModel: WelcomeScreenVM by viewModels()
    override fun createPresenter() = viewModel
    /**
     * Holds the latest sheet so its own callbacks can dismiss it; showMoreSheet replaces it on
     * every call.
     */
    private var moreSheet: LanguageSheetFragment? = null

    override fun onClick(v: View?) {
        // A null view or an id not listed below falls through and does nothing.
        when (v?.id) {
            R.id.actionNext -> viewModel.showMessage(ActionOnlyNavDirections(R.id.actionGlobalLoginScreen))
            R.id.actionLoanCalc -> viewModel.showMessage(ToLoanCalcArgs())
            R.id.actionNearestBranch -> viewModel.showMessage(ActionOnlyNavDirections(R.id.toMapsFragment))
            R.id.actionCallCenter -> viewModel.showMessage(ActionOnlyNavDirections(R.id.toCallCenterDialog))
            R.id.actionFinancialData -> viewModel.showMessage(ActionOnlyNavDirections(R.id.toFinancialDataScreen))
            // The legal warning page is appCache.subtitle turned into a web URL and opened in the
            // web view screen.
            R.id.actionLegalWarning -> viewModel.showMessage(ToWebViewScreenAction(appCache.subtitle.toWebUrl()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideLoader()

        val loader = view.context.imageLoader
        // The screen's pixel size goes to CenterCropTransformation, so the background is cropped
        // to fill the display.
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels

        // Loads the background drawable scaled to the screen and sets it as the view background
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_red)
            .target(object : Target {
                // Start and error are ignored, so a failed load leaves whatever background the
                // view already had.
                override fun onStart(placeholder: Drawable?) = Unit
                override fun onError(error: Drawable?) = Unit

                override fun onSuccess(result: Drawable) {
                    // The view is set directly as the target, so the drawable replaces the root
                    // view's background, not an ImageView's.
                    view.background = result
                }
            })
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(width, height))
            .build()

        loader.enqueue(request)

        binding.actionNext.setOnClickListener(this)
        binding.actionLoanCalc.setOnClickListener(this)
        binding.actionNearestBranch.setOnClickListener(this)
        binding.actionFinancialData.setOnClickListener(this)
        binding.actionCallCenter.setOnClickListener(this)
        binding.actionLegalWarning.setOnClickListener(this)

        binding.settings.setOnClickListener { showMoreSheet() }
    }

    private fun showMoreSheet() {
        // The icon changes while the sheet is open, and onDestroyCallback puts the dots icon back.
        binding.settings.setImageResource(R.drawable.horizontal_more_white)
        moreSheet = LanguageSheetFragment().apply {

            // The steps run in this order: save the language, set the Lingver locale from
            // language.value, reload the seven labels from resources, restart the activity with
            // its own intent, then dismiss the sheet.
            onLanguageSelected = { language ->
                viewModel.updateLanguage(language)
                LogRouter.log("changeLanguage: ${language.value}")
                val lingver = Lingver.getInstance()
                val context = this@WelcomeScreen.requireContext()
                val newLocale = Locale(language.value)

                lingver.setLocale(context, newLocale)

                binding.textTitle.text = this@WelcomeScreen.getString(R.string.lbl_welcome)
                binding.actionNext.text = this@WelcomeScreen.getString(R.string.btn_login)
                binding.actionLoanCalc.text = this@WelcomeScreen.getString(R.string.lbl_loan_calc)
                binding.actionNearestBranch.text = this@WelcomeScreen.getString(R.string.lbl_nearest_branch)
                binding.actionFinancialData.text = this@WelcomeScreen.getString(R.string.lbl_exchange)
                binding.actionLegalWarning.text = this@WelcomeScreen.getString(R.string.lbl_legal_warning)
                binding.actionCallCenter.text = this@WelcomeScreen.getString(R.string.nav_ttl_contact_center)

                // Restart the activity so the new locale is applied everywhere
                val intent = this@WelcomeScreen.requireActivity().intent
                this@WelcomeScreen.requireActivity().finish()
                this@WelcomeScreen.startActivity(intent)

                moreSheet?.dismiss()
            }

            // Dismisses the sheet and asks for navigation to the toAboutApp destination.
            onRetryCallback = {
                moreSheet?.dismiss()
                viewModel.showMessage(ActionOnlyNavDirections(R.id.toAboutApp))
            }

            // Only dismisses the sheet.
            onOpenCallback = {
                moreSheet?.dismiss()
            }

            // Dismisses the sheet, then opens the system chooser to share the app's store page as
            // plain text.
            onCloseCallback = {
                moreSheet?.dismiss()
                val sharingIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=uz.ziraat.mobile"
                    )
                    type = "text/plain"
                }
                val str = Intent.createChooser(sharingIntent, null)
                this@WelcomeScreen.startActivity(str)
            }

            onDestroyCallback = {
                binding.settings.setImageResource(R.drawable.ic_white_dots)
            }

        }.also {
            val fm = childFragmentManager
            val tag = LanguageSheetFragment.TAG
            // The sheet is shown only when no fragment with this tag is already in the child
            // fragment manager, so a second tap does not stack a second sheet.
            if (fm.findFragmentByTag(tag) == null) {
                it.show(fm, tag)
            }
        }
    }
}
