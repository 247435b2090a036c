/*
 * Rewrites existing currency rows: bind fills five placeholders, which are the four new column
 * values plus the row id that selects the row.
 */
package app.currency.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyUpdateStatement extends EntityDeletionOrUpdateAdapter<CurrencyEntity> {
    public CurrencyUpdateStatement(MainDatabase mainDatabase) {
        super(mainDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, that
        // other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `currency_table` SET `code` = ?,`codeLabel` = ?,`name` = ?,`_id` = ? WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CurrencyEntity entity) {
        statement.bindString(1, entity.code);
        statement.bindString(2, entity.codeLabel);
        statement.bindString(3, entity.name);
        statement.bindLong(4, entity.rowId);
        // rowId is bound both as the new _id and as the WHERE key, so the row keeps its id; an
        // entity with rowId 7 updates only the row whose _id is 7.
        statement.bindLong(5, entity.rowId);
    }
}
