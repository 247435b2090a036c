package app.network;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Calendar;

import app.account.details.AccountDetails;
import app.context.ContextHolder;

import nd.g_2;

import okhttp3.Response;

import se.p;
import se.u_2;

import vd.j_2;

import xe.f_2;

/**
 * Adds the same header set to every request. Values are read fresh each call, so token, language
 * and FCM token changes apply to the next request.
 */
public final class HeadersInterceptor implements p {

    public final AccountDetails appCache;
    public final ContextHolder idProvider;

    public HeadersInterceptor(AccountDetails appCache, ContextHolder idProvider) {
        g_2.f(appCache, "appCache");
        g_2.f(idProvider, "idProvider");

        this.appCache = appCache;
        this.idProvider = idProvider;
    }

    @Override
    public Response intercept(p.a_2 chain) {
        u_2 request = ((f_2) chain).e;
        request.getClass();

        u_2.a_2 builder = new u_2.a_2(request);

        builder.b("Content-Type", "application/json");
        // A null token is concatenated as the text "null", not omitted.
        builder.b("Authorization", "Bearer " + appCache.getToken());
        builder.b("X-Lang", appCache.getLanguage());
        builder.b("X-Timestamp", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        // The value has the form "MODEL | Android RELEASE". X-MobileDevice below repeats it.
        builder.b("X-Device-Model", Build.MODEL + " | Android " + Build.VERSION.RELEASE);

        String deviceUid = Settings.Secure.getString(idProvider.context.getContentResolver(), "android_id");
        builder.b("X-Device-Uid", deviceUid);
        builder.b("X-Device-Type", "ANDROID");
        builder.b("X-FCM-Token", appCache.getFcmToken());
        // X-Device-Mode is always sent, always empty.
        builder.b("X-Device-Mode", "");

        PackageInfo packageInfo;
        // A missing package only logs. The version header is still sent, as an empty string.
        try {
            packageInfo = idProvider.context.getPackageManager().getPackageInfo(idProvider.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        String versionName = packageInfo != null ? packageInfo.versionName : null;

        String movedVersionName = j_2.c0(versionName == null ? "" : versionName, "v", "");

        builder.b("X-App-Version", movedVersionName);

        // Package info is looked up a second time. If it is missing, X-App-Build is sent as "0".
        PackageInfo buildInfo = null;
        try {
            buildInfo = idProvider.context.getPackageManager().getPackageInfo(idProvider.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        builder.b("X-App-Build", String.valueOf(buildInfo != null ? buildInfo.versionCode : 0));
        builder.b("X-MobileDevice", Build.MODEL + " | Android " + Build.VERSION.RELEASE);
        // Asks the server to close the connection after this response.
        builder.b("Connection", "close");

        u_2 newRequest = new u_2(builder);

        return ((f_2) chain).a(newRequest);
    }

}
