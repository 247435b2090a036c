/*
 * Packs one DAO and one list into a Function1, so the currency save can be passed around as a
 * one-argument function and run later.
 */
package app.currency.db;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import uz.ziraat.mobile.db.currency.CurrencyDao;
import uz.ziraat.mobile.db.currency.CurrencyDaoImpl;

// Replaces the stored currencies with the given list through the DAO's default implementation.
public final class CurrencyInsertTask implements Function1 {
    public final CurrencyDaoImpl dao;
    public final List currencies;

    public CurrencyInsertTask(CurrencyDaoImpl currencyDaoImpl, List list) {
        this.dao = currencyDaoImpl;
        this.currencies = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the coroutine Continuation; the call goes to the interface's
        // default clearAndSave, and its result, including any suspension result, is returned
        // unchanged.
        return CurrencyDao.DefaultImpls.clearAndSave(this.dao, this.currencies, (Continuation) obj);
    }
}
