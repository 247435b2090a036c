/*
 * Declares a single inject entry point that takes no arguments and returns nothing.
 */
package assets.page;

public interface PageComponentEntryPoint {

    void inject();
}
