/*
 * Builds the Retrofit instance from the given OkHttp client. A fixed base URL is parsed and
 * checked to end in a slash, and a JSON codec is set up to tolerate unknown keys and relaxed
 * syntax. Both then go into Retrofit's builder together with the client.
 */
package uz.ziraat.core.di;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.account.details.AccountDetails;

/**
 * Assembles the Retrofit instance with Retrofit's builder: the given client, the base URL and the
 * JSON converter.
 */
public final class ApiServiceModule {
    public static Retrofit provideRetrofit(OkHttpClient client, AccountDetails appCache) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        HttpUrl baseUrl = HttpUrl.Companion.get("https://api.service.example:9092/api/");
        List<String> pathSegments = baseUrl.pathSegments();
        // A URL ending in a slash has an empty last path segment, so "/api/" gives ["api", ""] and
        // passes. Without the slash, relative endpoint paths would replace the last segment
        // instead of being appended to it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        MediaType mediaType = MediaType.get("application/json");
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
            return Unit.INSTANCE;
        });
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType))
                .build();
    }
}
