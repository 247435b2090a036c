// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// card events reported to the host app.
package com.d8corporation.hce.listeners;

import com.d8corporation.hce.dao.HCECard;

public interface CardListener {
    void cardActivated(HCECard card);

    void cardDeleted(HCECard card);

    void cardProvisionCompleted(HCECard card);

    void cardProvisionFailed(Exception e);

    void cardStatusChangeFailed(HCECard card, Exception e);

    void cardSuspended(HCECard card);

    void replenishmentRequired(HCECard card, boolean isRequired);
}
