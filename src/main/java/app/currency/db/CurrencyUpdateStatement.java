package app.currency.db;

import p1.d_2;
import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyUpdateStatement extends d_2 {
    public CurrencyUpdateStatement(MainDatabase mainDatabase) {
        super(mainDatabase, 0);
    }

    /**
     * Five placeholders. The first four are the new values, the fifth is the current `_id`. Under
     * OR REPLACE, rows that clash on a constraint are deleted first.
     */
    @Override
    public final String c() {
        return "UPDATE OR REPLACE `currency_table` SET `code` = ?,`codeLabel` = ?,`name` = ?,`_id` = ? WHERE `_id` = ?";
    }
}
