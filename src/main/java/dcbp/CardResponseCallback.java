/*
 * Binds a card manager, a reference string and card details so that a later response object is
 * forwarded with them to DcbpCardManager.handleResponse. The constructor is private, so create is
 * the only way to build one.
 */
package dcbp;

import com.d8corporation.hce.internal.callback.ObjectCallback;
import com.d8corporation.hce.internal.card.CardDetails;

final class CardResponseCallback
  implements ObjectCallback
{
  private final DcbpCardManager manager;
  private final String reference;
  private final CardDetails details;

  private CardResponseCallback(DcbpCardManager manager, String reference, CardDetails details)
  {
    this.manager = manager;
    this.reference = reference;
    this.details = details;
  }

  @Override
  public void onResponse(Object response)
  {
    DcbpCardManager.handleResponse(this.manager, this.reference, this.details, response);
  }

  public static ObjectCallback create(DcbpCardManager manager, String reference, CardDetails details)
  {
    return new CardResponseCallback(manager, reference, details);
  }
}
