package dcbp;

import deserializer.DeserializerBuilder;
import json.JsonCodec;
import json2.JsonSerializer;
import json2.JsonTokener;
import util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonConverter<T> {
    private Class targetClass;

    public JsonConverter(Class classType) {
        this.targetClass = classType;
    }

    /**
     * The reader decodes with the platform default charset. Bytes and primitive byte fields use
     * the registered deserializers.
     */
    public T fromJson(byte[] data) {
        InputStream stream = new ByteArrayInputStream(data);
        InputStreamReader reader = new InputStreamReader(stream);
        DeserializerBuilder flexConverter = new DeserializerBuilder();
        flexConverter.register(Bytes.class, new BytesFactory());
        flexConverter.register(Byte.TYPE, new CharArrayDeserializer());
        JsonTokener parser = new JsonTokener(reader);
        return (T) flexConverter.build().deserialize(parser.nextValue(), targetClass, null);
    }

    public String toJson(T object) {
        JsonSerializer converter = new JsonSerializer();
        converter.exclude("*.class");
        converter.transform(new BytesTransformer(), Bytes.class);
        converter.transform(new UpperCaseByteFormatter(), Byte.TYPE);
        converter.transform(new EmptyTransformer(), Void.TYPE);
        return converter.serialize(object);
    }

    public static String toJsonWithName(Object object, String name) {
        JsonSerializer converter = new JsonSerializer();
        converter.exclude("*.class");
        converter.transform(new BytesTransformer(), Bytes.class);
        // Unlike toJson, this maps boxed Byte rather than primitive byte, and it has no Void rule.
        converter.transform(new UpperCaseByteFormatter(), Byte.class);
        converter.rootName = name;
        return converter.serialize(object);
    }

    // Splits a JSON array text into the texts of its top-level objects
    public static String[] splitObjects(String json) {
        // The cut below uses json's index of the last "]" against inner. It lands on that bracket
        // only when "[" is the first character.
        int start = json.indexOf("[");
        String inner = json.substring(start + 1);
        // For "[{a},{b},{c}]" this gives "{a}" and the split gives "{a", "b", "c}". The braces
        // removed by the split are restored below.
        String[] parts = inner.substring(0, json.lastIndexOf("]") - 1).split("\\},\\{");

        parts[0] = JsonCodec.appendBoth(new StringBuilder(), parts[0], "}");

        for (int i = 1; i < parts.length - 1; i++) {
            parts[i] = StringUtil.builder("{").append(parts[i]).toString();
            parts[i] = JsonCodec.appendBoth(new StringBuilder(), parts[i], "}");
        }

        parts[parts.length - 1] = StringUtil.builder("{").append(parts[parts.length - 1]).toString();

        // For a single object such as "[{a}]", the steps above produce "{{a}}". This strips the
        // extra pair back to "{a}".
        if (parts.length == 1) {
            parts[0] = parts[0].substring(1, parts[0].length() - 1);
        }
        return parts;
    }
}
