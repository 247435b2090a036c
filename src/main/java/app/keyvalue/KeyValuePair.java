package app.keyvalue;

import util.LogBuilder;

import nd.g_2;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        g_2.f(key, "key");
        g_2.f(value, "value");
        this.key = key;
        this.value = value;
    }

    /**
     * The text is labelled KeyValue, not KeyValuePair.
     */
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
            if (!g_2.a(this.key, that.key)) {
                return false;
            } else {
                return g_2.a(this.value, that.value);
            }
        }
    }

    /**
     * Both fields are dereferenced, so key and value must be non-null. Key "a" (97) and value "b"
     * (98) give 97*31+98 = 3105.
     */
    public int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }
}
