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
 * Ten fields carried through both DepositCreateSerializer and the Parcel CREATOR; both paths and
 * equals, hashCode and toString must list the same fields in the same order.
 */
@e_2
public final class DepositCreateDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<DepositCreateDTO> CREATOR = new DepositCreateParcelCreator();
    public String debitType;
    public Integer debitId;
    public String debit;
    public String debitExt;
    public String creditType;
    public Integer creditId;
    public String credit;
    public String creditExt;
    public String depositProduct;
    public Long amount;

    public DepositCreateDTO() {
        this(0);
    }

    /**
     * Every field starts null; the mask argument does not change the result.
     */
    public DepositCreateDTO(int mask) {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public DepositCreateDTO(
            String debitType,
            Integer debitId,
            String debit,
            String debitExt,
            String creditType,
            Integer creditId,
            String credit,
            String creditExt,
            String depositProduct,
            Long amount
    ) {
        this.debitType = debitType;
        this.debitId = debitId;
        this.debit = debit;
        this.debitExt = debitExt;
        this.creditType = creditType;
        this.creditId = creditId;
        this.credit = credit;
        this.creditExt = creditExt;
        this.depositProduct = depositProduct;
        this.amount = amount;
    }

    // Used by the serializer; each bit of seen marks a field present in the input
    public DepositCreateDTO(int seen, String debitType, Integer debitId, String debit, String debitExt,
            String creditType, Integer creditId, String credit, String creditExt, String depositProduct,
            Long amount) {
        if ((seen & 0) != 0) {
            la.b_2.q(seen, 0, DepositCreateSerializer.descriptor);
            throw null;
        }
        // Bit n of seen stands for field n in descriptor order, 0x1 for debitType up to 0x200 for
        // amount. Example: only debitType and amount present gives seen 0x201 (513), and the other
        // eight fields become null.
        if ((seen & 1) == 0) {
            this.debitType = null;
        } else {
            this.debitType = debitType;
        }
        if ((seen & 2) == 0) {
            this.debitId = null;
        } else {
            this.debitId = debitId;
        }
        if ((seen & 4) == 0) {
            this.debit = null;
        } else {
            this.debit = debit;
        }
        if ((seen & 8) == 0) {
            this.debitExt = null;
        } else {
            this.debitExt = debitExt;
        }
        if ((seen & 0x10) == 0) {
            this.creditType = null;
        } else {
            this.creditType = creditType;
        }
        if ((seen & 0x20) == 0) {
            this.creditId = null;
        } else {
            this.creditId = creditId;
        }
        if ((seen & 0x40) == 0) {
            this.credit = null;
        } else {
            this.credit = credit;
        }
        if ((seen & 0x80) == 0) {
            this.creditExt = null;
        } else {
            this.creditExt = creditExt;
        }
        if ((seen & 0x100) == 0) {
            this.depositProduct = null;
        } else {
            this.depositProduct = depositProduct;
        }
        if ((seen & 0x200) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb3 = new StringBuilder();
        sb3.append("DepositCreateDTO(debitType=");
        sb3.append(debitType);
        sb3.append(", debitId=");
        sb3.append(debitId);
        sb3.append(", debit=");
        sb3.append(debit);
        sb3.append(", debitExt=");
        sb3.append(debitExt);
        sb3.append(", creditType=");
        sb3.append(creditType);
        sb3.append(", creditId=");
        sb3.append(creditId);
        sb3.append(", credit=");
        sb3.append(credit);
        sb3.append(", creditExt=");
        sb3.append(creditExt);
        sb3.append(", depositProduct=");
        sb3.append(depositProduct);
        sb3.append(", amount=");
        sb3.append(amount);
        sb3.append(')');
        return sb3.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // equals compares all ten fields and stops at the first mismatch.
        if (!(obj instanceof DepositCreateDTO)) {
            return false;
        }


        DepositCreateDTO depositCreateDTO = (DepositCreateDTO) obj;
        return
                !g_2.a(debitType, depositCreateDTO.debitType)
                        ? false
                        : !g_2.a(debitId, depositCreateDTO.debitId)
                        ? false
                        : !g_2.a(debit, depositCreateDTO.debit)
                        ? false
                        : !g_2.a(debitExt, depositCreateDTO.debitExt)
                        ? false
                        : !g_2.a(creditType, depositCreateDTO.creditType)
                        ? false
                        : !g_2.a(creditId, depositCreateDTO.creditId)
                        ? false
                        : !g_2.a(credit, depositCreateDTO.credit)
                        ? false
                        : !g_2.a(creditExt, depositCreateDTO.creditExt)
                        ? false
                        : !g_2.a(depositProduct, depositCreateDTO.depositProduct)
                        ? false
                        : g_2.a(amount, depositCreateDTO.amount);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier combination over the same ten fields equals compares, in declaration
        // order; nulls add 0, so an all-null DTO hashes to 0.
        int result = (debitType == null ? 0 : debitType.hashCode()) * 31;
        result = (result + (debitId == null ? 0 : debitId.hashCode())) * 31;
        result = (result + (debit == null ? 0 : debit.hashCode())) * 31;
        result = (result + (debitExt == null ? 0 : debitExt.hashCode())) * 31;
        result = (result + (creditType == null ? 0 : creditType.hashCode())) * 31;
        result = (result + (creditId == null ? 0 : creditId.hashCode())) * 31;
        result = (result + (credit == null ? 0 : credit.hashCode())) * 31;
        result = (result + (creditExt == null ? 0 : creditExt.hashCode())) * 31;
        result = (result + (depositProduct == null ? 0 : depositProduct.hashCode())) * 31;
        Long l = amount;

        return result + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(debitType);
        // Nullable numbers go out as an int flag, 0 for null, or 1 followed by the value; the
        // creator reads the flag first.
        if (debitId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(debitId.intValue());
        }
        out.writeString(debit);
        out.writeString(debitExt);
        out.writeString(creditType);
        if (creditId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(creditId.intValue());
        }
        out.writeString(credit);
        out.writeString(creditExt);
        out.writeString(depositProduct);
        // amount follows its flag as a long, so the reader must use readLong for it, not readInt.
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(amount.longValue());
        }
    }

    public static final class DepositCreateParcelCreator implements Parcelable.Creator<DepositCreateDTO> {
        @Override
        public final DepositCreateDTO createFromParcel(Parcel parcel) {
            DepositCreateDTO depositCreateDTO;
            // Java evaluates arguments left to right, so these reads run in the order
            // writeToParcel wrote them; reordering the arguments or the constructor parameters
            // breaks the layout.
            depositCreateDTO = new DepositCreateDTO(parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            return depositCreateDTO;
        }

        @Override
        public final DepositCreateDTO[] newArray(int i) {
            return new DepositCreateDTO[i];
        }
    }

    public static final class DepositCreateSerializer implements z_2 {
        public static final DepositCreateSerializer INSTANCE = new DepositCreateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 10 must equal the number of names below; each name's position is
            // its index in d, e and c and its bit in the seen mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.k("debitType", true);
            pluginGeneratedSerialDescriptor.k("debitId", true);
            pluginGeneratedSerialDescriptor.k("debit", true);
            pluginGeneratedSerialDescriptor.k("debitExt", true);
            pluginGeneratedSerialDescriptor.k("creditType", true);
            pluginGeneratedSerialDescriptor.k("creditId", true);
            pluginGeneratedSerialDescriptor.k("credit", true);
            pluginGeneratedSerialDescriptor.k("creditExt", true);
            pluginGeneratedSerialDescriptor.k("depositProduct", true);
            pluginGeneratedSerialDescriptor.k("amount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            DepositCreateDTO dto = (DepositCreateDTO) value;
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.b_2 output = encoder.c(serialDesc);
            // Null fields are written only when the format asks for default values
            if (output.q0(serialDesc) || dto.debitType != null) {
                output.E(serialDesc, 0, e1_2.a, dto.debitType);
            }
            if (output.q0(serialDesc) || dto.debitId != null) {
                output.E(serialDesc, 1, e0_2.a, dto.debitId);
            }
            if (output.q0(serialDesc) || dto.debit != null) {
                output.E(serialDesc, 2, e1_2.a, dto.debit);
            }
            if (output.q0(serialDesc) || dto.debitExt != null) {
                output.E(serialDesc, 3, e1_2.a, dto.debitExt);
            }
            if (output.q0(serialDesc) || dto.creditType != null) {
                output.E(serialDesc, 4, e1_2.a, dto.creditType);
            }
            if (output.q0(serialDesc) || dto.creditId != null) {
                output.E(serialDesc, 5, e0_2.a, dto.creditId);
            }
            if (output.q0(serialDesc) || dto.credit != null) {
                output.E(serialDesc, 6, e1_2.a, dto.credit);
            }
            if (output.q0(serialDesc) || dto.creditExt != null) {
                output.E(serialDesc, 7, e1_2.a, dto.creditExt);
            }
            if (output.q0(serialDesc) || dto.depositProduct != null) {
                output.E(serialDesc, 8, e1_2.a, dto.depositProduct);
            }
            if (output.q0(serialDesc) || dto.amount != null) {
                // Keep each element serializer paired with its field's type: e0_2.a for the
                // Integer ids at 1 and 5, n0_2.a for the Long amount.
                output.E(serialDesc, 9, n0_2.a, dto.amount);
            }
            output.b(serialDesc);
        }

        @Override
        public final Object e(c_2 decoder) {
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.a_2 input = decoder.c_4(serialDesc);
            input.c0();
            Object debitType = null;
            boolean reading = true;
            Object debitId = null;
            Object debit = null;
            Object debitExt = null;
            Object creditType = null;
            Object creditId = null;
            Object credit = null;
            Object creditExt = null;
            Object depositProduct = null;
            int seenMask = 0;
            Object amount = null;
            while (reading) {
                // Index -1 ends the object; an index past 9 throws UnknownFieldException. Each
                // case sets bit 1 << index, matching the hex masks in the seen constructor.
                int index = input.s(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        debitType = input.I(serialDesc, 0, e1_2.a, debitType);
                        seenMask |= 1;
                        break;
                    case 1:
                        debitId = input.I(serialDesc, 1, e0_2.a, debitId);
                        seenMask |= 2;
                        break;
                    case 2:
                        debit = input.I(serialDesc, 2, e1_2.a, debit);
                        seenMask |= 4;
                        break;
                    case 3:
                        debitExt = input.I(serialDesc, 3, e1_2.a, debitExt);
                        seenMask |= 8;
                        break;
                    case 4:
                        creditType = input.I(serialDesc, 4, e1_2.a, creditType);
                        seenMask |= 16;
                        break;
                    case 5:
                        creditId = input.I(serialDesc, 5, e0_2.a, creditId);
                        seenMask |= 32;
                        break;
                    case 6:
                        credit = input.I(serialDesc, 6, e1_2.a, credit);
                        seenMask |= 64;
                        break;
                    case 7:
                        creditExt = input.I(serialDesc, 7, e1_2.a, creditExt);
                        seenMask |= 128;
                        break;
                    case 8:
                        depositProduct = input.I(serialDesc, 8, e1_2.a, depositProduct);
                        seenMask |= 256;
                        break;
                    case 9:
                        amount = input.I(serialDesc, 9, n0_2.a, amount);
                        seenMask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.b(serialDesc);
            // These casts throw ClassCastException if a decoded value does not match its field
            // type, so serializers and fields must stay paired.
            return new DepositCreateDTO(seenMask, (String) debitType, (Integer) debitId, (String) debit,
                    (String) debitExt, (String) creditType, (Integer) creditId, (String) credit,
                    (String) creditExt, (String) depositProduct, (Long) amount);
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final fe.b_2<?>[] c() {
            // One entry per element in descriptor index order; each must match the type of the
            // field at the same index.
            return new fe.b_2[]{ge.a_2.b(e1_2.a), ge.a_2.b(e0_2.a), ge.a_2.b(e1_2.a), ge.a_2.b(e1_2.a), ge.a_2.b(e1_2.a), ge.a_2.b(e0_2.a), ge.a_2.b(e1_2.a), ge.a_2.b(e1_2.a), ge.a_2.b(e1_2.a), ge.a_2.b(n0_2.a)};
        }
    }

    public static final class Companion {
        public final fe.b_2<DepositCreateDTO> serializer() {
            return DepositCreateSerializer.INSTANCE;
        }
    }
}
