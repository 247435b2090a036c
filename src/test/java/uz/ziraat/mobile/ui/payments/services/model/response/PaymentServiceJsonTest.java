/*
 * Decodes a canned payment-services response with one Json configuration and one BaseResponse list
 * serializer, then checks the field defaults and the re-encoded form. services builds the response
 * text around a single select value, so the second test can remove one key from REGION and expect
 * decoding to fail.
 */
package uz.ziraat.mobile.ui.payments.services.model.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import uz.ziraat.core.network.BaseResponse;

/** The payment services list (POST v1/payment/services) as the server sends it. */
public class PaymentServiceJsonTest {

    // The app's JSON settings: unknown keys are skipped, loosely formatted JSON is accepted.
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return Unit.INSTANCE;
    });

    /**
     * Wraps PaymentServiceDTO's serializer in a list serializer and then in BaseResponse's, so a
     * whole response with its data and timestamp keys decodes in one call.
     */
    private static final KSerializer<BaseResponse<List<PaymentServiceDTO>>> RESPONSE =
            BaseResponse.Companion.serializer(BuiltinSerializersKt.ListSerializer(PaymentServiceDTO.Companion.serializer()));

    /**
     * One select value with one sub-item whose subitems key is present but null.
     */
    private static final String REGION = "{\"title\":\"Region\",\"value\":\"10\",\"subitems\":"
            + "[{\"title\":\"City\",\"value\":\"11\",\"subitems\":null}]}";

    private static String services(String region) {
        // The promo object matches no property and is dropped because unknown keys are ignored.
        // The account field gives no type, mask, values or textData.
        return "{\"data\":[{\"serviceId\":7,\"minAmount\":100,\"maxAmount\":5000000,\"title\":\"Power\","
                + "\"logoUrl\":\"https://cdn.example/p.png\",\"serviceType\":1,\"autoPay\":true,\"promo\":{\"x\":1},"
                + "\"fields\":[{\"name\":\"region\",\"title\":\"Region\",\"required\":true,\"readOnly\":false,"
                + "\"type\":\"SELECT\",\"values\":[" + region + "]},"
                + "{\"name\":\"account\",\"title\":\"Account\",\"required\":true,\"readOnly\":false}]}],\"timestamp\":1}";
    }

    @Test
    public void decodesServiceWithFieldsAndEncodesItBackWithoutDefaults() {
        List<PaymentServiceDTO> list = JSON.decodeFromString(RESPONSE, services(REGION)).data;
        assertEquals(1, list.size());
        PaymentServiceDTO service = list.get(0);
        assertEquals(7L, service.serviceId);
        assertTrue(service.autoPay);
        // Keys absent from the payload decode to null.
        assertNull(service.infoServiceId);
        assertNull(service.infoServiceFields);

        Field region = service.fields.get(0);
        assertEquals(FieldInputType.SELECT, region.type);
        assertEquals("11", region.values.get(0).subItems.get(0).value);
        Field account = service.fields.get(1);
        // A field without a type key falls back to STRING, and its textData to an empty string.
        assertEquals(FieldInputType.STRING, account.type);
        assertNull(account.mask);
        assertNull(account.values);
        assertEquals("", account.textData);

        // The builder starts from Json.Default, which leaves out values equal to their defaults,
        // so the null infoServiceId and the STRING type are not written. Decoding the output still
        // yields an equal object.
        String encoded = JSON.encodeToString(PaymentServiceDTO.Companion.serializer(), service);
        assertFalse(encoded.contains("infoServiceId"));
        assertFalse(encoded.contains("\"STRING\""));
        assertFalse(encoded.contains("promo"));
        assertEquals(service, JSON.decodeFromString(PaymentServiceDTO.Companion.serializer(), encoded));
    }

    @Test
    public void refusesSelectValueWithoutSubitems() {
        // Only the nested City entry contains that text, so only the sub-item loses its subitems
        // key. An explicit null is accepted, but a missing key raises MissingFieldException.
        String region = REGION.replace(",\"subitems\":null", "");
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(RESPONSE, services(region)));
    }
}
