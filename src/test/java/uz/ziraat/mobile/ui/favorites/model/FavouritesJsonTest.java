/*
 * Checks that the server's favourites body decodes through the BaseResponse wrapper and survives a
 * round trip. Both tests build the body with favourites(mode), which changes only the
 * operationMode string. The first test decodes a "p2p" transfer, checks its fields, then encodes
 * and decodes the Favourites object alone. The second test expects an unknown mode to stop
 * decoding.
 */
package uz.ziraat.mobile.ui.favorites.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.favorites.model.enum_.OperationMode;

/** The favourites list (saved transfers and payments) as the server sends it. */
public class FavouritesJsonTest {

    // Same settings as the Json of uz.ziraat.core.di.ApiServiceModule.
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        // The builder is a Kotlin lambda that returns Unit, so Java must return Unit.INSTANCE
        // explicitly.
        return Unit.INSTANCE;
    });

    private static final KSerializer<BaseResponse<Favourites>> RESPONSE =
            BaseResponse.Companion.serializer(Favourites.Companion.serializer());

    private static String favourites(String mode) {
        // The body has no receiverBranch key, so the null checked below must come from the model's
        // default.
        return "{\"data\":{\"operations\":[{\"amount\":500000,\"createdAt\":null,\"currency\":\"000\",\"favoriteId\":3,"
                + "\"favoriteType\":\"operation\",\"logo\":\"\",\"operationMode\":\"" + mode + "\","
                + "\"operationType\":\"uzcard2humo\",\"receiver\":\"9860********1234\",\"receiverExpire\":null,"
                + "\"receiverId\":null,\"receiverOwner\":\"A. B.\",\"receiverTitle\":null,\"sender\":null,"
                + "\"senderBranch\":null,\"senderExpire\":null,\"senderId\":12,\"senderOwner\":null,"
                + "\"senderTitle\":null,\"title\":\"Rent\"}],\"payments\":[]},\"timestamp\":1}";
    }

    @Test
    public void decodesSavedTransferWithoutOptionalBranchAndLeavesItOutWhenEncoding() {
        Favourites data = JSON.decodeFromString(RESPONSE, favourites("p2p")).data;
        Operation operation = data.operations.get(0);
        assertEquals(OperationMode.P2P, operation.operationMode);
        assertEquals(Long.valueOf(12), operation.senderId);
        assertNull(operation.receiverBranch);
        assertTrue(data.payments.isEmpty());

        String encoded = JSON.encodeToString(Favourites.Companion.serializer(), data);
        // Json leaves out properties that still hold their default value unless encodeDefaults is
        // set, so the null branch is not written.
        assertFalse(encoded.contains("receiverBranch"));
        assertEquals(data, JSON.decodeFromString(Favourites.Companion.serializer(), encoded));
    }

    @Test
    public void refusesUnknownOperationMode() {
        // Lenient parsing and ignoring unknown keys do not cover enum values, so "x2y" throws.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(RESPONSE, favourites("x2y")));
    }
}
