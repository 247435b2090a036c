/*
 * Immutable auto-payment category with an id, a logo URL and a title. It travels two ways: as a
 * Parcelable in Android bundles and intents, and through kotlinx.serialization via the nested
 * serializer. The parcel layout is one long and two strings, written by writeToParcel and read
 * back in the same order by CREATOR. The serializer writes the three properties as elements 0 to
 * 2. When reading, it collects them by index into locals, and the mask constructor rejects input
 * that lacks any of them. equals and hashCode both cover all three properties.
 */
package uz.ziraat.mobile.ui.automatic_payments.category.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.Contract;

@Serializable
public final class AutoPaymentCategoryDTO implements Parcelable {


    /**
     * Compared directly in equals. For hashCode its high and low 32 bits are folded into one int.
     */
    @SuppressWarnings("unused")
    public final long id;

    @NonNull
    @SuppressWarnings("unused")
    public final String logoUrl;

    @NonNull
    @SuppressWarnings("unused")
    public final String title;

    @SuppressWarnings("unused")
    public static final Creator<AutoPaymentCategoryDTO> CREATOR = new Creator<AutoPaymentCategoryDTO>() {
        @NonNull
        @Override
        public AutoPaymentCategoryDTO createFromParcel(@NonNull Parcel parcel) {
            return new AutoPaymentCategoryDTO(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        // Returns an array of the given length whose slots are all null, as Parcelable.Creator
        // requires.
        @Contract(value = "_ -> new", pure = true)
        @SuppressWarnings("unused")
        @NonNull
        @Override
        public AutoPaymentCategoryDTO[] newArray(int i) {
            return new AutoPaymentCategoryDTO[i];
        }
    };

    /**
     * Static handle that gives Java callers access to the generated serializer.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static final Companion Companion = new Companion();

    // Used by the serializer; seen holds one bit per decoded property.
    public AutoPaymentCategoryDTO(int seen, long id, String logoUrl, String title) {
        // The mask 7 means bits 1, 2 and 4 for id, logoUrl and title. For example, input holding
        // only id and title gives seen 5, and 5 & 7 = 5 is not 7. A missing-field exception for
        // logoUrl is thrown before any property is set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AutoPaymentCategoryDTOSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.logoUrl = logoUrl;
        this.title = title;
    }

    /**
     * Builds an instance in code with no presence check. The caller supplies all three values
     * directly.
     */
    public AutoPaymentCategoryDTO(long id, @NonNull String logoUrl, @NonNull String title) {
        this.id = id;
        this.logoUrl = logoUrl;
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. A null or foreign object fails the instanceof test
        // and gives false.
        if (this == other) return true;
        if (!(other instanceof AutoPaymentCategoryDTO)) return false;
        final AutoPaymentCategoryDTO that = (AutoPaymentCategoryDTO) other;
        if (id != that.id)
            return false;
        if (!Objects.equals(this.logoUrl, that.logoUrl))
            return false;
        //noinspection RedundantIfStatement
        if (!Objects.equals(this.title, that.title))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the long the same way Long.hashCode does. For example, id 1 gives 1, while id
        // 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, which truncates to 0. The two string
        // hashes are then mixed in with factor 31.
        int result = (int) ((id >>> 32) ^ id);
        result = 31 * result + logoUrl.hashCode();
        result = 31 * result + title.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AutoPaymentCategoryDTO(" +
                "id=" + id +
                ", logoUrl=" + logoUrl +
                ", title=" + title +
                ')';
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The write order must stay in step with CREATOR: id first, then logoUrl, then title.
        out.writeLong(id);
        out.writeString(logoUrl);
        out.writeString(title);
    }

    public static final class Companion {

        @Contract(pure = true)
        public KSerializer<AutoPaymentCategoryDTO> serializer() {
            // Always returns the same singleton, so the descriptor and child serializers are built
            // only once.
            return AutoPaymentCategoryDTOSerializer.INSTANCE;
        }
    }

    public static final class AutoPaymentCategoryDTOSerializer implements GeneratedSerializer {

        public static final AutoPaymentCategoryDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            INSTANCE = new AutoPaymentCategoryDTOSerializer();
            // The serial name is the fully qualified class name with three elements. Each
            // addElement passes false for optional, which is why all three properties must be
            // present on decode.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.automatic_payments.category.model.AutoPaymentCategoryDTO",
                    INSTANCE,
                    3
            );
            // The order of addElement calls fixes the indices 0, 1 and 2 that serialize and
            // deserialize rely on.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("logoUrl", false);
            serialDescriptor.addElement("title", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(@NonNull Encoder encoder, @NonNull Object value) {
            // Any value that is not this type fails here with ClassCastException.
            AutoPaymentCategoryDTO oCls = (AutoPaymentCategoryDTO) value;
            final PluginGeneratedSerialDescriptor descriptor = AutoPaymentCategoryDTOSerializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements are written in index order, each through the encoder call for its primitive
            // type.
            output.encodeLongElement(descriptor, 0, oCls.id);
            output.encodeStringElement(descriptor, 1, oCls.logoUrl);
            output.encodeStringElement(descriptor, 2, oCls.title);
            output.endStructure(descriptor);
        }

        @SuppressWarnings("UnusedAssignment")
        @NonNull
        @Override
        public Object deserialize(@NonNull Decoder decoder) {
            final PluginGeneratedSerialDescriptor descriptor = AutoPaymentCategoryDTOSerializer.descriptor;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();

            // These defaults stay in place until the matching index arrives. Bits in i record
            // which properties actually arrived.
            long id = 0L;
            String logoUrl = null;
            String title = null;
            int i = 0;

            {
                boolean endOfLoop = false;
                while (!endOfLoop) {
                    // decodeElementIndex returns -1 once the structure has no more elements. Any
                    // index outside 0 to 2 reaches the default branch and throws
                    // UnknownFieldException.
                    final int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            endOfLoop = true;
                            break;
                        case 0:
                            id = input.decodeLongElement(descriptor, 0);
                            // Each case sets the bit for its index: 1, 2 and 4. After all three
                            // arrive, i is 7.
                            i |= 1;
                            break;
                        case 1:
                            logoUrl = input.decodeStringElement(
                                    descriptor,
                                    1
                            );
                            i |= 2;
                            break;
                        case 2:
                            title = input.decodeStringElement(
                                    descriptor,
                                    2
                            );
                            i |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed first. The constructor then checks i and fails if any
            // property was absent.
            input.endStructure(descriptor);
            return new AutoPaymentCategoryDTO(i, id, logoUrl, title);
        }

        @NonNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NonNull
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @NonNull
        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches element indices 0 to 2. The serializers are not marked nullable
            // because none of the three properties accepts null on the wire.
            KSerializer<?>[] kSerializers = new KSerializer<?>[3];
            kSerializers[0] = LongSerializer.INSTANCE;
            kSerializers[1] = StringSerializer.INSTANCE;
            kSerializers[2] = StringSerializer.INSTANCE;
            return kSerializers;
        }

    }

}
