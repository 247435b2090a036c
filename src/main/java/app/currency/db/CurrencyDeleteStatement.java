/*
 * Deletes single currency rows: Room compiles the query once, then calls bind for each entity to
 * fill the one placeholder with its row id.
 */
package app.currency.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyDeleteStatement extends EntityDeletionOrUpdateAdapter<CurrencyEntity> {
    public CurrencyDeleteStatement(MainDatabase mainDatabase) {
        super(mainDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `currency_table` WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CurrencyEntity entity) {
        // Placeholder 1 is the _id in the WHERE clause, so a rowId that matches no row deletes
        // nothing.
        statement.bindLong(1, entity.rowId);
    }
}
