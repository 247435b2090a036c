/*
 * Converts objects of one target class to and from JSON text using the json2 serializer and
 * deserializer, with custom handling registered for Bytes values and single bytes in each
 * direction. splitObjects and splitTopLevel cut the text of a JSON array into one string per
 * top-level object. They scan characters and track string and nesting state instead of parsing the
 * JSON.
 */
package dcbp;

import deserializer.DeserializerBuilder;
import json.JsonCodec;
import json2.JsonSerializer;
import json2.JsonTokener;
import util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class JsonConverter<T> {
    /**
     * Raw Class handed to the deserializer as the target type. fromJson casts the result to T
     * without a check.
     */
    private Class targetClass;

    public JsonConverter(Class classType) {
        this.targetClass = classType;
    }

    /**
     * Decodes the bytes with the platform default charset, since the InputStreamReader is given
     * none. It parses one JSON value and deserializes it into targetClass, building a new
     * deserializer with the Bytes and byte handlers on every call.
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
        // Excluding "*.class" keeps the getClass() property of every object out of the output.
        converter.exclude("*.class");
        converter.transform(new BytesTransformer(), Bytes.class);
        converter.transform(new UpperCaseByteFormatter(), Byte.TYPE);
        converter.transform(new EmptyTransformer(), Void.TYPE);
        return converter.serialize(object);
    }

    /**
     * Uses the same serializer setup as toJson, but sets rootName to the given name and registers
     * the byte formatter for the boxed Byte class instead of the primitive type.
     */
    public static String toJsonWithName(Object object, String name) {
        JsonSerializer converter = new JsonSerializer();
        converter.exclude("*.class");
        converter.transform(new BytesTransformer(), Bytes.class);
        converter.transform(new UpperCaseByteFormatter(), Byte.class);
        converter.rootName = name;
        return converter.serialize(object);
    }

    // Splits a JSON array text into the texts of its top-level objects
    public static String[] splitObjects(String json) {
        // Keeps everything after the first '['. The cut end is taken from the last ']' in the
        // original text. For [{"a":1},{"b":2}] the text passed on is {"a":1},{"b":2}.
        int start = json.indexOf("[");
        String inner = json.substring(start + 1);
        String[] parts = splitTopLevel(inner.substring(0, json.lastIndexOf("]") - 1));

        // splitTopLevel drops the braces at each split, so the first piece lacks its closing
        // brace, middle pieces lack both braces, and the last piece lacks its opening brace. These
        // steps restore them: {"a":1 and "b":2} become {"a":1} and {"b":2}.
        parts[0] = JsonCodec.appendBoth(new StringBuilder(), parts[0], "}");

        for (int i = 1; i < parts.length - 1; i++) {
            parts[i] = StringUtil.builder("{").append(parts[i]).toString();
            parts[i] = JsonCodec.appendBoth(new StringBuilder(), parts[i], "}");
        }

        parts[parts.length - 1] = StringUtil.builder("{").append(parts[parts.length - 1]).toString();

        // With only one piece, the first-piece and last-piece steps both ran on the same string,
        // so one extra character is stripped from each end.
        if (parts.length == 1) {
            parts[0] = parts[0].substring(1, parts[0].length() - 1);
        }
        return parts;
    }

    // Splits at "},{" (whitespace allowed around the comma) only between top-level objects
    private static String[] splitTopLevel(String text) {
        List<String> parts = new ArrayList<String>();
        int depth = 0;
        int from = 0;
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A backslash inside a string skips the next character, so an escaped quote does not
            // end the string.
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if ((c == '}' || c == ']') && --depth == 0 && c == '}') {
                int j = i + 1;
                while (j < text.length() && Character.isWhitespace(text.charAt(j))) {
                    j++;
                }
                if (j < text.length() && text.charAt(j) == ',') {
                    j++;
                    while (j < text.length() && Character.isWhitespace(text.charAt(j))) {
                        j++;
                    }
                    // The separator is consumed here. The piece ends before the closing '}', the
                    // next piece starts after the opening '{', and depth is set to 1 because that
                    // brace was skipped by the scan.
                    if (j < text.length() && text.charAt(j) == '{') {
                        parts.add(text.substring(from, i));
                        from = j + 1;
                        i = j;
                        depth = 1;
                    }
                }
            }
        }
        // The text after the last separator becomes the final piece. With no separator, the whole
        // input comes back as a single piece.
        parts.add(text.substring(from));
        return parts.toArray(new String[0]);
    }
}
