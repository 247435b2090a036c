package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import android.os.Parcel;
import android.os.Parcelable;

import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import je.e0_2;
import je.e1_2;
import je.n0_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.g_2;

/**
 * Request body for a deposit withdrawal: deposit fields and an amount, all nullable. Absence is
 * encoded explicitly in both the parcel form and the serial form.
 */
@e_2
public final class DepositWithdrawalDTO implements Parcelable {

    public String depositProduct;
    public Integer depositId;
    public String depositBranch;
    public Long amount;

    /**
     * All four properties are null, the same state the decoder yields for an input with no keys.
     */
    public DepositWithdrawalDTO() {
        this(null, null, null, null);
    }

    @Override
    public String toString() {
        return "DepositWithdrawalDTO(depositProduct=" + depositProduct + ", depositId=" + depositId +
                ", depositBranch=" + depositBranch + ", amount=" + amount + ')';
    }

    public static final Parcelable.Creator<DepositWithdrawalDTO> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DepositWithdrawalDTO> {

        @Override
        public DepositWithdrawalDTO createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
            // Arguments are evaluated left to right, so this order must mirror writeToParcel. Each
            // flag int is read before its number, and the number is read only when the flag is
            // nonzero. Any mismatch misaligns every later read.
            return new DepositWithdrawalDTO(parcel.readString(),
                    (parcel.readInt() == 0) ? null : parcel.readInt(),
                    (parcel.readString()),
                    (parcel.readInt() == 0) ? null : parcel.readLong());
        }

        @Override
        public DepositWithdrawalDTO[] newArray(int size) {
            return new DepositWithdrawalDTO[size];
        }
    }

    /**
     * Layout: depositProduct, flag and depositId, depositBranch, flag and amount. A flag of 0
     * means null with no value following, and 1 means the int or long follows. Strings carry their
     * own null marker.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        g_2.f(out, "out");
        out.writeString(this.depositProduct);
        if (this.depositId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.depositId);
        }
        out.writeString(this.depositBranch);
        if (this.amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.amount);
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public DepositWithdrawalDTO(String depositProduct, Integer depositId,
                                String depositBranch, Long amount) {
        this.depositProduct = depositProduct;
        this.depositId = depositId;
        this.depositBranch = depositBranch;
        this.amount = amount;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. A null
     * argument or another type gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositWithdrawalDTO)) {
            return false;
        }

        DepositWithdrawalDTO that = (DepositWithdrawalDTO) other;

        if (!g_2.a(this.depositProduct, that.depositProduct)) {
            return false;
        }
        if (!g_2.a(this.depositId, that.depositId)) {
            return false;
        }
        if (!g_2.a(this.depositBranch, that.depositBranch)) {
            return false;
        }
        return g_2.a(this.amount, that.amount);
    }

    /**
     * Standard 31-multiplier fold in declaration order, with null as 0 and wrapping int overflow.
     * If only depositProduct = "a" is set (hash 97), the result is 97 * 31^3 = 2889727. Must cover
     * the same fields as equals.
     */
    @Override
    public int hashCode() {
        int result = this.depositProduct == null ? 0 : this.depositProduct.hashCode();
        result = 31 * result + (this.depositId == null ? 0 : this.depositId.hashCode());
        result = 31 * result + (this.depositBranch == null ? 0 : this.depositBranch.hashCode());
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        return result;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final fe.b_2<DepositWithdrawalDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements z_2 {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 4 and the addElement order fix indices 0..3 for encoding, decoding and
            // c(). All elements are optional, matching the null defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("depositProduct", true);
            pluginGeneratedSerialDescriptor.addElement("depositId", true);
            pluginGeneratedSerialDescriptor.addElement("depositBranch", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public he.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(d_2 encoder, Object value) {
            DepositWithdrawalDTO self = (DepositWithdrawalDTO) value;
            g_2.f(encoder, "encoder");
            g_2.f(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.b_2 output = encoder.c(serialDesc);
            // null properties are skipped unless the encoder asks for defaults
            if (output.q0(serialDesc) ||
                    self.depositProduct != null) {
                output.E(serialDesc, 0, e1_2.a, self.depositProduct);
            }
            if (output.q0(serialDesc) ||
                    self.depositId != null) {
                output.E(serialDesc, 1, e0_2.a, self.depositId);
            }
            if (output.q0(serialDesc) ||
                    self.depositBranch != null) {
                output.E(serialDesc, 2, e1_2.a, self.depositBranch);
            }
            if (output.q0(serialDesc) ||
                    self.amount != null) {
                output.E(serialDesc, 3, n0_2.a, self.amount);
            }
            output.b(serialDesc);
        }

        /**
         * Keys are accepted in any order until index -1. An index outside 0..3 throws
         * UnknownFieldException.
         */
        @Override
        public Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.a_2 struct = decoder.c_4(serialDesc);
            struct.c0();

            String depositProduct = null;
            Integer depositId = null;
            String depositBranch = null;
            Long amount = null;

            // Bit i records that element i was read. For example, depositId and amount alone give
            // 2 | 8 = 10.
            int i = 0;
            boolean decoding = true;
            while (decoding) {
                int next = struct.s(serialDesc);
                switch (next) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        depositProduct = (String) struct.I(serialDesc, 0, e1_2.a, depositProduct);
                        i |= 1;
                        break;
                    case 1:
                        depositId = (Integer) struct.I(serialDesc, 1, e0_2.a, depositId);
                        i |= 2;
                        break;
                    case 2:
                        depositBranch = (String) struct.I(serialDesc, 2, e1_2.a, depositBranch);
                        i |= 4;
                        break;
                    case 3:
                        amount = (Long) struct.I(serialDesc, 3, n0_2.a, amount);
                        i |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(next);
                }
            }

            struct.b(serialDesc);
            return new DepositWithdrawalDTO(i, depositProduct, depositId, depositBranch, amount);
        }

        @Override
        public fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        /**
         * Serializers in descriptor index order: string, int, string, long.
         */
        @Override
        public fe.b_2<?>[] c() {
            return new fe.b_2[]{
                    ge.a_2.b(e1_2.a),
                    ge.a_2.b(e0_2.a),
                    ge.a_2.b(e1_2.a),
                    ge.a_2.b(n0_2.a),
            };
        }
    }

    // each bit of seen marks a property that was present in the decoded input
    public DepositWithdrawalDTO(int seen,
                                String depositProduct,
                                Integer depositId,
                                String depositBranch,
                                Long amount) {

        // no property is required, so this never fires
        if ((seen & 0) != 0) {
            la.b_2.q(seen, 0, Serializer.descriptor);
            throw null;
        }

        // Bit 1 is depositProduct, 2 is depositId, 4 is depositBranch and 8 is amount. A clear bit
        // forces the property to null.
        if ((seen & 1) == 0) {
            this.depositProduct = null;
        } else {
            this.depositProduct = depositProduct;
        }

        if ((seen & 2) == 0) {
            this.depositId = null;
        } else {
            this.depositId = depositId;
        }

        if ((seen & 4) == 0) {
            this.depositBranch = null;
        } else {
            this.depositBranch = depositBranch;
        }

        if ((seen & 8) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }
}
