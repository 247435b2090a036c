/*
 * Injection entry point that fills a BranchDetailsScreen; BranchDetailsFragmentBase calls it
 * through its generated component on first attach.
 */
package app.hilt.branchdetail;

import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreen;

public interface BranchDetailsInjector {
  void injectBranchDetails(BranchDetailsScreen screen);
}
