/*
 * Holds the three strings of an account statement request (from, id, to) and converts them to and
 * from a kotlinx.serialization structure. App code builds it through the null-checking
 * constructor. The nested serializer writes the fields as elements 0 to 2 in a fixed order. When
 * reading, it records each decoded element as a bit in a mask, and the int-first constructor
 * checks that mask before building the object. Companion.serializer() hands out the single
 * serializer instance, whose descriptor is built once in its static block.
 */
package uz.ziraat.mobile.ui.accounts.model.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AccountStatementRequest {
    public static final Companion Companion = new Companion();
    public final String from;
    public final String id;
    public final String to;

    /**
     * Constructor for app code: each argument is checked before assignment, so objects built this
     * way never hold a null field.
     */
    public AccountStatementRequest(String from, String id, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(to, "to");
        this.from = from;
        this.id = id;
        this.to = to;
    }

    /**
     * Value equality over all three fields, so two requests for the same id and dates compare
     * equal even when they are different instances.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountStatementRequest)) return false;
        AccountStatementRequest o = (AccountStatementRequest) other;
        if (!Intrinsics.areEqual(this.from, o.from)) return false;
        if (!Intrinsics.areEqual(this.id, o.id)) return false;
        if (!Intrinsics.areEqual(this.to, o.to)) return false;
        return true;
    }

    /**
     * Folds the hashes with multiplier 31: hashes a, b and c give (a*31 + b)*31 + c, wrapping on
     * int overflow, which keeps equal requests hashing equal.
     */
    @Override
    public final int hashCode() {
        int result = this.from.hashCode();
        return (((result * 31) + this.id.hashCode()) * 31) + this.to.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountStatementRequest(from=" + this.from + ", id=" + this.id + ", to=" + this.to + ')';
    }

    public static final class AccountStatementRequestSerializer implements GeneratedSerializer {
        /**
         * Both statics are assigned exactly once in the static block below, before any caller can
         * reach them.
         */
        public static final AccountStatementRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // One shared StringSerializer serves all three elements; the array order must match
            // the descriptor indices 0, 1, 2.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            AccountStatementRequestSerializer obj = new AccountStatementRequestSerializer();
            INSTANCE = obj;
            // The descriptor is named by the class's full name and sized for 3 elements; each
            // addElement passes false for optional, so input lacking any of the three fails to
            // decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.accounts.model.request.AccountStatementRequest", obj, 3);
            pluginGeneratedSerialDescriptor.addElement("from", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("to", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, Object value) {
            // The value is cast before the null checks, so passing null fails at the check, and
            // passing another type fails at the cast.
            AccountStatementRequest self = (AccountStatementRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            // The encodeStringElement indices must follow the descriptor order, and beginStructure
            // must be closed by the matching endStructure.
            CompositeEncoder structEncoder = encoder.beginStructure(serialDesc);
            structEncoder.encodeStringElement(serialDesc, 0, self.from);
            structEncoder.encodeStringElement(serialDesc, 1, self.id);
            structEncoder.encodeStringElement(serialDesc, 2, self.to);
            structEncoder.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(serialDesc);
            structDecoder.decodeSequentially();
            String from = null;
            String id = null;
            String to = null;
            // Bit 0 marks from, bit 1 marks id and bit 2 marks to; all three set gives 7.
            int seen = 0;
            while (true) {
                // A result of -1 means no elements remain; any index other than 0, 1 or 2 is
                // rejected with UnknownFieldException.
                int index = structDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    from = structDecoder.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    id = structDecoder.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    to = structDecoder.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            structDecoder.endStructure(serialDesc);
            // For example, input with from and to but no id leaves seen at 1|4 = 5, which is not
            // 7, so the constructor below throws instead of building a request.
            return new AccountStatementRequest(seen, from, id, to);
        }
    }

    /**
     * Gives callers the shared serializer instance instead of making a new one.
     */
    public static final class Companion {
        public final KSerializer<AccountStatementRequest> serializer() {
            return AccountStatementRequestSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: arguments for elements whose bit is unset are still null, which is why
     * the mask is checked before any field is assigned.
     */
    public AccountStatementRequest(int seen1, String from, String id, String to) {
        // Every field is required; the helper throws when one is missing.
        if ((seen1 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, AccountStatementRequestSerializer.descriptor);
            throw null;
        }
        this.from = from;
        this.id = id;
        this.to = to;
    }
}
