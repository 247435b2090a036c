package util;

/**
 * String-building helpers that the models' toString() methods call: each name that starts a
 * builder returns new StringBuilder(s); each name that ends one appends the last value and the
 * closing character and returns the text.
 */
public final class LogBuilder {

    private LogBuilder() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder start(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder begin(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String appendAndBuild(StringBuilder sb, Object v, char c) {
        return sb.append(v).append(c).toString();
    }

    public static String appendLast(StringBuilder sb, Object v, char c) {
        return appendAndBuild(sb, v, c);
    }

    public static String finish(StringBuilder sb, Object v, char c) {
        return appendAndBuild(sb, v, c);
    }

    public static String build(StringBuilder sb, Object v, char c) {
        return appendAndBuild(sb, v, c);
    }

    public static String end(StringBuilder sb, Object v, char c) {
        return appendAndBuild(sb, v, c);
    }
}
