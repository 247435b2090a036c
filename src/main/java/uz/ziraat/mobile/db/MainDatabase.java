/*
 * Abstract Room database with one DAO accessor, for currency data.
 */
package uz.ziraat.mobile.db;

import androidx.room.RoomDatabase;

import uz.ziraat.mobile.db.currency.CurrencyDao;

public abstract class MainDatabase extends RoomDatabase {
    public abstract CurrencyDao getCurrencyDao();
}
