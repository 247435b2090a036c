/*
 * Keeps the AccountDetails it is given in a public final field, failing at construction when that
 * argument is null; the other constructor arguments are not stored.
 */
package ui.cache;

import android.content.Context;

import app.account.details.AccountDetails;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.repository.MainRepository;

public final class AppCacheHolder {
    public final AccountDetails appCache;

    public AppCacheHolder(AccountDetails appCache,  MainRepository mainRepository, Context mContext) {
        super();
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        this.appCache = appCache;
    }
}
