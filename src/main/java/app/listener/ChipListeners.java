package app.listener;

import android.widget.CompoundButton;
import com.google.android.material.chip.Chip;
import java.lang.reflect.Field;

/**
 * Reads the checked-change listener a Chip keeps for its own use (Material keeps it in a private
 * field with no getter). Null when none is set or the field can't be read.
 */
final class ChipListeners {

    private ChipListeners() {
    }

    static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
