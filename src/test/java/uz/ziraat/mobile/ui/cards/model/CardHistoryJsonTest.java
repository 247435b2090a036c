package uz.ziraat.mobile.ui.cards.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import uz.ziraat.core.network.BaseResponse;

/** Card history (GET card history) as it travels in the server's response wrapper. */
public class CardHistoryJsonTest {

    // Same settings as the Json of uz.ziraat.core.di.ApiServiceModule: unknown keys are skipped.
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return Unit.INSTANCE;
    });

    private static final KSerializer<BaseResponse<CardHistoryDTO>> RESPONSE =
            BaseResponse.Companion.serializer(CardHistoryDTO.Companion.serializer());

    private static final String ITEM = "{\"transType\":\"P2P\",\"transDate\":\"2024-01-05\",\"transTime\":\"10:15:00\","
            + "\"amount\":150000,\"merchantName\":null,\"fee\":0,\"currency\":\"000\",\"isCredit\":true}";

    private static String page(String item) {
        return "{\"data\":{\"history\":[" + item + "],\"last\":true,\"totalElements\":1,\"totalPages\":1,"
                + "\"size\":20,\"number\":0,\"numberOfElements\":null,\"first\":true},\"timestamp\":1}";
    }

    @Test
    public void decodesNestedHistoryAndEncodesItBack() {
        CardHistoryDTO page = JSON.decodeFromString(RESPONSE, page(ITEM)).data;
        assertEquals(1, page.history.size());
        CardHistoryItem item = page.history.get(0);
        assertEquals("P2P", item.transType);
        assertEquals(Long.valueOf(150000), item.amount);
        assertNull(item.merchantName);
        assertTrue(item.isCredit);
        assertNull(page.numberOfElements);

        String encoded = JSON.encodeToString(CardHistoryDTO.Companion.serializer(), page);
        assertEquals(page, JSON.decodeFromString(CardHistoryDTO.Companion.serializer(), encoded));
    }

    @Test
    public void refusesItemWithoutCurrency() {
        String item = ITEM.replace(",\"currency\":\"000\"", "");
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(RESPONSE, page(item)));
    }

    @Test
    public void skipsUnknownKeys() {
        String item = ITEM.replace("{", "{\"terminal\":{\"id\":7,\"tags\":[1,2]},");
        CardHistoryItem decoded = JSON.decodeFromString(RESPONSE, page(item)).data.history.get(0);
        assertEquals("000", decoded.currency);
        assertFalse(JSON.encodeToString(CardHistoryItem.Companion.serializer(), decoded).contains("terminal"));
    }
}
