/*
 * Turns an EditText into a callback-based flow whose producer block is the EditTextXKt$editFlow$1
 * lambda. Capacity -2 selects the channel's default buffered size, and a full buffer suspends the
 * sender.
 */
package uz.ziraat.core.ktx.edit;

import android.widget.EditText;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CallbackFlowBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextKt {
    public static final CallbackFlowBuilder editFlow(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        return new CallbackFlowBuilder(new EditTextXKt$editFlow$1(editText, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
