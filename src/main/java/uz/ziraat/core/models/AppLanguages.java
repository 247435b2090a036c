/*
 * Lists four app languages, each pairing a short language code, returned by getValue, with the
 * name of a Firebase messaging topic for that language, returned by getFirebaseTopic.
 */
package uz.ziraat.core.models;

public enum AppLanguages {
    UZBEK("uz", "ANDROID_TOPIC_UZ"),
    TURKISH("tr", "ANDROID_TOPIC_TR"),
    ENGLISH("en", "ANDROID_TOPIC_EN"),
    RUSSIAN("ru", "ANDROID_TOPIC_RU");

    private final String firebaseTopic;

    private final String value;

    AppLanguages(String value, String firebaseTopic) {
        this.value = value;
        this.firebaseTopic = firebaseTopic;
    }

    public final String getFirebaseTopic() {
        return this.firebaseTopic;
    }

    public final String getValue() {
        return this.value;
    }
}
