/*
 * Implemented by the Hilt component; CardsBottomDialogBase calls injectDialog once on attach.
 */
package rennoren;

public abstract interface CardsBottomDialogEntryPoint {
    public abstract void injectDialog();
}
