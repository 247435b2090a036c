package uz.ziraat.mobile.ui.welcome

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.widget.ImageView
import app.account.details.SharedSessionSettings
import com.yariksoffice.lingver.Lingver
import org.junit.After
import org.junit.Assert.assertEquals
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.findText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.language.LanguageSheetFragment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Jobs 4 and 80 from the app's start: the welcome screen's ⋯ sheet sets the language the app keeps
 * and shows.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeLanguageTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    @Test
    fun pickingUzbekKeepsAndAppliesIt() {
        app.idle(4)
        // The greeting shows from the start.
        app.usable(app.activity.findViewById(R.id.textTitle))
        // The greeting heads the screen, above its actions.
        app.assertTopToBottom(app.activity.findViewById(R.id.textTitle), app.activity.findViewById(R.id.actionNext))
        app.click(R.id.settings)
        val sheet = app.screen.childFragmentManager.findFragmentByTag(LanguageSheetFragment.TAG) as LanguageSheetFragment
        // The flags under their heading, and the sheet's Close last.
        app.assertTopToBottom(*listOf(R.id.lang_select, R.id.actionUZ, R.id.close_dialog).map { app.usable(sheet.requireView().findViewById(it)) }.toTypedArray())
        // Each flag shows its language's name, and a tap on the name picks it.
        val names = listOf(R.string.signin_lang_en, R.string.signin_lang_ru, R.string.signin_lang_tr, R.string.signin_lang_uz)
        names.forEach { app.usable(app.findText(app.activity.getString(it)) ?: throw AssertionError("no " + app.activity.getString(it))) }
        // The chosen language's flag is drawn round, the others as plain rectangles: Russian, the default, first.
        assertEquals(listOf(false, true, false, false), chosenFlags(sheet))
        val name = app.findText(app.activity.getString(R.string.signin_lang_uz))!!
        val at = IntArray(2).also { name.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            sheet.requireView().rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + name.width / 2f, at[1] + name.height / 2f, 0))
        app.idle()
        val session = SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        assertEquals("uz", session.subtitle)
        assertEquals("uz", Lingver.getInstance().language)
        // The app's texts follow (job 80): the welcome screen's greeting is Uzbek.
        assertEquals("Xush kelibsiz", app.activity.getString(R.string.lbl_welcome))
        // Opened again, the sheet shows Uzbek's flag alone as chosen.
        app.click(R.id.settings)
        assertEquals(listOf(false, false, false, true), chosenFlags(app.screen.childFragmentManager.findFragmentByTag(LanguageSheetFragment.TAG) as LanguageSheetFragment))
    }

    /** Whether each flag (English, Russian, Turkish, Uzbek) shows the round chosen art. */
    private fun chosenFlags(sheet: LanguageSheetFragment) = listOf(R.id.actionEN, R.id.actionRU, R.id.actionTR, R.id.actionUZ)
        .map { (sheet.requireView().findViewById<ImageView>(it).drawable as GradientDrawable).shape == GradientDrawable.OVAL }
}
