/*
 * Holds one receiver history entry: four strings and an Additions value, all required when
 * decoded. It moves between Android components through Parcel, where writeToParcel and
 * ReceiverHistoryItemCreator agree on a fixed field order. It is encoded and decoded with
 * kotlinx.serialization through ReceiverHistoryItemSerializer, whose descriptor lists all five
 * elements as required. The serializer's mask constructor rejects input missing any element, while
 * the plain constructor performs no checks. Getters expose receiverMask, receiverOwner and
 * receiverUnique under other names; receiverType and additions are read through the public fields.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.model;

import hash.HashCodes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import uz.ziraat.mobile.ui.main.page.ziraat.model.Additions;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ReceiverHistoryItem implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ReceiverHistoryItem> CREATOR = new ReceiverHistoryItemCreator();

    public final String receiverUnique;

    public final String receiverMask;

    public final String receiverOwner;

    public final String receiverType;

    public final Additions additions;

    // Used by the serializer; all five properties must have been decoded.
    public ReceiverHistoryItem(int seenMask, String receiverUnique, String receiverMask, String receiverOwner, String receiverType, Additions additions) {
        // 0x1f and 31 both cover bits 1 through 16, one bit per element. Example: input missing
        // additions gives seenMask 15, which differs from 31, so throwMissingFieldException
        // reports the missing element from the descriptor. The throw null is never reached,
        // because that helper throws.
        if (31 != (seenMask & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, ReceiverHistoryItemSerializer.descriptor);
            throw null;
        }
        this.receiverUnique = receiverUnique;
        this.receiverMask = receiverMask;
        this.receiverOwner = receiverOwner;
        this.receiverType = receiverType;
        this.additions = additions;
    }

    /**
     * Stores the values as given without null checks, although hashCode and writeToParcel later
     * dereference receiverUnique and additions.
     */
    public ReceiverHistoryItem(String receiverUnique, String receiverMask, String receiverOwner, String receiverType, Additions additions) {
        this.receiverUnique = receiverUnique;
        this.receiverMask = receiverMask;
        this.receiverOwner = receiverOwner;
        this.receiverType = receiverType;
        this.additions = additions;
    }

    /** The receiver's card number as shown (masked). */
    public final String getCardNumber() {
        return receiverMask;
    }

    public final String getOwner() {
        return receiverOwner;
    }

    /** What the receiver is sent by: its id for one of the user's cards, else its number. */
    public final String getId() {
        return receiverUnique;
    }

    @Override
    public final int hashCode() {
        // receiverUnique and additions are dereferenced directly, so a null in either makes
        // hashCode throw NullPointerException. The middle three strings go through
        // HashCodes.combine with the running result and multiplier 31.
        int result = this.receiverUnique.hashCode() * 31;
        result = HashCodes.combine(this.receiverMask, result, 31);
        result = HashCodes.combine(this.receiverOwner, result, 31);
        result = HashCodes.combine(this.receiverType, result, 31);
        return this.additions.hashCode() + result;
    }

    public String toString() {
        return "ReceiverHistoryItem(receiverUnique=" + this.receiverUnique + ", receiverMask=" + this.receiverMask + ", receiverOwner=" + this.receiverOwner + ", receiverType=" + this.receiverType + ", additions=" + this.additions + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all five properties in declaration order with null-safe equality and returns
        // false at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiverHistoryItem)) {
            return false;
        }
        ReceiverHistoryItem item = (ReceiverHistoryItem) other;
        if (!Intrinsics.areEqual(this.receiverUnique, item.receiverUnique)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverMask, item.receiverMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverOwner, item.receiverOwner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverType, item.receiverType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additions, item.additions)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The strings go in declaration order, and additions is written inline with no null
        // marker. createFromParcel must therefore read four strings and then hand the parcel to
        // Additions.CREATOR at the same position. A null additions throws here.
        out.writeString(this.receiverUnique);
        out.writeString(this.receiverMask);
        out.writeString(this.receiverOwner);
        out.writeString(this.receiverType);
        this.additions.writeToParcel(out, flags);
    }

    public static final class Companion {
        public final KSerializer<ReceiverHistoryItem> serializer() {
            return ReceiverHistoryItemSerializer.INSTANCE;
        }
    }

    public static final class ReceiverHistoryItemCreator implements Parcelable.Creator<ReceiverHistoryItem> {
        @Override
        public final ReceiverHistoryItem createFromParcel(Parcel parcel) {
            // Arguments evaluate left to right, so the four readString calls take the strings in
            // the order writeToParcel wrote them before Additions reads its own part.
            return new ReceiverHistoryItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Additions.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ReceiverHistoryItem[] newArray(int size) {
            return new ReceiverHistoryItem[size];
        }
    }

    public static final class ReceiverHistoryItemSerializer implements GeneratedSerializer<ReceiverHistoryItem> {
        public static final ReceiverHistoryItemSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ReceiverHistoryItemSerializer helper = new ReceiverHistoryItemSerializer();
            INSTANCE = helper;
            // Five elements, all marked not optional, matching the 31 mask checked by the mask
            // constructor.
            PluginGeneratedSerialDescriptor helper2 = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem", helper, 5);
            helper2.addElement("receiverUnique", false);
            helper2.addElement("receiverMask", false);
            helper2.addElement("receiverOwner", false);
            helper2.addElement("receiverType", false);
            helper2.addElement("additions", false);
            descriptor = helper2;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index order must match the descriptor: string serializers for indexes 0 to 3 and the
            // Additions serializer for index 4.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] array = new KSerializer[5];
            array[0] = stringSerializer;
            array[1] = stringSerializer;
            array[2] = stringSerializer;
            array[3] = stringSerializer;
            array[4] = Additions.Serializer.INSTANCE;
            return array;
        }

        @Override
        public final ReceiverHistoryItem deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = ReceiverHistoryItemSerializer.descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor);
            // The result is ignored, so elements are always read through the index loop, in
            // whatever order the input gives them.
            structDecoder.decodeSequentially();
            Object additions = null;
            boolean decoding = true;
            int seenMask = 0;
            String receiverUnique = null;
            String receiverMask = null;
            String receiverOwner = null;
            String receiverType = null;
            while (decoding) {
                // Indexes 0 to 4 set bits 1, 2, 4, 8 and 16. A repeated element overwrites its
                // earlier value and sets the same bit again. -1 ends the loop, and any other index
                // throws UnknownFieldException.
                int index = structDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        receiverUnique = structDecoder.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        receiverMask = structDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        receiverOwner = structDecoder.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        receiverType = structDecoder.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        // Any additions decoded earlier is passed as the previous value for this
                        // element.
                        additions = structDecoder.decodeSerializableElement(descriptor, 4, Additions.Serializer.INSTANCE, additions);
                        seenMask |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structDecoder.endStructure(descriptor);
            // Strings that were never read are still null here, but the mask check in the
            // constructor throws before they are stored.
            return new ReceiverHistoryItem(seenMask, receiverUnique, receiverMask, receiverOwner, receiverType, (Additions) additions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, ReceiverHistoryItem value) {
            PluginGeneratedSerialDescriptor descriptor = ReceiverHistoryItemSerializer.descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(descriptor);
            // Every element is written unconditionally in index order, so none is dropped even
            // when the format omits defaults.
            structEncoder.encodeStringElement(descriptor, 0, value.receiverUnique);
            structEncoder.encodeStringElement(descriptor, 1, value.receiverMask);
            structEncoder.encodeStringElement(descriptor, 2, value.receiverOwner);
            structEncoder.encodeStringElement(descriptor, 3, value.receiverType);
            structEncoder.encodeSerializableElement(descriptor, 4, Additions.Serializer.INSTANCE, value.additions);
            structEncoder.endStructure(descriptor);
        }
    }

}
