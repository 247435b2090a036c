/*
 * Read-only contract for one favourite item, which the adapter binds and compares; instances are
 * also Parcelable.
 */
package uz.ziraat.mobile.ui.favorites.model;

import android.os.Parcelable;

import lang.RepeatData;

public interface Favourite extends Parcelable, RepeatData {
    long getAmount() ;

    int getType() ;

    String getTitle() ;

    String getCurrencyCode() ;

    String getLogoUrl() ;
}
