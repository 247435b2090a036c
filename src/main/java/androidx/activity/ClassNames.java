package androidx.activity;

/**
 * Appends a class's name and a suffix to a builder and returns the text, as the navigation
 * argument classes do for their "must implement Parcelable or Serializable" message.
 */
public final class ClassNames {

    public static String withSuffix(Class<?> cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }
}
