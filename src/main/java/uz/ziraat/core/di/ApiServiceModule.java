package uz.ziraat.core.di;

import bb.Factory;
import bb.Serializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import json.serializers.Json;
import json.serializers.JsonKt;

import kotlin.jvm.internal.Intrinsics;

import se.HttpUrl;
import se.MediaType;
import se.OkHttpClient;

import te.c_2;

import uf.BuiltInConverters;
import uf.CallAdapter;
import uf.CompletableFutureCallAdapterFactory;
import uf.DefaultCallAdapterFactory;
import uf.OptionalConverterFactory;
import uf.Platform;
import uf.Retrofit;

import app.account.details.AccountDetails;

/**
 * Assembles the Retrofit instance from its constructor. The order of the converter and call
 * adapter lists is kept as Retrofit's builder would produce it.
 */
public final class ApiServiceModule implements cd.a_2 {
    public static Retrofit provideRetrofit(OkHttpClient client, AccountDetails appCache) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl baseUrl = HttpUrl.Companion.get("https://api.service.example:9092/api/");
        List<String> pathSegments = baseUrl.pathSegments;
        // Retrofit resolves endpoint paths against the base URL. A trailing "/" leaves an empty
        // last path segment; without it the last segment would be replaced, so any other value
        // fails here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        MediaType mediaType = c_2.a("application/json");
        Json json = JsonKt.a(NetworkModule$provideFactory$json$1.INSTANCE);
        // The JSON converter sits after BuiltInConverters (added below), so built-in types are
        // matched first.
        converterFactories.add(new Factory(mediaType, new Serializer.FromString(json)));
        // Platform defaults for callback executor, call adapters and converters
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // The first factory that returns an adapter wins. The CompletableFuture adapter is added
        // only on platforms with Java 8 types, ahead of the default.
        adapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the custom converters plus BuiltInConverters plus an optional
        // OptionalConverterFactory. One JSON factory on a Java 8 platform gives 1 + 1 + 1 = 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        // Both lists are wrapped unmodifiable, so factories cannot be added after construction.
        return new Retrofit(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories));
    }
}
