package app.loan.selection;

import app.viewmodel.BaseViewModel;

/**
 * View model with no members of its own; everything comes from BaseViewModel.
 */
public final class LoanSelectHolder extends BaseViewModel {
}
