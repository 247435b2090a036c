package app.listener;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreen;

/**
 * Checked-change listener shared by several call-sites; {@code kind} selects what is done with {@code target}.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final Object target;

    /** 0: forward to the chip's own listener; any other value: notification settings switch. */
    public final int kind;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                // Chip field i is read on every event, so a listener set later is still reached;
                // when it is null nothing is forwarded.
                CompoundButton.OnCheckedChangeListener listener = ChipListeners.internalListener((Chip) target);
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
            }
            // Any kind other than 0 needs target to be a NotificationSettingsScreen, otherwise the
            // cast throws ClassCastException.
            default:
                ((NotificationSettingsScreen) target).getViewModel().setNotificationsEnabled(isChecked);
                break;
        }
    }
}
