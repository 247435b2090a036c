/*
 * Declares the method the Hilt component uses to inject the personal info page.
 */
package personalinfo;

import uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoPage;

public interface PersonalInfoInjector {

  void injectPersonalInfoPage(PersonalInfoPage personalInfoPage);

}
