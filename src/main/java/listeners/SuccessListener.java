package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import uz.ziraat.mobile.ui.main.MainScreenVM;

/**
 * The result of a Play services task; {@code kind} says whose: 4 is the main screen's FCM token,
 * which is kept in the session store (its name slot holds the token).
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public SuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 4 && result != null) {
            ((MainScreenVM) target).appCache.setName((String) result);
        }
    }
}
