/*
 * Holds one payment category as an immutable value of id, logo URL and title, and moves it through
 * two independent channels: an Android Parcel (writeToParcel and CREATOR) and
 * kotlinx.serialization (the nested Serializer, reached through Companion.serializer()). Both
 * channels keep the same field order: id, then logoUrl, then title. equals and hashCode cover
 * exactly these three fields, so instances compare by value. Decoding builds the object through
 * the four-argument constructor, which rejects input that lacks any of the three elements.
 */
package uz.ziraat.mobile.ui.payments.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import hash.HashCodes;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PaymentCategoryDTO implements Parcelable {
    /**
     * Lets kotlinx.serialization callers reach the shared Serializer.INSTANCE through
     * serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Android looks up this static field by name to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<PaymentCategoryDTO> CREATOR = new Creator();

    public final long id;

    public final String logoUrl;

    public final String title;

    /**
     * Both strings must be non-null, or the Kotlin null check throws before any field is set;
     * empty strings pass.
     */
    public PaymentCategoryDTO(long id, String logoUrl, String title) {
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.logoUrl = logoUrl;
        this.title = title;
    }

    /**
     * Folds the 64-bit id into an int by XORing its upper and lower halves and multiplies by 31,
     * mixes in logoUrl with HashCodes.combine, then adds the title's hash; for id = 1 the seed is
     * (1 ^ 0) * 31 = 31. It uses the same three fields as equals, so equal objects hash alike.
     */
    public final int hashCode() {
        long id = this.id;

        return this.title.hashCode() + HashCodes.combine(this.logoUrl, (((int) (id ^ (id >>> 32))) * 31), 31);
    }

    /**
     * Yields PaymentCategoryDTO(id=..., logoUrl=..., title=...); the title and the closing ')' are
     * handed to LogBuilder.build to finish the string.
     */
    public final String toString() {
        StringBuilder builder = LogBuilder.newBuilder("PaymentCategoryDTO(id=");

        builder.append(this.id);
        builder.append(", logoUrl=");
        builder.append(this.logoUrl);
        builder.append(", title=");

        return LogBuilder.build(builder, this.title, ')');
    }

    /**
     * Compares the id first, then both strings with Intrinsics.areEqual, which also accepts two
     * nulls as equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PaymentCategoryDTO)) {
            return false;
        }

        PaymentCategoryDTO paymentCategoryDTO = (PaymentCategoryDTO) o;
        if (this.id != paymentCategoryDTO.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.logoUrl, paymentCategoryDTO.logoUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, paymentCategoryDTO.title)) {
            return false;
        }

        return true;
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes id, logoUrl, title in exactly the order Creator.createFromParcel reads them, so
     * reordering either side shifts every later read. The flags argument is not used.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.id);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.title);
    }

    /**
     * Element indices 0, 1 and 2 stand for id, logoUrl and title in the descriptor,
     * childSerializers, serialize and deserialize alike, so all four must change together.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = INSTANCE;

            // The serial name is the fully qualified class name, and 3 is the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO", serializer, 3);

            // false marks each element as not optional, which is why decoding demands all three.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("logoUrl", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Order must match the descriptor indices: the long serializer for id, then strings for
         * logoUrl and title.
         */
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public final void serialize(Encoder encoder, Object obj) {
            PaymentCategoryDTO paymentCategoryDTO = (PaymentCategoryDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(paymentCategoryDTO, "value");

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // Every element is written each time, including empty strings; no defaults are
            // skipped.
            CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);

            structure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, paymentCategoryDTO.id);
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, paymentCategoryDTO.logoUrl);
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, paymentCategoryDTO.title);
            structure.endStructure(pluginGeneratedSerialDescriptor);
        }

        public final Object deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder structure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            structure.decodeSequentially();

            // i is a bit mask of the elements seen: 1 for id, 2 for logoUrl, 4 for title.
            int i = 0;
            String logoUrl = null;
            String title = null;
            long id = 0;
            boolean reading = true;

            while (reading) {
                // Indices come in whatever order the input holds them, and -1 once the structure
                // is exhausted, which ends the loop; if a key repeats, the later value overwrites
                // the earlier one.
                int decodeElementIndex = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // Any index outside 0..2 is rejected rather than skipped.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            title = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            i |= 4;
                        } else {
                            logoUrl = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        id = structure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            structure.endStructure(pluginGeneratedSerialDescriptor);

            // The mask goes to the constructor, which checks that every element arrived.
            return new PaymentCategoryDTO(i, id, logoUrl, title);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Reads back in writeToParcel's order; a null string read from the parcel fails the public
     * constructor's null check.
     */
    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            return new PaymentCategoryDTO(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new PaymentCategoryDTO[i];
        }
    }

    public static final class Companion {
        public final KSerializer<PaymentCategoryDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Decoding-only constructor; the three low bits of i must all be set. Example: input with id
     * and title but no logoUrl gives i = 1 | 4 = 5, and 5 & 7 = 5 ≠ 7, so the missing-field
     * exception is raised using the descriptor and no object is built. The strings are not
     * null-checked here.
     */
    public PaymentCategoryDTO(int i, long id, String logoUrl, String title) {
        // all three fields are required in the decoded input
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.descriptor);

            throw null;
        }

        this.id = id;
        this.logoUrl = logoUrl;
        this.title = title;
    }
}
