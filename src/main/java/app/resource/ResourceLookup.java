/*
 * Read access to string, string-array, int-array and color resources by id.
 */
package app.resource;

public interface ResourceLookup {
    String[] getStringArray2(int id);

    int getColor(int id);

    int[] getIntArray2(int id);

    String getString(int id);
}
