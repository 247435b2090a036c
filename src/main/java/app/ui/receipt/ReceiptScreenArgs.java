/*
 * Holds the receipt screen's single navigation argument, a base64pdf string, in a map. fromBundle
 * reads and checks it, toBundle writes it back, and equals, hashCode and toString are based on it.
 */
package app.ui.receipt;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import util.LogBuilder;

import java.util.HashMap;

public final class ReceiptScreenArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public static ReceiptScreenArgs fromBundle(Bundle bundle) {
        ReceiptScreenArgs receiptScreenArgs = new ReceiptScreenArgs();
        // Set before reading so that the bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(ReceiptScreenArgs.class.getClassLoader());
        // The key must be present and its value non-null. Each failure throws
        // IllegalArgumentException with its own message, so a returned instance always holds a
        // non-null string.
        if (bundle.containsKey("base64pdf")) {
            String string = bundle.getString("base64pdf");
            if (string != null) {
                receiptScreenArgs.arguments.put("base64pdf", string);
                return receiptScreenArgs;
            }
            throw new IllegalArgumentException("Argument \"base64pdf\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"base64pdf\" is missing and does not have an android:defaultValue");
    }

    /** The arguments as the Bundle the navigation hands the receipt screen. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An instance built with the default constructor has no key, and then an empty bundle is
        // returned.
        if (arguments.containsKey("base64pdf")) {
            bundle.putString("base64pdf", (String) arguments.get("base64pdf"));
        }
        return bundle;
    }

    public final String getBase64pdf() {
        return (String) this.arguments.get("base64pdf");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReceiptScreenArgs receiptScreenArgs = (ReceiptScreenArgs) object;
        // A missing key and a key mapped to null both read as null, so key presence is compared
        // first to tell those cases apart.
        if (this.arguments.containsKey("base64pdf") != receiptScreenArgs.arguments.containsKey("base64pdf")) {
            return false;
        }
        if (getBase64pdf() != null) {
            if (!getBase64pdf().equals(receiptScreenArgs.getBase64pdf())) {
                return false;
            }
            return true;
        } else if (receiptScreenArgs.getBase64pdf() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the string's hash, or to 0 when it is absent; an instance with no argument
        // hashes to 31.
        return (getBase64pdf() != null ? getBase64pdf().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LogBuilder.create("ReceiptScreenArgs{base64pdf=");
        builder.append(getBase64pdf());
        builder.append("}");
        return builder.toString();
    }
}
