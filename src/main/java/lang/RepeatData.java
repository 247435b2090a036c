package lang;

import android.os.Parcelable;

/**
 * Data of an earlier operation that a transfer screen can be filled from ("repeat"): a saved
 * favourite or an item of the operation history.
 */
public interface RepeatData extends Parcelable {
}
