// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the host app's say on user consent and CDCVM during a tap.
package com.d8corporation.hce.listeners;

import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.dao.Transaction;
import com.d8corporation.hce.dao.TransactionAdvice;
import com.d8corporation.hce.dao.TransactionRepeatReason;

import java.util.List;

public interface TransactionConsentProvider {
    TransactionAdvice getFinalAssessment(TransactionAdvice advice, List<TransactionRepeatReason> reasons, Transaction transaction);

    boolean isConsentGiven();

    boolean isCDCVMEnabled();

    boolean isAuthenticated(HCECard card);
}
