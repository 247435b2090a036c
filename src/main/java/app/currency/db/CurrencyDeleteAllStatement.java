/*
 * Supplies Room with a reusable statement that deletes every row of currency_table, with no WHERE
 * clause and no arguments to bind.
 */
package app.currency.db;

import androidx.room.SharedSQLiteStatement;

import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyDeleteAllStatement extends SharedSQLiteStatement {
    public CurrencyDeleteAllStatement(MainDatabase mainDatabase) {
        super(mainDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM currency_table";
    }
}
