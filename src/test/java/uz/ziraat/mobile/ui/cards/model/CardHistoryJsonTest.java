/*
 * Decodes and encodes the card history response through the converters of the app's own Retrofit
 * from ApiServiceModule. The generic type comes from a field, so the converter sees
 * BaseResponse<CardHistoryDTO> with its type argument. One JSON item is wrapped in a page
 * envelope. The tests check field values, a round trip, a required currency and ignored unknown
 * keys.
 */
package uz.ziraat.mobile.ui.cards.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import app.account.details.AccountDetails;
import kotlinx.serialization.MissingFieldException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Retrofit;
import uz.ziraat.core.di.ApiServiceModule;
import uz.ziraat.core.network.BaseResponse;

/**
 * Card history (POST v1/card/history) read and written through the app's own Retrofit and Json
 * (ApiServiceModule), as the card history screen receives it.
 */
public class CardHistoryJsonTest {

    private static final Annotation[] NONE = new Annotation[0];

    // The generic type Retrofit is given for the endpoint's result.
    private BaseResponse<CardHistoryDTO> historyResponse;

    /**
     * The AccountDetails argument is a proxy whose every method returns null, which is all the
     * code below needs to build Retrofit.
     */
    private final Retrofit retrofit = ApiServiceModule.provideRetrofit(new OkHttpClient(),
            (AccountDetails) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{AccountDetails.class}, (proxy, method, args) -> null));

    /**
     * One item with a null merchantName and a currency pair, which the required-field test
     * removes.
     */
    private static final String ITEM = "{\"transType\":\"P2P\",\"transDate\":\"2024-01-05\",\"transTime\":\"10:15:00\","
            + "\"amount\":150000,\"merchantName\":null,\"fee\":0,\"currency\":\"000\",\"isCredit\":true}";

    /**
     * Wraps the item as the only entry of a page under data, with numberOfElements null and a
     * timestamp beside it.
     */
    private static String page(String item) {
        return "{\"data\":{\"history\":[" + item + "],\"last\":true,\"totalElements\":1,\"totalPages\":1,"
                + "\"size\":20,\"number\":0,\"numberOfElements\":null,\"first\":true},\"timestamp\":1}";
    }

    private Type type() throws NoSuchFieldException {
        // A class literal cannot carry the type argument, so the field's generic type is used
        // instead.
        return getClass().getDeclaredField("historyResponse").getGenericType();
    }

    @SuppressWarnings("unchecked")
    private BaseResponse<CardHistoryDTO> decode(String json) throws Exception {
        return (BaseResponse<CardHistoryDTO>) retrofit.responseBodyConverter(type(), NONE)
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    private String encode(Object value) throws Exception {
        // The request converter is looked up with empty parameter and method annotations; its body
        // is written to an okio Buffer and read back as UTF-8.
        RequestBody body = (RequestBody) retrofit.requestBodyConverter(type(), NONE, NONE).convert(value);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void decodesNestedHistoryAndEncodesItBack() throws Exception {
        BaseResponse<CardHistoryDTO> response = decode(page(ITEM));
        CardHistoryDTO page = response.data;
        assertEquals(1, page.history.size());
        CardHistoryItem item = page.history.get(0);
        assertEquals("P2P", item.transType);
        assertEquals(Long.valueOf(150000), item.amount);
        assertNull(item.merchantName);
        assertTrue(item.isCredit);
        assertNull(page.numberOfElements);

        // Encoding and then decoding again must give an object equal to the first decode.
        assertEquals(response, decode(encode(response)));
    }

    @Test
    public void refusesItemWithoutCurrency() {
        String item = ITEM.replace(",\"currency\":\"000\"", "");
        // Dropping only currency makes decoding fail with MissingFieldException.
        assertThrows(MissingFieldException.class, () -> decode(page(item)));
    }

    @Test
    public void skipsUnknownKeys() throws Exception {
        // ITEM has a single opening brace, so the unknown nested object lands as its first key.
        String item = ITEM.replace("{", "{\"terminal\":{\"id\":7,\"tags\":[1,2]},");
        BaseResponse<CardHistoryDTO> response = decode(page(item));
        assertEquals("000", response.data.history.get(0).currency);
        assertFalse(encode(response).contains("terminal"));
    }
}
