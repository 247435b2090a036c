/*
 * Adds a fixed set of headers to every request before passing it on: JSON content type, bearer
 * token, language, a timestamp, device model and id, app version and build, and a
 * connection-closing hint. The values come from the account cache, the Android context held by
 * idProvider, and the build and package info of the device and app.
 */
package app.network;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;
import java.util.Calendar;

import app.account.details.AccountDetails;
import app.context.ContextHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class HeadersInterceptor implements Interceptor {

    public final AccountDetails appCache;
    public final ContextHolder idProvider;

    public HeadersInterceptor(AccountDetails appCache, ContextHolder idProvider) {
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        Intrinsics.checkNotNullParameter(idProvider, "idProvider");

        this.appCache = appCache;
        this.idProvider = idProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request();
        request.getClass();

        Request.Builder builder = new Request.Builder(request);

        // header() replaces any value the request already has under that name, so these override
        // headers set by earlier code.
        builder.header("Content-Type", "application/json");
        builder.header("Authorization", "Bearer " + appCache.getToken());
        builder.header("X-Lang", appCache.getLanguage());
        // Milliseconds since the epoch at the moment this request passes through.
        builder.header("X-Timestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        builder.header("X-Device-Model", Build.MODEL + " | Android " + Build.VERSION.RELEASE);

        // The device's ANDROID_ID read from Settings.Secure.
        String deviceUid = Settings.Secure.getString(idProvider.context.getContentResolver(), "android_id");
        builder.header("X-Device-Uid", deviceUid);
        builder.header("X-Device-Type", "ANDROID");
        builder.header("X-FCM-Token", appCache.getFcmToken());
        builder.header("X-Device-Mode", "");

        PackageInfo packageInfo;
        try {
            packageInfo = idProvider.context.getPackageManager().getPackageInfo(idProvider.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        String versionName = packageInfo != null ? packageInfo.versionName : null;

        // Every "v" is removed, not just a leading one, so "v2.3.1" is sent as "2.3.1"; a failed
        // package lookup gives an empty value.
        String movedVersionName = StringsKt.replace(versionName == null ? "" : versionName, "v", "", false);

        builder.header("X-App-Version", movedVersionName);

        PackageInfo buildInfo = null;
        try {
            buildInfo = idProvider.context.getPackageManager().getPackageInfo(idProvider.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The build number is versionCode, or 0 when the package lookup fails.
        builder.header("X-App-Build", String.valueOf(buildInfo != null ? buildInfo.versionCode : 0));
        builder.header("X-MobileDevice", Build.MODEL + " | Android " + Build.VERSION.RELEASE);
        // Asks the server to close the connection after this response, so it is not kept for
        // reuse.
        builder.header("Connection", "close");

        Request newRequest = builder.build();

        return ((RealInterceptorChain) chain).proceed(newRequest);
    }

}
