/*
 * Immutable group holding a title resource, an int counter, a list of AssetChildItem entries and
 * an optional Double balance. Equality, hashing and text are derived from all four fields, so two
 * groups with equal titles, counters, balances and equal child lists in the same order are equal.
 */
package asset;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lang.LangResource;

import kotlin.jvm.internal.Intrinsics;

public final class AssetItem {
    public final Double allBalance;
    public final int colorCounter;
    public final List<AssetChildItem> childItems;
    public final LangResource titleRes;

    /**
     * The raw ArrayList is assigned directly to the typed field, so its element types go unchecked
     * here and later changes through the caller's reference show up in this item.
     */
    public AssetItem(LangResource xValue, int yValue, ArrayList xValue2, Double headerText) {

        this.titleRes = xValue;
        this.colorCounter = yValue;
        this.childItems = xValue2;
        this.allBalance = headerText;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AssetItem)) {
            return false;
        }
        AssetItem obj = (AssetItem) object;
        // Intrinsics.areEqual is null-safe, so two null balances count as equal.
        if (!Intrinsics.areEqual(this.titleRes, obj.titleRes) || this.colorCounter != obj.colorCounter || !Intrinsics.areEqual(this.childItems, obj.childItems) || !Intrinsics.areEqual((Object) this.allBalance, (Object) obj.allBalance)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // titleRes and childItems are dereferenced with no null check, so hashing needs both to be
        // non-null even though equals accepts nulls.
        int result = ((this.titleRes.hashCode() * 31) + this.colorCounter) * 31;
        return ((result + this.childItems.hashCode()) * 31) + (this.allBalance != null ? this.allBalance.hashCode() : 0);
    }

    public String toString() {
        return "AssetItem(titleRes=" + this.titleRes + ", colorCounter=" + this.colorCounter + ", childItems=" + this.childItems + ", allBalance=" + this.allBalance + ')';
    }
}
