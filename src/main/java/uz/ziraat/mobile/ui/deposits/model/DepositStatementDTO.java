package uz.ziraat.mobile.ui.deposits.model;

import fe.b_2;
import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.List;

import je.e0_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.g_2;

/**
 * Holder of a statement item list and a count, supporting only the serializer path and not Parcel,
 * unlike DepositDTO.
 */
@e_2
public final class DepositStatementDTO {

    public final List<DepositStatementItem> statements;

    public final int count;

    public static final Companion Companion = new Companion();

    /**
     * Index 0 holds the list serializer for statements, and index 1 (count) needs no entry. c(),
     * d() and e() read slot 0 by position.
     */
    public static final b_2[] CHILD_SERIALIZERS = {new je.e_2<>(DepositStatementItem.DepositStatementItemSerializer.INSTANCE), null};

    public static final class Companion {
        public final b_2<DepositStatementDTO> serializer() {
            return DepositStatementDTO.DepositStatementDTOSerializer.INSTANCE;
        }
    }

    /**
     * Arguments arrive as count then statements, the reverse of descriptor order. Bit 1 is
     * statements (index 0) and bit 2 is count (index 1), so mask 3 needs both. Input with only
     * count gives seenFields 2, which fails.
     */
    public DepositStatementDTO(int seenFields, int count, List statements) {
        // both fields are required
        if (3 != (seenFields & 3)) {
            la.b_2.q(seenFields, 3, DepositStatementDTOSerializer.descriptor);
            // If q returns, throw null raises NullPointerException, so a partial object is never
            // created.
            throw null;
        }
        this.statements = statements;
        this.count = count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DepositStatementDTO(statements=").append(this.statements).append(", count=").append(this.count).append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositStatementDTO)) {
            return false;
        }
        DepositStatementDTO depositStatementDTO = (DepositStatementDTO) other;
        return g_2.a(this.statements, depositStatementDTO.statements) && this.count == depositStatementDTO.count;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal objects hash equally.
        return (this.statements.hashCode() * 31) + this.count;
    }

    public static final class DepositStatementDTOSerializer implements z_2 {

        public static final DepositStatementDTOSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            DepositStatementDTOSerializer depositStatementDTOSerializer = new DepositStatementDTOSerializer();
            INSTANCE = depositStatementDTOSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO", depositStatementDTOSerializer, 2);
            pluginGeneratedSerialDescriptor.k("statements", false);
            pluginGeneratedSerialDescriptor.k("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final b_2<?>[] c() {
            b_2[] serializers = DepositStatementDTO.CHILD_SERIALIZERS;
            return new b_2[]{serializers[0], e0_2.a};
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            DepositStatementDTO self = (DepositStatementDTO) value;
            g_2.f(encoder, "encoder");
            g_2.f(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.b_2 output = encoder.c(serialDesc);
            output.i0(serialDesc, 0, DepositStatementDTO.CHILD_SERIALIZERS[0], self.statements);
            output.X(1, self.count, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.a_2 deserializer = decoder.c_4(serialDesc);
            b_2[] serializers = DepositStatementDTO.CHILD_SERIALIZERS;
            deserializer.c0();
            Object statements = null;
            boolean decoding = true;
            int count = 0;
            int seenFields = 0;
            // Index 0 fills statements, 1 fills count and -1 ends the loop. Any other index throws
            // UnknownFieldException.
            while (decoding) {
                int index = deserializer.s(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    statements = deserializer.d0(serialDesc, 0, serializers[0], statements);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    count = deserializer.j(serialDesc, 1);
                    seenFields |= 2;
                }
            }
            deserializer.b(serialDesc);
            // No default list is substituted. An absent statements element is caught by the
            // seenFields check in the constructor.
            return new DepositStatementDTO(seenFields, count, (List) statements);
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        @Override
        public final b_2<?>[] b() {
            return v8.b_2.U;
        }
    }

}
