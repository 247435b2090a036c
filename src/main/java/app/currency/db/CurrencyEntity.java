/*
 * Holds one currency row: three required text columns plus a mutable row id, which the insert,
 * update and delete statements bind as _id.
 */
package app.currency.db;

import hash.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import util.LogBuilder;

public final class CurrencyEntity {
    public final String code;
    public final String codeLabel;
    public final String name;
    /**
     * Not final and not set by the constructor, so a new entity starts at 0; the insert statement
     * treats 0 as having no id yet.
     */
    public long rowId;

    public CurrencyEntity(String code, String codeLabel, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(codeLabel, "codeLabel");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.codeLabel = codeLabel;
        this.name = name;
    }

    @Override
    public final int hashCode() {
        // Leaves out rowId to stay consistent with equals; the name's hash is added to what
        // HashCodes.combine derives from codeLabel and the code's hash times 31.
        return this.name.hashCode() + HashCodes.combine(this.codeLabel, this.code.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.begin("CurrencyEntity(code=");
        builder.append(this.code);
        builder.append(", codeLabel=");
        builder.append(this.codeLabel);
        builder.append(", name=");
        return LogBuilder.finish(builder, this.name, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyEntity)) {
            return false;
        }
        CurrencyEntity currencyEntity = (CurrencyEntity) obj;
        // Entities with the same code, codeLabel and name are equal even if their rowId values
        // differ, e.g. one stored as _id 5 and an unsaved copy at 0.
        return Intrinsics.areEqual(this.code, currencyEntity.code) && Intrinsics.areEqual(this.codeLabel, currencyEntity.codeLabel) && Intrinsics.areEqual(this.name, currencyEntity.name);
    }
}
