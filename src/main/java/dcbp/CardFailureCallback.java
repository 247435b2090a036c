/*
 * Binds a card manager and card details so that a later failure is forwarded with them to
 * DcbpCardManager.handleFailure; instances come only from create, since the constructor is
 * private.
 */
package dcbp;

import com.d8corporation.hce.internal.callback.FailureCallback;
import com.d8corporation.hce.internal.card.CardDetails;

final class CardFailureCallback
  implements FailureCallback
{
  private final DcbpCardManager manager;
  private final CardDetails details;

  private CardFailureCallback(DcbpCardManager manager, CardDetails details)
  {
    this.manager = manager;
    this.details = details;
  }

  @Override
  public void onFailure(Exception error)
  {
    DcbpCardManager.handleFailure(this.manager, this.details, error);
  }

  public static FailureCallback create(DcbpCardManager manager, CardDetails details)
  {
    return new CardFailureCallback(manager, details);
  }
}
