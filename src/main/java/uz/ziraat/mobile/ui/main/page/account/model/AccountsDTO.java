/*
 * Wraps a list of AccountDTO records together with an int count for kotlinx.serialization. The
 * nested Serializer encodes the list through the shared serializers table, whose slot 0 wraps
 * AccountDTO.Serializer in a list serializer, and encodes count as a plain int. Decoding marks
 * each of the two elements as one bit in a mask, and the mask-taking constructor requires both
 * bits. equals and hashCode combine the list, compared element by element through
 * AccountDTO.equals, with count.
 */
package uz.ziraat.mobile.ui.main.page.account.model;

import util.LogBuilder;

import app.ui.dialog.UiHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AccountsDTO {

    /**
     * Slot 1 is null because count is written and read with the int element methods, so no
     * serializer lookup is needed for it.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer(AccountDTO.Serializer.INSTANCE), null};

    /**
     * Unlike AccountDTO, these fields are mutable; hashCode calls accounts.hashCode(), so accounts
     * must be non-null whenever the object is hashed.
     */
    public List<AccountDTO> accounts;

    public int count;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder primitiveEncoder, Object obj) {
            AccountsDTO accountsDTO = (AccountsDTO) obj;
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(accountsDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The list serializer encodes each entry through AccountDTO.Serializer, so the element
            // order and rules of that class apply to every account here.
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AccountsDTO.serializers[0], accountsDTO.accounts);
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, accountsDTO.count);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final Object deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = AccountsDTO.serializers;
            compositeDecoder.decodeSequentially();
            Object accounts = null;
            boolean decoding = true;
            int seen = 0;
            int count = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Passing the previous value back lets the decoder merge into it if the
                    // element appears more than once; on first read it is null.
                    accounts = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], accounts);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    count = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor takes count before accounts, which is the reverse of the field
            // declaration order.
            return new AccountsDTO(seen, count, (List) accounts);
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
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{AccountsDTO.serializers[0], IntSerializer.INSTANCE};
        }

        static {
            // INSTANCE is assigned first because the descriptor constructor receives this
            // serializer.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("accounts", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.create("AccountsDTO(accounts=");
        builder.append(this.accounts);
        builder.append(", count=");
        // The builder already holds "AccountsDTO(accounts=…, count="; it is passed with count and
        // ')' to UiHelper.appendIndexedChar, and the result is returned.
        return UiHelper.appendIndexedChar(builder, this.count, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsDTO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accounts, ((AccountsDTO) obj).accounts) || this.count != ((AccountsDTO) obj).count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal lists and counts give equal hashes, which keeps hashCode consistent with equals.
        return (this.accounts.hashCode() * 31) + this.count;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<AccountsDTO> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field
    public AccountsDTO(int seen, int count, List accounts) {
        // Both elements are required. Example: input with only accounts gives seen = 1, and 1 & 3
        // = 1 ≠ 3, so a missing-field exception names count.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.descriptor);
            throw null;
        }
        this.accounts = accounts;
        this.count = count;
    }
}
