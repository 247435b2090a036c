package app.hilt.loanschedule;

import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreen;

/**
 * Implemented by the generated component; called once on first attach.
 */
public interface LoanScheduleInjector {
  void injectLoanSchedule(LoanScheduleScreen screen);
}
