/*
 * Supplies the four pages of the forgot-password flow to a ViewPager2, hosted in the screen's
 * child fragment manager and tied to its lifecycle.
 */
package forgotpassword;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.forgot.ForgotPasswordScreen;
import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage;
import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;
import uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoPage;

public final class ForgotPasswordPagerAdapter extends FragmentStateAdapter {
    public ForgotPasswordPagerAdapter(ForgotPasswordScreen forgotPasswordScreen) {
        super(forgotPasswordScreen.getChildFragmentManager(), forgotPasswordScreen.getLifecycle());
        Intrinsics.checkNotNullParameter(forgotPasswordScreen, "fragment");
    }

    @Override
    public final int getItemCount() {
        // Must match the positions handled in createFragment, 0 to 3.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Pages follow the flow in order: 0 IdentityPage, 1 PersonalInfoPage, 2 ConfirmPage, 3
        // PasswordPage. Any other position throws.
        if (position == 0) {
            return new IdentityPage();
        }
        if (position == 1) {
            return new PersonalInfoPage();
        }
        if (position == 2) {
            return new ConfirmPage();
        }
        if (position == 3) {
            return new PasswordPage();
        }
        throw new IllegalArgumentException("Not fount page which position = " + position);
    }
}
