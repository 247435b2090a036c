package lang;

import android.os.Parcelable;

/**
 * Data a transfer can be repeated or started from (a past operation, a favourite, a loan). It
 * travels as TransferArgData.repeatData, in a Parcel or polymorphically serialized.
 */
public interface RepeatData extends Parcelable {
}
