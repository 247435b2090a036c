/*
 * Holds one deposit's balance record (branch, convert, currency, id, saldo) and maps it to and
 * from a five-element kotlinx.serialization structure. The descriptor's element order sets the
 * indices shared by the serializers array, childSerializers, the nested if chain in deserialize,
 * the seen bits and serialize. deserialize accepts the elements in any order, and the constructor
 * refuses the record unless all five bits are set. The convert list reuses ConvertDTO's
 * serializer, and equals and hashCode cover all five fields.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.deposit;

import util.LogBuilder;

import hash.HashCodes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO;

@Serializable
public final class DepositBalanceDTO {
    public static final Companion Companion = new Companion();
    /**
     * Only index 1 (convert) needs a list serializer; the null slots are the two strings, the long
     * and the double, which are written through dedicated element calls.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, new ArrayListSerializer<>(ConvertDTO.Serializer.instance), null, null, null};
    public final String branch;
    public final List<ConvertDTO> convert;
    public final String currency;
    public final long id;
    public final double saldo;

    public DepositBalanceDTO(int seen, String branch, List convert, String currency, long id, double saldo) {
        // every field is required; the mask holds one bit per field that was read
        if (31 != (seen & 0x1f)) {
            // Example: a payload without id leaves bit 8 clear, so seen is 23, and 23 & 31 is 23
            // rather than 31, so the missing-field error names id.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, DepositBalanceDTO.Serializer.descriptor);
            // Ending the branch with a throw lets Java's definite-assignment rules accept that the
            // final fields stay unassigned on this path.
            throw null;
        }
        this.branch = branch;
        this.convert = convert;
        this.currency = currency;
        this.id = id;
        this.saldo = saldo;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The five elements come in the order branch, convert, currency, id, saldo, which
            // gives indices 0 to 4, and false marks each of them as not optional.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositBalanceDTO", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("branch", false);
            pluginGeneratedSerialDescriptor.addElement("convert", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("saldo", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // These follow element order again, and convert reuses serializers[1] so that all
            // three uses share one list serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, DepositBalanceDTO.serializers[1], StringSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = DepositBalanceDTO.serializers;
            beginStructure.decodeSequentially();
            Object convert = null;
            int seen = 0;
            long id = 0L;
            double saldo = 0.0;
            String branch = null;
            String currency = null;
            // reading is cleared when decodeElementIndex returns -1, and seen gains the bit 1 <<
            // index for each element decoded.
            int reading = 1;
            while (true) {
                if (reading == 0) {
                    break;
                }
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = 0;
                }
                else if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                if (elementIndex != 4) {
                                    throw new UnknownFieldException(elementIndex);
                                }
                                saldo = beginStructure.decodeDoubleElement(descriptor, 4);
                                seen |= 16;
                            }
                            else {
                                id = beginStructure.decodeLongElement(descriptor, 3);
                                seen |= 8;
                            }
                        }
                        else {
                            currency = beginStructure.decodeStringElement(descriptor, 2);
                            seen |= 4;
                        }
                    }
                    else {
                        // The previously decoded list is supplied as the old value, so a repeated
                        // convert element reaches the decoder together with it.
                        convert = beginStructure.decodeSerializableElement(descriptor, 1, serializers[1], convert);
                        seen |= 2;
                    }
                }
                else {
                    branch = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // The arguments follow the constructor's parameter order, which here matches the
            // descriptor order.
            return new DepositBalanceDTO(seen, branch, (List)convert, currency, id, saldo);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final DepositBalanceDTO depositBalanceDTO = (DepositBalanceDTO)o;
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = DepositBalanceDTO.serializers;
            // All five elements are written in index order, using the same indices that
            // deserialize expects.
            beginStructure.encodeStringElement(descriptor, 0, depositBalanceDTO.branch);
            beginStructure.encodeSerializableElement(descriptor, 1, serializers[1], depositBalanceDTO.convert);
            beginStructure.encodeStringElement(descriptor, 2, depositBalanceDTO.currency);
            beginStructure.encodeLongElement(descriptor, 3, depositBalanceDTO.id);
            beginStructure.encodeDoubleElement(descriptor, 4, depositBalanceDTO.saldo);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<DepositBalanceDTO> serializer() {
            // Returns the shared Serializer instance for callers that look it up through the
            // class.
            return DepositBalanceDTO.Serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from branch and is multiplied by 31 before each following field is
        // added, the usual 31-based chaining.
        int branchHash = this.branch.hashCode() * 31;
        int convertHash = (this.convert.hashCode() + branchHash) * 31;
        int currencyHash = HashCodes.combine(this.currency, convertHash, 31);
        long id = this.id;
        long saldoBits = Double.doubleToLongBits(this.saldo);
        // id and the bits of saldo are folded to ints by XOR of their high and low 32 bits, as
        // Long.hashCode and Double.hashCode do, and saldo is added last without a further
        // multiply.
        return (currencyHash + (int) (id ^ id >>> 32)) * 31 + (int) (saldoBits ^ saldoBits >>> 32);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = LogBuilder.newBuilder("DepositBalanceDTO(branch=");
        builder.append(this.branch);
        builder.append(", convert=");
        builder.append(this.convert);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", saldo=");
        builder.append(this.saldo);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DepositBalanceDTO)) {
            return false;
        }
        final DepositBalanceDTO depositBalanceDTO = (DepositBalanceDTO)o;
        // Double.compare makes a NaN saldo equal to itself and separates 0.0 from -0.0, in line
        // with the doubleToLongBits value that hashCode uses.
        return Intrinsics.areEqual(this.branch, depositBalanceDTO.branch) && Intrinsics.areEqual(this.convert, depositBalanceDTO.convert) && Intrinsics.areEqual(this.currency, depositBalanceDTO.currency) && this.id == depositBalanceDTO.id && Double.compare(this.saldo, depositBalanceDTO.saldo) == 0;
    }
}
