/*
 * Immutable value pairing an optional ConvertRes with an int counter; equals, hashCode and
 * toString are all built from these two fields, so items with equal parts compare and hash alike.
 */
package asset;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AssetChildItem {
    public final int colorCounter;

    @Nullable
    public final ConvertRes convertItem;

    public AssetChildItem(@Nullable ConvertRes xValue, int yValue) {
        this.convertItem = xValue;
        this.colorCounter = yValue;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AssetChildItem)) {
            return false;
        }
        AssetChildItem obj = (AssetChildItem) object;
        // Intrinsics.areEqual treats two nulls as equal, so items that have no conversion still
        // match on the counter alone.
        if (!Intrinsics.areEqual(this.convertItem, obj.convertItem) || this.colorCounter != obj.colorCounter) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ConvertRes convertRes = this.convertItem;
        // A null convertItem adds 0, so with no conversion and colorCounter 5 the hash is 0*31+5 =
        // 5.
        return ((convertRes != null ? convertRes.hashCode() : 0) * 31) + this.colorCounter;
    }

    public String toString() {
        return "AssetChildItem(convertItem=" + this.convertItem + ", colorCounter=" + this.colorCounter + ')';
    }
}
