@file:JvmName("FragmentExtensions")

package app.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.io.File

/*
 * Kotlin entry points of the Java helpers in FragmentExtKt, TextViewExtKt and Base64ExtKt, in the
 * forms the screens call them.
 */

/** While enabled, each back press runs onBack instead of going back. */
fun Fragment.addBackPressCallback(enabled: Boolean, onBack: () -> Unit) =
    FragmentExtKt.addBackPressCallback(this, enabled, onBack)

/** Hands value under key to the screen below this one on the back stack. */
fun <T> Fragment.setNavResult(value: T, key: String) = FragmentExtKt.setNavResult(this, value, key)

/** The value a screen above handed back under key, or null without a back-stack entry. */
fun <T> Fragment.getNavResult(key: String): MutableLiveData<T>? = FragmentExtKt.getNavResult(this, key)

fun Fragment.shareText(text: String) = FragmentExtKt.shareText(this, text)

@JvmName("shareTextOf")
fun shareText(fragment: Fragment, text: String) = FragmentExtKt.shareText(fragment, text)

/** Writes the Base64 PDF to share.pdf in the app's files; null when that fails. */
fun saveBase64Pdf(context: Context, base64: String): File? = Base64ExtKt.saveBase64Pdf(context, base64)

@JvmName("saveBase64PdfExt")
fun Context.saveBase64Pdf(base64: String): File? = Base64ExtKt.saveBase64Pdf(this, base64)

fun setTextAsync(textView: AppCompatTextView, text: String?) = TextViewExtKt.setTextAsync(textView, text ?: "")

@JvmName("setTextAsyncExt")
fun AppCompatTextView.setTextAsync(text: String?) = TextViewExtKt.setTextAsync(this, text ?: "")

/** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity?.hideKeyboard()
    }
}
