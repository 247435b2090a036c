/*
 * Adapts a card failure to the FailureCallback interface: create captures a card manager and card
 * details, and onFailure passes the exception with both captured values to
 * DcbpCardManager.handleCardFailure.
 */
package dcbp;

import com.d8corporation.hce.internal.callback.FailureCallback;
import com.d8corporation.hce.internal.card.CardDetails;

final class CardFailureCallback2 implements FailureCallback {
    private final DcbpCardManager processor;
    private final CardDetails details;

    private CardFailureCallback2(DcbpCardManager processor, CardDetails details) {
        this.processor = processor;
        this.details = details;
    }

    public static FailureCallback create(DcbpCardManager processor, CardDetails details) {
        return new CardFailureCallback2(processor, details);
    }

    @Override
    public void onFailure(Exception exception) {
        DcbpCardManager.handleCardFailure(processor, details, exception);
    }
}
