package app.main;

import md.l_2;

import nd.g_2;

import uz.ziraat.mobile.base.MainActivity;

/**
 * Passes each result value unchanged to callback; the e8 and p6 listener interfaces share this one
 * a() method.
 */
public final class TaskResultListener implements e8.b_2, p6.e_2 {
    public final int kind;
    public final l_2 callback;

    @Override
    public final void a(Object value) {
        // Every kind, including 0, forwards the value the same way.
        switch (kind) {
            case 0: {
                l_2 callback = this.callback;
                MainActivity.Creator creator = MainActivity.CREATOR;
                g_2.f(callback, "$tmp0");
                callback.y(value);

                break;
            }

            default: {
                l_2 callback = this.callback;
                g_2.f(callback, "$tmp0");
                callback.y(value);
            }
        }
    }

    public TaskResultListener(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
