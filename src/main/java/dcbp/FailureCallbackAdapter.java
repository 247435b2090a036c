/*
 * Adapts FailureCallback to a DcbpCardManager by forwarding each onFailure exception, with the
 * manager given at creation, to the static DcbpCardManager.handleFailure. Instances come only from
 * create.
 */
package dcbp;

import com.d8corporation.hce.internal.callback.FailureCallback;

final class FailureCallbackAdapter implements FailureCallback {
    private final DcbpCardManager owner;

    private FailureCallbackAdapter(DcbpCardManager cardManager) {
        this.owner = cardManager;
    }

    public static FailureCallback create(DcbpCardManager cardManager) {
        return new FailureCallbackAdapter(cardManager);
    }

    @Override
    public void onFailure(Exception exc) {
        DcbpCardManager.handleFailure(owner, exc);
    }
}
