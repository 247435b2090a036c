/*
 * deserialize takes the same three arguments as Gson's JsonDeserializer callback and passes them
 * unchanged to deserializeDate, returning its Date as an Object.
 */
package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

@Keep
public class DateTimeDeserializer {
    public DateTimeDeserializer() {
        super();
    }

    public Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
        return this.deserializeDate(jsonElement, type, jsonDeserializationContext);
    }

    public Date deserializeDate(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
        throw null;
    }
}
