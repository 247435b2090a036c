/*
 * Writes currency entities into currency_table: Room compiles the insert once and calls bind for
 * each entity to fill the four placeholders in column order.
 */
package app.currency.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyInsertStatement extends EntityInsertionAdapter<CurrencyEntity> {
    public CurrencyInsertStatement(MainDatabase mainDatabase) {
        super(mainDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a row that collides on a unique key instead of failing; nullif(?,
        // 0) turns a rowId of 0 into NULL, so an entity never given an id is inserted with a NULL
        // _id, while a nonzero rowId is written as given.
        return "INSERT OR REPLACE INTO `currency_table` (`code`,`codeLabel`,`name`,`_id`) VALUES (?,?,?,nullif(?, 0))";
    }

    // Binds the entity's columns to the insert statement.
    @Override
    public final void bind(SupportSQLiteStatement statement, CurrencyEntity entity) {
        String code = entity.code;
        if (code == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, code);
        }
        String codeLabel = entity.codeLabel;
        if (codeLabel == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, codeLabel);
        }
        String name = entity.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        // Position 4 is the nullif argument, so binding 0 here does not store a zero id.
        statement.bindLong(4, entity.rowId);
    }
}
