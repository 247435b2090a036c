/*
 * Holds a language resource and a list of account records in final fields. Equality compares res
 * first and then accounts, and either comparison can fail. The hash is res times 31 plus the
 * accounts hash. The text form reads AccountPageModule(res=..., accounts=...) and is assembled
 * through LogBuilder and a list helper that closes it with ')'.
 */
package app.account;

import util.LogBuilder;

import app.observers.MiscUtils;

import java.util.List;

import lang.LangResource;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

public final class AccountPageModule {
    public final LangResource res;
    public final List<AccountDTO> accounts;

    public AccountPageModule(LangResource res, List<AccountDTO> accounts) {
        // Only res is checked for null here; accounts is stored exactly as passed.
        Intrinsics.checkNotNullParameter(res, "res");
        this.res = res;
        this.accounts = accounts;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AccountPageModule) {
            AccountPageModule other = (AccountPageModule) object;
            if (Intrinsics.areEqual(res, other.res)) {
                if (Intrinsics.areEqual(accounts, other.accounts)) {
                    return true;
                } else return false;
            } else return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (res.hashCode() * 31) + accounts.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.appendListSeparator(LogBuilder.start("AccountPageModule(res=").append(res).append(", accounts="), accounts, ')');
    }

}
