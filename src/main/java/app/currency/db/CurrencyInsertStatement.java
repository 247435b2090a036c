package app.currency.db;

import p1.d_2;
import u1.f_2;
import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyInsertStatement extends d_2 {
    public CurrencyInsertStatement(MainDatabase mainDatabase) {
        super(mainDatabase, 1);
    }

    /**
     * Column order here fixes the bind positions: 1 code, 2 codeLabel, 3 name, 4 _id.
     */
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `currency_table` (`code`,`codeLabel`,`name`,`_id`) VALUES (?,?,?,nullif(?, 0))";
    }

    // Binds the entity's columns to the insert statement.
    @Override
    public final void e(f_2 statement, Object obj) {
        CurrencyEntity entity = (CurrencyEntity) obj;
        String code = entity.code;
        if (code == null) {
            statement.Y(1);
        } else {
            statement.p(1, code);
        }
        String codeLabel = entity.codeLabel;
        if (codeLabel == null) {
            statement.Y(2);
        } else {
            statement.p(2, codeLabel);
        }
        String name = entity.name;
        if (name == null) {
            statement.Y(3);
        } else {
            statement.p(3, name);
        }
        // Position 4 takes rowId. Through nullif, a rowId of 0 is stored as NULL, so SQLite
        // assigns a fresh _id. Any other value keeps its id, and OR REPLACE overwrites the row
        // that already holds it.
        statement.x(entity.rowId, 4);
    }
}
