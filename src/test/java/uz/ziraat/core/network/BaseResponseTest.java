/*
 * Checks how the generic response envelope, with a String payload, is decoded and encoded by the
 * default Json instance.
 */
package uz.ziraat.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class BaseResponseTest {

    private final KSerializer<BaseResponse<String>> serializer =
            BaseResponse.Companion.serializer(StringSerializer.INSTANCE);

    @Test
    public void decodesPayloadAndLeavesAbsentErrorMessageNull() {
        // An absent errorMessage decodes as null, so that field has a default.
        BaseResponse<String> response = Json.Default.decodeFromString(serializer, "{\"data\":\"ok\",\"timestamp\":7}");
        assertEquals("ok", response.data);
        assertEquals(7L, response.timestamp);
        assertNull(response.errorMessage);
    }

    @Test
    public void refusesResponseWithoutTimestamp() {
        // timestamp has no default: leaving it out makes decoding throw.
        assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(serializer, "{\"data\":\"ok\"}"));
    }

    @Test
    public void leavesOutAbsentErrorMessageWhenEncoding() {
        BaseResponse<String> response = Json.Default.decodeFromString(serializer, "{\"data\":\"ok\",\"timestamp\":7}");
        // Json.Default does not encode default values, so the null errorMessage is left out and
        // the output matches the input text exactly, with data before timestamp.
        assertEquals("{\"data\":\"ok\",\"timestamp\":7}", Json.Default.encodeToString(serializer, response));
    }
}
