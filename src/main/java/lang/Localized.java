package lang;

/**
 * Marker of models whose display text depends on the app language.
 */
public interface Localized {
}
