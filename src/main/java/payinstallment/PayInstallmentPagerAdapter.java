package payinstallment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.navigation2.ToMoneyTransferAction;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage;
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_select.LoanSelectPage;
import uz.ziraat.mobile.ui.loans.model.LoanDTO;
import uz.ziraat.mobile.ui.money_transfer.TransferType;
import uz.ziraat.mobile.ui.transfer.TransferScreen;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

/**
 * Page count is fixed at three and does not follow any data.
 */
public final class PayInstallmentPagerAdapter extends FragmentStatePagerAdapter {

    /** The loan chosen on the first page, handed on to the payment page. */
    public LoanDTO loan;

    public PayInstallmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    // The three steps of paying a loan: choose the loan, see its schedule, pay from a card (the
    // card-to-loan transfer, in the transfer screen its pages need).
    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new LoanSelectPage();
            case 1:
                return new LoanInfoPage();
            default:
                TransferScreen transfer = new TransferScreen();
                transfer.setArguments(new ToMoneyTransferAction(new TransferArgData(TransferType.P2L, loan, null)).getArguments());
                return transfer;
        }
    }
}
