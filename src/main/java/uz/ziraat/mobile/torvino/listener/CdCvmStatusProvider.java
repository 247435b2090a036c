package uz.ziraat.mobile.torvino.listener;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.Keep;

import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.dao.Transaction;
import com.d8corporation.hce.dao.TransactionAdvice;
import com.d8corporation.hce.dao.TransactionRepeatReason;
import com.d8corporation.hce.listeners.TransactionConsentProvider;

import java.util.List;

/**
 * Tells the HCE SDK during a tap whether the user consented and was verified on the device
 * (CDCVM: the device lock is set and the user confirmed the payment).
 */
@Keep
public class CdCvmStatusProvider implements TransactionConsentProvider {
    private final Context context;
    /** The user's consent; the pay screen gives it while it is shown. */
    public final ConsentMng consentMng;

    public CdCvmStatusProvider(Context context, ConsentMng consentMng) {
        this.context = context;
        this.consentMng = consentMng;
    }

    /**
     * The SDK's advice stands, except that nothing proceeds without the user's consent.
     */
    @Override
    public TransactionAdvice getFinalAssessment(TransactionAdvice advice, List<TransactionRepeatReason> reasons,
                                                Transaction transaction) {
        if (advice == TransactionAdvice.DECLINE || !isConsentGiven()) {
            return TransactionAdvice.DECLINE;
        }
        return TransactionAdvice.PROCEED;
    }

    @Override
    public boolean isConsentGiven() {
        return consentMng.isConsentGiven();
    }

    @Override
    public boolean isCDCVMEnabled() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }

    @Override
    public boolean isAuthenticated(HCECard card) {
        return consentMng.isConsentGiven();
    }
}
