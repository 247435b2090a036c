package app.currency.db;

import p1.d_2;
import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyDeleteStatement extends d_2 {
    public CurrencyDeleteStatement(MainDatabase mainDatabase) {
        super(mainDatabase, 0);
    }

    /**
     * A single placeholder, matched against `_id`. No other column is used to pick the row.
     */
    @Override
    public final String c() {
        return "DELETE FROM `currency_table` WHERE `_id` = ?";
    }
}
