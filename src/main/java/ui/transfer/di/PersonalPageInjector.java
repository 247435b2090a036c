package ui.transfer.di;

import uz.ziraat.mobile.ui.transfer.page.personal.card_to_card.PersonalPage;

/** Injects the dependencies of a {@link PersonalPage}. */
public interface PersonalPageInjector {
  /**
   * Called at most once per page instance, from PersonalPageBase's onAttach overloads.
   */
  void inject(PersonalPage hiltInternalUnsafe);
}
