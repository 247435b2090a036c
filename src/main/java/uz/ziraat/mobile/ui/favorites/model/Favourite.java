package uz.ziraat.mobile.ui.favorites.model;

import android.os.Parcelable;

import items.ListItem;

public interface Favourite extends Parcelable, ListItem {
    long getAmount() ;

    int getType() ;

    String getTitle() ;

    String getCurrencyCode() ;

    String getLogoUrl() ;
}
