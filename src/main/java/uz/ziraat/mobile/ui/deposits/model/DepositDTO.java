package uz.ziraat.mobile.ui.deposits.model;

import android.os.Parcel;
import android.os.Parcelable;

import fe.b_2;
import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import je.e0_2;
import je.e1_2;
import je.t_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import nd.g_2;

import w7.n0_2;

/**
 * Immutable deposit record that travels two ways: through DepositDTOSerializer and as an Android
 * Parcel through DepositDTOCreator. Adding or reordering a field means updating the descriptor,
 * CHILD_SERIALIZERS, both constructors, equals, hashCode, writeToParcel and createFromParcel
 * together.
 */
@e_2
public final class DepositDTO implements Parcelable {
    public final int id;

    public final String branch;

    public final String branchName;

    public final String name;

    public final String currency;
    public final double saldo;

    public final double sout224;

    public final String dateOpen;

    public final String dateClose;

    public final double interest;

    public final String dep;

    public final DepositType type;

    public final List<DepositAccountsData> accounts;

    public final DepositCondition condition;

    public static final Companion Companion = new Companion();

    /**
     * Slots line up with descriptor element indices 0 to 13. Only 11 (type) and 12 (accounts) hold
     * serializers, and c(), d() and e() read them by those fixed indices, so shifting an entry
     * breaks all three.
     */
    public static final b_2[] CHILD_SERIALIZERS = {null, null, null, null, null, null, null, null, null, null, null, n0_2.r("uz.ziraat.mobile.ui.deposits.model.DepositType", DepositType.values()), new je.e_2<>(DepositAccountsData.DepositAccountsDataSerializer.INSTANCE), null};

    public static final class Companion {
        public final b_2<DepositDTO> serializer() {
            return DepositDTO.DepositDTOSerializer.INSTANCE;
        }
    }

    /**
     * Used by the decoder. seenFields carries one bit per element, bit i for descriptor index i,
     * and 16383 is the low 14 bits set. For example, if accounts (index 12, bit 4096) is absent,
     * seenFields is 12287 and the check fails.
     */
    public DepositDTO(int seenFields, int id, String branch, String branchName, String name, String currency, double saldo, double sout224, String dateOpen, String dateClose, double interest, String dep, DepositType type, List accounts, DepositCondition condition) {
        // all 14 fields are required
        if (16383 != (seenFields & 16383)) {
            la.b_2.q(seenFields, 16383, DepositDTOSerializer.descriptor);
            // If the q call returns, throw null raises NullPointerException, so an object with a
            // missing field is never built.
            throw null;
        }
        this.id = id;
        this.branch = branch;
        this.branchName = branchName;
        this.name = name;
        this.currency = currency;
        this.saldo = saldo;
        this.sout224 = sout224;
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
        this.interest = interest;
        this.dep = dep;
        this.type = type;
        this.accounts = accounts;
        this.condition = condition;
    }

