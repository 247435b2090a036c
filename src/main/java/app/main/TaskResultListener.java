/*
 * Adapts a Kotlin one-argument function to a Tasks success listener and forwards the task's result
 * to it. kind selects a switch branch, but both branches check the callback for null and invoke it
 * with the result.
 */
package app.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.base.MainActivity;

public final class TaskResultListener implements com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Branch selector; 0 and every other value end in the same callback call.
     */
    public final int kind;
    public final Function1 callback;

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0: {
                Function1 callback = this.callback;
                MainActivity.CREATOR creator = MainActivity.CREATOR;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);

                break;
            }

            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
            }
        }
    }

    public TaskResultListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
