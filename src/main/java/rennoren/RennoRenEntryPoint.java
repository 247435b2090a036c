package rennoren;

/**
 * The generated component must implement this, because the dialog base casts its component to this
 * type.
 */
public abstract interface RennoRenEntryPoint {
    public abstract void injectDialog();
}
