package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

import java.lang.reflect.Type;
import java.util.Date;

import ya.a_2;
import ya.b_2;

@Keep
public class DateTimeDeserializer {
    public DateTimeDeserializer() {
        super();
    }

    /**
     * Forwards all three arguments unchanged to deserializeDate and returns its result.
     */
    public Object deserialize(final b_2 jsonElement, final Type type, final a_2 jsonDeserializationContext) {
        return this.deserializeDate(jsonElement, type, jsonDeserializationContext);
    }

    public Date deserializeDate(final b_2 jsonElement, final Type type, final a_2 jsonDeserializationContext) {
        throw null;
    }
}
