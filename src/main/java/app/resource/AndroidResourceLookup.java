/*
 * Implements the resource lookup interface over an Android Context by delegating to its resources.
 * A path helper turns a three-segment resource path into an id by name and type. The Kotlin null
 * checks turn a null context or a null platform result into an immediate exception instead of a
 * later failure.
 */
package app.resource;

import android.content.Context;

import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AndroidResourceLookup implements ResourceLookup {
    public final Context context;

    public AndroidResourceLookup(Context context) {
        // A null context fails here with a NullPointerException rather than on the first lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.resource.ResourceLookup
    public String getString(int id) {
        String string = this.context.getString(id);
        // Guards against the platform returning null before the value crosses into non-null
        // callers.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id)");
        return string;
    }

    @Override // app.resource.ResourceLookup
    public String[] getStringArray2(int id) {
        String[] stringArray = this.context.getResources().getStringArray(id);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(id)");
        return stringArray;
    }

    @Override // app.resource.ResourceLookup
    public int[] getIntArray2(int id) {
        int[] intArray = this.context.getResources().getIntArray(id);
        Intrinsics.checkNotNullExpressionValue(intArray, "context.resources.getIntArray(id)");
        return intArray;
    }

    @Override // app.resource.ResourceLookup
    public int getColor(int id) {
        // ContextCompat resolves the color against the context's current theme where the platform
        // supports it.
        return ContextCompat.getColor(this.context, id);
    }

    // Resolves a path of the form "<root>/<type>[-qualifier]/<name>[.ext]" to a resource id, or 0.
    public final int getResourceId(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // A limit of 0 means no limit, and empty segments are kept: "/res/raw/a" gives four
        // segments and so returns 0.
        List resourcePath = StringsKt.split(path, new String[]{"/"}, false, 0);
        int id = 0;
        // Any other segment count leaves the id at 0; the first segment is never read.
        if (resourcePath.size() == 3) {
            String typeSegment = (String) resourcePath.get(1);
            String typeWithSuffix = (String) resourcePath.get(2);
            // Cuts off qualifiers at the first dash: "drawable-hdpi" becomes "drawable".
            String resourceTypeStr = StringsKt.contains(typeSegment, "-", false) ? typeSegment.substring(0, StringsKt.indexOf(typeSegment, "-", 0, false)) : typeSegment;
            // Cuts off at the first dot, so "icon.9.png" becomes "icon".
            String resourceName = StringsKt.contains(typeWithSuffix, ".", false) ? typeWithSuffix.substring(0, StringsKt.indexOf(typeWithSuffix, ".", 0, false)) : typeWithSuffix;
            // getIdentifier returns 0 when no resource matches the name and type under the fixed
            // package.
            id = this.context.getResources().getIdentifier(resourceName, resourceTypeStr, "uz.ziraat.mobile");
        }
        return id;
    }
}
