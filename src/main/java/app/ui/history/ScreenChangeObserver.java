/*
 * LiveData observer whose onChanged only checks that each emitted value is a non-null Unit and
 * then returns.
 */
package app.ui.history;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen;
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen;

// One observer class shared by two screens; kind selects which screen it belongs to.
public final class ScreenChangeObserver implements Observer {
    public final int kind;

    public ScreenChangeObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both kinds do the same thing: a value that isn't a Unit throws ClassCastException, a
        // null one fails the null check, and anything else is ignored.
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                return;
            default:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                return;
        }
    }
}
