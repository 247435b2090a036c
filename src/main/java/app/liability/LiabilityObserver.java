/*
 * Observer that casts each emitted value to Result and checks that it is non-null; it reads
 * LiabilityPage.delegatedProperties but makes no other use of either value.
 */
package app.liability;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage;

public final class LiabilityObserver implements Observer {
    @Override
    public final void onChanged(Object it) {
        Result result = (Result) it;
        kotlin.reflect.KProperty<?>[] properties = LiabilityPage.delegatedProperties;
        Intrinsics.checkNotNullParameter(result, "it");
    }
}
