/*
 * Holds an immutable pair of non-null strings, with value-based equality, hashing and text form.
 */
package app.deposits.navigation;

import util.LogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class TempItem {

    public final String title;
    public final String message;

    public TempItem() {
        // Fills both fields with empty strings, so neither field is null.
        this("", "");
    }

    public TempItem(String title, String message) {
        // Kotlin's parameter checks throw on a null title or message before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TempItem)) return false;
        TempItem tempItem = (TempItem) other;
        if (!Intrinsics.areEqual(title, tempItem.title)) return false;
        if (!Intrinsics.areEqual(message, tempItem.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        // Title is hashed first and then multiplied by 31, so swapping the two strings usually
        // changes the hash.
        result = result * 31 + message.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = LogBuilder.start("TempItem(title=");
        sb.append(title);
        sb.append(", message=");
        return LogBuilder.finish(sb, message, ')');
    }
}
