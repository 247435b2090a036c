package uz.ziraat.mobile.ui.notification.model;

import fe.e_2;

import serial.codec.c_2;
import serial.codec.d_2;

import java.util.Objects;

import je.e0_2;
import je.z_2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Paging request with size and page. It is not Parcelable and is converted only through its
 * serializer.
 */
@e_2
public final class NotificationPageRequest {
    public static final Companion Companion = new Companion();

    public final Integer size;
    public final Integer page;

    /**
     * Deserialization constructor. seen holds bit 0 for size and bit 1 for page.
     */
    public NotificationPageRequest(int seen, Integer size, Integer page) {
        // both properties must be present when deserializing
        if (3 != (seen & 3)) {
            // Mask 3 covers both bits. For example, if only size was read, seen = 1, and 1 & 3 = 1
            // is not 3.
            la.b_2.q(seen, 3, NotificationPageRequestSerializer.descriptor);
            // Throws NullPointerException if the call above returns.
            throw null;
        }
        this.size = size;
        this.page = page;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotificationPageRequest(size=").append(size).append(", page=").append(page).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPageRequest)) {
            return false;
        }
        NotificationPageRequest other = (NotificationPageRequest) o;
        return Objects.equals(size, other.size) && Objects.equals(page, other.page);
    }

    @Override
    public final int hashCode() {
        // Example: size = 20 and page = 0 give 20 * 31 + 0 = 620, since an Integer's hash is its
        // value. A null field adds 0.
        int result = (size == null ? 0 : size.hashCode()) * 31;
        return result + (page != null ? page.hashCode() : 0);
    }

    public static final class Companion {
        public final fe.b_2<NotificationPageRequest> serializer() {
            return NotificationPageRequest.NotificationPageRequestSerializer.instance;
        }
    }


    public static final class NotificationPageRequestSerializer implements z_2 {
        public static final NotificationPageRequest.NotificationPageRequestSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public NotificationPageRequestSerializer() {
        }

        @Override
        public final fe.b_2<?>[] c() {
            e0_2 intSerializer = e0_2.a;
            // Two entries, in index order: size, then page.
            return new fe.b_2[]{ge.a_2.b(intSerializer), ge.a_2.b(intSerializer)};
        }

        @Override
        public final fe.b_2<?>[] b() {
            return v8.b_2.U;
        }

        @Override
        public final void d(d_2 encoder, Object o) {
            NotificationPageRequest value = (NotificationPageRequest) o;
            PluginGeneratedSerialDescriptor descriptor = NotificationPageRequest.NotificationPageRequestSerializer.descriptor;
            ie.b_2 structure = encoder.c(descriptor);
            Companion companion = NotificationPageRequest.Companion;
            e0_2 intSerializer = e0_2.a;
            // Index 0 is size and index 1 is page, matching the registration order in the static
            // block.
            structure.E(descriptor, 0, intSerializer, value.size);
            structure.E(descriptor, 1, intSerializer, value.page);
            structure.b(descriptor);
        }

        @Override
        public final Object e(c_2 decoder) {
            PluginGeneratedSerialDescriptor descriptor = NotificationPageRequest.NotificationPageRequestSerializer.descriptor;
            ie.a_2 structure = decoder.c_4(descriptor);
            structure.c0();
            boolean reading = true;
            int seen = 0;
            Object page = null;
            Object size = null;

                // Loops until the index is -1, setting bit 0 for size and bit 1 for page.
                while (reading) {
                    int index = structure.s(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            size = structure.I(descriptor, 0, e0_2.a, size);
                            seen |= 1;
                            break;
                        case 1:
                            page = structure.I(descriptor, 1, e0_2.a, page);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }

            structure.b(descriptor);
            return new NotificationPageRequest(seen, (Integer) size, (Integer) page);
        }

        @Override
        public final he.e_2 a() {
            return descriptor;
        }

        static {
            NotificationPageRequest.NotificationPageRequestSerializer serializer = new NotificationPageRequest.NotificationPageRequestSerializer();
            instance = serializer;
            // The element count 2 must equal the number of names registered below, and those names
            // are matched against the JSON keys.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.notification.model.NotificationPageRequest", serializer, 2);
            serialDescriptor.k("size", false);
            serialDescriptor.k("page", false);
            descriptor = serialDescriptor;
        }
    }
}
