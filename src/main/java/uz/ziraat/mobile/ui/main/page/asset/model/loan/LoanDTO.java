/*
 * Holds one loan record (two double amounts, branch, currency, a long id and a list of ConvertDTO)
 * and converts it to and from kotlinx.serialization formats. The nested Serializer's descriptor
 * fixes each element's index. serialize writes the fields in that index order. deserialize accepts
 * them in any order, sets one presence bit per element, and passes the mask to the constructor,
 * which throws unless all six bits are set. The static childSerializers array supplies the list
 * serializer used for convert on both paths, and Companion hands out the single Serializer
 * instance. equals, hashCode and toString all cover the same six fields.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.loan;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import hash.HashCodes;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import util.LogBuilder;

import uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class LoanDTO {
    public static final Companion Companion = new Companion();
    /**
     * Serializers indexed by descriptor element position. Of the six slots only slot 3 is filled,
     * with a list serializer for ConvertDTO, because the other elements are written and read with
     * primitive encode and decode calls that need no serializer object.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final String branch;
    public final String currency;
    public final long id;
    public final double loanAmount;
    public final double principalAmount;
    public final List<ConvertDTO> convert;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = childSerializers;
            // Returned in descriptor index order, so position n here must describe the element
            // added n-th in the static block below; slot 3 reuses the shared list serializer.
            return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[3], StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The addElement order fixes each field's index: loanAmount 0, principalAmount 1,
            // branch 2, convert 3, currency 4, id 5, and the count 6 must match the number of
            // calls. Passing false marks every element as non-optional, which is why the
            // constructor demands all six.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.loan.LoanDTO", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("loanAmount", false);
            pluginGeneratedSerialDescriptor.addElement("principalAmount", false);
            pluginGeneratedSerialDescriptor.addElement("branch", false);
            pluginGeneratedSerialDescriptor.addElement("convert", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LoanDTO value = (LoanDTO) obj;
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // Fields are written in index order 0 to 5 between beginStructure and endStructure.
            // The index passed with each value must agree with the descriptor, or formats that
            // label values by element name would attach the wrong names.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = childSerializers;
            beginStructure.encodeDoubleElement(serialDescriptor, 0, value.loanAmount);
            beginStructure.encodeDoubleElement(serialDescriptor, 1, value.principalAmount);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.branch);
            beginStructure.encodeSerializableElement(serialDescriptor, 3, serializers[3], value.convert);
            beginStructure.encodeStringElement(serialDescriptor, 4, value.currency);
            beginStructure.encodeLongElement(serialDescriptor, 5, value.id);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = childSerializers;
            // The returned flag is not used. The loop below asks the decoder for each element's
            // index, which also covers formats that deliver fields in any order.
            beginStructure.decodeSequentially();
            // Bit n of seen is set once element n has been read, so a complete record yields
            // 1+2+4+8+16+32 = 63.
            int seen = 0;
            Object convert = null;
            double principalAmount = 0;
            long id = 0;
            double loanAmount = 0;
            String currency = null;
            String branch = null;
            boolean reading = true;
            while (reading) {
                // An index of -1 means the decoder has no more elements for this structure and
                // ends the loop.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        loanAmount = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        principalAmount = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        branch = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The earlier value of convert is handed to the list serializer as the
                        // previous value for this element.
                        convert = beginStructure.decodeSerializableElement(serialDescriptor, 3, serializers[3], convert);
                        seen |= 8;
                        break;
                    case 4:
                        currency = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        id = beginStructure.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0..5 raises UnknownFieldException rather than being
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Locals whose element was absent still hold 0 or null here. The constructor checks
            // seen and throws before such placeholders reach the fields.
            return new LoanDTO(seen, loanAmount, principalAmount, branch, (List) convert, currency, id);
        }
    }

    public static final class Companion {
        public final KSerializer<LoanDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public LoanDTO(int seen1, double loanAmount, double principalAmount, String branch, List<ConvertDTO> convert, String currency, long id) {
        super();
        // all six fields are required
        if ((seen1 & 63) != 0x3F) {
            // Example: input without currency leaves bit 16 clear, so seen is 47, and 47 & 63 is
            // not 63. The missing element names are then reported through the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, Serializer.descriptor);
            throw null;
        }
        this.loanAmount = loanAmount;
        this.principalAmount = principalAmount;
        this.branch = branch;
        this.convert = convert;
        this.currency = currency;
        this.id = id;
    }

    static {
        KSerializer<Object>[] serializers = new KSerializer[6];
        // Building the list serializer once in a static block means serialize and deserialize
        // share one instance wrapped around ConvertDTO's serializer.
        serializers[3] = new ArrayListSerializer(ConvertDTO.Serializer.instance);
        childSerializers = serializers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanDTO)) {
            return false;
        }
        LoanDTO dto = (LoanDTO) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches the bit-based doubleToLongBits used in hashCode, so equal objects hash alike.
        if (Double.compare(this.loanAmount, dto.loanAmount) != 0) {
            return false;
        }
        if (Double.compare(this.principalAmount, dto.principalAmount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, dto.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convert, dto.convert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, dto.currency)) {
            return false;
        }
        if (this.id != dto.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double's 64 bits are folded to an int by xoring the high and low halves. Fields are
        // then mixed with factor 31 in the order loanAmount, principalAmount, branch, convert,
        // currency, id, which are the same fields equals compares.
        long loanAmountBits = Double.doubleToLongBits(this.loanAmount);
        long principalAmountBits = Double.doubleToLongBits(this.principalAmount);
        int result = HashCodes.combine(this.branch,
                ((int) (loanAmountBits ^ loanAmountBits >>> 32) * 31
                + (int) (principalAmountBits ^ principalAmountBits >>> 32)) * 31, 31);
        result = (this.convert.hashCode() + result) * 31;
        result = HashCodes.combine(this.currency, result, 31);
        long id = this.id;
        // id is folded the same way; for id 5 the high half is 0, so the last step adds 5.
        return result + (int) (id >>> 32 ^ id);
    }

    @Override
    public final String toString() {
        // The text lists the fields in descriptor order, each as name=value, and closes with ')'.
        StringBuilder builder = LogBuilder.newBuilder("LoanDTO(loanAmount=");
        builder.append(this.loanAmount);
        builder.append(", principalAmount=");
        builder.append(this.principalAmount);
        builder.append(", branch=");
        builder.append(this.branch);
        builder.append(", convert=");
        builder.append(this.convert);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }

}
