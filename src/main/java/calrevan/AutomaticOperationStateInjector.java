/*
 * Declares the injection method that AutomaticOperationStateBaseFragment invokes once on attach.
 */
package calrevan;

import uz.ziraat.mobile.ui.automatic_payments.state.AutomaticOperationStateScreen;

public interface AutomaticOperationStateInjector {

    void inject(AutomaticOperationStateScreen automaticOperationStateScreen);
}
