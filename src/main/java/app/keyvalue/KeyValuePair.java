/*
 * Immutable pair of two non-null strings with value-based equality and a readable text form.
 */
package app.keyvalue;

import util.LogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        // Null for either argument throws here, which is why hashCode can call hashCode on both
        // fields with no null checks.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public String toString() {
        StringBuilder builder = LogBuilder.begin("KeyValue(key="); builder = builder.append(this.key).append(", value="); return LogBuilder.finish(builder, this.value, ')');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyValuePair)) {
            return false;
        } else {
            KeyValuePair that = (KeyValuePair)other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }

    public int hashCode() {
        // Standard 31-based mix: key "a" (97) and value "b" (98) give 97 * 31 + 98 = 3105.
        int result = this.key.hashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }
}
