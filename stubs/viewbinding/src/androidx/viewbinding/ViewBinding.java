// Stand-in for androidx.viewbinding (Android's view-binding runtime, not served by the registries
// reached here): the interface that generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