    /**
     * Used by the Parcel creator. The string, type and condition arguments each go through g_2.f
     * with their field name, while saldo, sout224, interest and accounts do not.
     */
    public DepositDTO(int id, String branch, String branchName, String name, String currency, double saldo, double sout224, String dateOpen, String dateClose, double interest, String dep, DepositType type, ArrayList<DepositAccountsData> accounts, DepositCondition condition) {
        g_2.f(branch, "branch");
        g_2.f(branchName, "branchName");
        g_2.f(name, "name");
        g_2.f(currency, "currency");
        g_2.f(dateOpen, "dateOpen");
        g_2.f(dateClose, "dateClose");
        g_2.f(dep, "dep");
        g_2.f(type, "type");
        g_2.f(condition, "condition");
        this.id = id;
        this.branch = branch;
        this.branchName = branchName;
        this.name = name;
        this.currency = currency;
        this.saldo = saldo;
        this.sout224 = sout224;
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
        this.interest = interest;
        this.dep = dep;
        this.type = type;
        this.accounts = accounts;
        this.condition = condition;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Doubles compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode
     * folds the same bit patterns, which keeps the hashes of equal objects equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositDTO)) {
            return false;
        }
        DepositDTO depositDTO = (DepositDTO) other;
        if (this.id != depositDTO.id || !g_2.a(this.branch, depositDTO.branch) || !g_2.a(this.branchName, depositDTO.branchName) || !g_2.a(this.name, depositDTO.name) || !g_2.a(this.currency, depositDTO.currency) || Double.compare(this.saldo, depositDTO.saldo) != 0 || Double.compare(this.sout224, depositDTO.sout224) != 0 || !g_2.a(this.dateOpen, depositDTO.dateOpen) || !g_2.a(this.dateClose, depositDTO.dateClose) || Double.compare(this.interest, depositDTO.interest) != 0 || !g_2.a(this.dep, depositDTO.dep) || this.type != depositDTO.type || !g_2.a(this.accounts, depositDTO.accounts) || !g_2.a(this.condition, depositDTO.condition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double folds its 64 bits into an int as high XOR low, the same value
        // Double.hashCode gives.
        long saldoBits = Double.doubleToLongBits(this.saldo);
        long sout224Bits = Double.doubleToLongBits(this.sout224);
        long interestBits = Double.doubleToLongBits(this.interest);
        // A 31-multiplier fold over all 14 fields in declaration order. Every reference field is
        // dereferenced here.
        int result = (((((((((((((((((((((((((this.id * 31) + this.branch.hashCode()) * 31) + this.branchName.hashCode()) * 31) + this.name.hashCode()) * 31) + this.currency.hashCode()) * 31) + (int) (saldoBits ^ (saldoBits >>> 32))) * 31) + (int) (sout224Bits ^ (sout224Bits >>> 32))) * 31) + this.dateOpen.hashCode()) * 31) + this.dateClose.hashCode()) * 31) + (int) (interestBits ^ (interestBits >>> 32))) * 31) + this.dep.hashCode()) * 31) + this.type.hashCode()) * 31) + this.accounts.hashCode()) * 31) + this.condition.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DepositDTO(id=").append(this.id).append(", branch=").append(this.branch).append(", branchName=").append(this.branchName).append(", name=").append(this.name).append(", currency=").append(this.currency).append(", saldo=").append(this.saldo).append(", sout224=").append(this.sout224).append(", dateOpen=").append(this.dateOpen).append(", dateClose=").append(this.dateClose).append(", interest=").append(this.interest).append(", dep=").append(this.dep).append(", type=").append(this.type).append(", accounts=").append(this.accounts).append(", condition=").append(this.condition).append(')');
        return sb.toString();
    }

    /**
     * The write order is the wire format. createFromParcel reads the same fields in exactly this
     * sequence, so any change must be mirrored there.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        g_2.f(out, "out");
        out.writeInt(this.id);
        out.writeString(this.branch);
        out.writeString(this.branchName);
        out.writeString(this.name);
        out.writeString(this.currency);
        out.writeDouble(this.saldo);
        out.writeDouble(this.sout224);
        out.writeString(this.dateOpen);
        out.writeString(this.dateClose);
        out.writeDouble(this.interest);
        out.writeString(this.dep);
        // The enum travels as its constant name, so renaming a DepositType constant breaks reading
        // parcels written before the rename.
        out.writeString(this.type.name());
        List<DepositAccountsData> list = this.accounts;
        // The count comes before the items so the reader knows how many DepositAccountsData
        // entries follow. An empty list writes only 0.
        out.writeInt(list.size());
        Iterator<DepositAccountsData> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        this.condition.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<DepositDTO> CREATOR = new DepositDTOCreator();

    public static final class DepositDTOSerializer implements z_2 {

        public static final DepositDTOSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            DepositDTOSerializer depositDTOSerializer = new DepositDTOSerializer();
            INSTANCE = depositDTOSerializer;
            // There are 14 elements, registered below in index order 0 to 13. That order fixes the
            // bit positions checked through seenFields and the indices used in d() and e().
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.deposits.model.DepositDTO", depositDTOSerializer, 14);
            pluginGeneratedSerialDescriptor.k("id", false);
            pluginGeneratedSerialDescriptor.k("branch", false);
            pluginGeneratedSerialDescriptor.k("branchName", false);
            pluginGeneratedSerialDescriptor.k("name", false);
            pluginGeneratedSerialDescriptor.k("currency", false);
            pluginGeneratedSerialDescriptor.k("saldo", false);
            pluginGeneratedSerialDescriptor.k("sout224", false);
            pluginGeneratedSerialDescriptor.k("dateOpen", false);
            pluginGeneratedSerialDescriptor.k("dateClose", false);
            pluginGeneratedSerialDescriptor.k("interest", false);
            pluginGeneratedSerialDescriptor.k("dep", false);
            pluginGeneratedSerialDescriptor.k("type", false);
            pluginGeneratedSerialDescriptor.k("accounts", false);
            pluginGeneratedSerialDescriptor.k("condition", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final b_2<?>[] c() {
            b_2[] serializers = DepositDTO.CHILD_SERIALIZERS;
            // Element serializers are listed in descriptor order and must match each field's type
            // at the same index.
            return new b_2[]{e0_2.a, e1_2.a, e1_2.a, e1_2.a, e1_2.a, t_2.a, t_2.a, e1_2.a, e1_2.a, t_2.a, e1_2.a, serializers[11], serializers[12], DepositCondition.DepositConditionSerializer.INSTANCE};
        }

        @Override
        public final void d(d_2 encoder, Object value) {
            DepositDTO self = (DepositDTO) value;
            g_2.f(encoder, "encoder");
            g_2.f(self, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.b_2 output = encoder.c(serialDesc);
            b_2[] serializers = DepositDTO.CHILD_SERIALIZERS;
            // Elements are written in index order 0 to 13, using the same indices the decoder
            // switches on.
            output.X(0, self.id, serialDesc);
            output.N(serialDesc, 1, self.branch);
            output.N(serialDesc, 2, self.branchName);
            output.N(serialDesc, 3, self.name);
            output.N(serialDesc, 4, self.currency);
            output.R(serialDesc, 5, self.saldo);
            output.R(serialDesc, 6, self.sout224);
            output.N(serialDesc, 7, self.dateOpen);
            output.N(serialDesc, 8, self.dateClose);
            output.R(serialDesc, 9, self.interest);
            output.N(serialDesc, 10, self.dep);
            output.i0(serialDesc, 11, serializers[11], self.type);
            output.i0(serialDesc, 12, serializers[12], self.accounts);
            output.i0(serialDesc, 13, DepositCondition.DepositConditionSerializer.INSTANCE, self.condition);
            output.b(serialDesc);
        }

        @Override
        public final Object e(c_2 decoder) {
            g_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            ie.a_2 deserializer = decoder.c_4(serialDesc);
            b_2[] serializers = DepositDTO.CHILD_SERIALIZERS;
            deserializer.c0();
            Object accounts = null;
            // Primitives start at 0 and references at null. A missing element keeps that default
            // until the seenFields check in the constructor rejects it.
            double saldo = 0.0d;
            double sout224 = 0.0d;
            double interest = 0.0d;
            Object condition = null;
            Object type = null;
            String branch = null;
            String branchName = null;
            String name = null;
            String currency = null;
            String dateOpen = null;
            String dateClose = null;
            String dep = null;
            boolean decoding = true;
            int seenFields = 0;
            int id = 0;
            // The loop reads element indices until -1. Each recognised index stores its value and
            // sets its bit in seenFields, so a primitive or string element that repeats keeps the
            // last value read.
            while (decoding) {
                int index = deserializer.s(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = deserializer.j(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        branch = deserializer.U(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        branchName = deserializer.U(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        name = deserializer.U(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        currency = deserializer.U(serialDesc, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        saldo = deserializer.Y(serialDesc, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        sout224 = deserializer.Y(serialDesc, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        dateOpen = deserializer.U(serialDesc, 7);
                        seenFields |= 128;
                        break;
                    case 8:
                        dateClose = deserializer.U(serialDesc, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        interest = deserializer.Y(serialDesc, 9);
                        seenFields |= 512;
                        break;
                    case 10:
                        dep = deserializer.U(serialDesc, 10);
                        seenFields |= 1024;
                        break;
                    case 11:
                        type = deserializer.d0(serialDesc, 11, serializers[11], type);
                        seenFields |= 2048;
                        break;
                    case 12:
                        accounts = deserializer.d0(serialDesc, 12, serializers[12], accounts);
                        seenFields |= 4096;
                        break;
                    case 13:
                        condition = deserializer.d0(serialDesc, 13, DepositCondition.DepositConditionSerializer.INSTANCE, condition);
                        seenFields |= 8192;
                        break;
                    // Any index outside 0 to 13 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            deserializer.b(serialDesc);
            // The raw type, accounts and condition values are cast here. The seenFields check
            // inside the constructor decides whether the object is accepted.
            return new DepositDTO(seenFields, id, branch, branchName, name, currency, saldo, sout224, dateOpen, dateClose, interest, dep, (DepositType) type, (List) accounts, (DepositCondition) condition);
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

    /**
     * Reads fields in the exact order writeToParcel wrote them.
     */
    public static final class DepositDTOCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            g_2.f(parcel, "parcel");
            int id = parcel.readInt();
            String branch = parcel.readString();
            String branchName = parcel.readString();
            String name = parcel.readString();
            String currency = parcel.readString();
            double saldo = parcel.readDouble();
            double sout224 = parcel.readDouble();
            String dateOpen = parcel.readString();
            String dateClose = parcel.readString();
            double interest = parcel.readDouble();
            String dep = parcel.readString();
            // valueOf throws IllegalArgumentException for a name that no DepositType constant has.
            DepositType type = DepositType.valueOf(parcel.readString());
            int accountCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            // Zero yields an empty list and skips the loop.
            ArrayList accounts = new ArrayList<>(accountCount);
            for (int i = 0; i != accountCount; i++) {
                accounts.add(DepositAccountsData.CREATOR.createFromParcel(parcel));
            }
            DepositCondition condition = DepositCondition.CREATOR.createFromParcel(parcel);
            return new DepositDTO(id, branch, branchName, name, currency, saldo, sout224, dateOpen, dateClose, interest, dep, type, accounts, condition);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DepositDTO[size];
        }
    }

}
