/*
 * Decides whether the fragment context fix is on by reading a set of boolean flags bound in the
 * application's Hilt graph through an entry point.
 */
package device;

import android.content.Context;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.EntryPoints;

public final class FragmentContextFix {
    public interface FlagProvider {
        Set<Boolean> getFlags();
    }

    public static boolean isContextFixEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Set<Boolean> bool = EntryPoints.get(dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()), FlagProvider.class).getFlags();
        dagger.hilt.internal.Preconditions.checkState(bool.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding the fix stays on; a single bound value is inverted, so binding true
        // turns it off.
        if (bool.isEmpty()) {
            return true;
        } else {
            return !bool.iterator().next();
        }
    }
}
