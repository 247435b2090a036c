@file:JvmName("EditTextXKt")

package uz.ziraat.core.ktx.edit

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The field's text as it stands when collecting starts (a field filled before, as a repeated
 * payment's), then after each change, as a cold flow; collecting it attaches a watcher and
 * cancelling removes it again.
 */
fun EditText.editFlow(): Flow<String> = callbackFlow {
    trySend(text?.toString().orEmpty())
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
