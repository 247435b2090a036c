/*
 * Represents one row of a loan repayment schedule (a long amount and three strings: name, status
 * and vDate), readable and writable through kotlinx.serialization. Encoding writes the four values
 * at indices 0 to 3. Decoding dispatches on each index, fills a local and sets one bit per
 * element. The constructor accepts the object only when all four bits are present. On the wire the
 * date travels under the key "vdate", while the Java field is vDate.
 */
package uz.ziraat.mobile.ui.loans.model;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hash.HashCodes;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.LogBuilder;

@Serializable
public final class LoanScheduleItem {
    public static final Companion Companion = new Companion();
    public final long amount;
    public final String name;
    public final String status;
    public final String vDate;

    /**
     * i is the seen mask: 1 for amount, 2 for name, 4 for status, 8 for vdate, so a complete item
     * gives 15. Without status the mask is 11, and 11 & 15 = 11, so construction fails.
     */
    public LoanScheduleItem(int i, long j4, String str, String str2, String str3) {
        // all four fields are required
        if (15 != (i & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, LoanScheduleItemSerializer.descriptor);
            throw null;
        }
        this.amount = j4;
        this.name = str;
        this.status = str2;
        this.vDate = str3;
    }

    @Override
    public final int hashCode() {
        long j4 = this.amount;
        // The seed folds the long amount's high and low halves with XOR, as Long.hashCode does,
        // then multiplies by 31; for amount 5 that is 5 * 31 = 155 before name is combined.
        int afterName = HashCodes.combine(name, (int) (j4 ^ j4 >>> 32) * 31, 31);
        int afterStatus = HashCodes.combine(status, afterName, 31);
        // vDate is added last, without a further multiply.
        return this.vDate.hashCode() + afterStatus;
    }

    @Override
    public final String toString() {
        return LogBuilder.finish(LogBuilder.start("LoanScheduleItem(amount=").append(amount).append(", name=").append(name).append(", status=")
                .append(status).append(", vDate="), vDate, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanScheduleItem)) {
            return false;
        }
        LoanScheduleItem loanScheduleItem = (LoanScheduleItem) other;
        // amount is compared as a primitive and the strings with null-tolerant areEqual; equals
        // uses the same four fields as hashCode.
        return this.amount == loanScheduleItem.amount && Intrinsics.areEqual(this.name, loanScheduleItem.name) && Intrinsics.areEqual(this.status, loanScheduleItem.status) && Intrinsics.areEqual(this.vDate, loanScheduleItem.vDate);
    }

    public static final class LoanScheduleItemSerializer implements GeneratedSerializer {
        public static final LoanScheduleItemSerializer INSTANCE = new LoanScheduleItemSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order sets indices 0 to 3 and the bits checked by the constructor; keep it
            // in step with childSerializers, serialize and deserialize when editing.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.loans.model.LoanScheduleItem",
                    INSTANCE, 4);
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("status", false);
            // The serial name is lowercase, so formats such as JSON read and write the key
            // "vdate", not "vDate"; renaming it changes the accepted input.
            serialDescriptor.addElement("vdate", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            LoanScheduleItem item = (LoanScheduleItem) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(item, "value");
            PluginGeneratedSerialDescriptor descriptor = LoanScheduleItemSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Values are written in descriptor order, and amount uses the primitive long encoding.
            output.encodeLongElement(descriptor, 0, item.amount);
            output.encodeStringElement(descriptor, 1, item.name);
            output.encodeStringElement(descriptor, 2, item.status);
            output.encodeStringElement(descriptor, 3, item.vDate);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = LoanScheduleItemSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String name = null;
            String status = null;
            String vDate = null;
            int reading = 1;
            // amount defaults to 0 and the strings to null only until decoded. A missing element
            // is caught by the constructor, so these defaults never form an item.
            long amount = 0L;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // The outer tests peel off -1 first, then 0 to 3 in turn; an index past 3 reaches
                // the innermost throw.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                vDate = input.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            status = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    amount = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Builds the item from the mask and the locals; the mask check there decides whether
            // decoding succeeds.
            return new LoanScheduleItem(seen, amount, name, status, vDate);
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
            // Four entries in descriptor order: a long serializer for amount, then the shared
            // string serializer for the three text fields.
            KSerializer[] children = new KSerializer[4];
            children[0] = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            children[3] = stringSerializer;
            return children;
        }
    }

    public static final class Companion {
        public final KSerializer<LoanScheduleItem> serializer() {
            // Returns the shared serializer.
            return LoanScheduleItemSerializer.INSTANCE;
        }
    }
}
