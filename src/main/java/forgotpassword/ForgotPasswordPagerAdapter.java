package forgotpassword;

import androidx.activity.r_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nd.g_2;

import uz.ziraat.mobile.ui.forgot.ForgotPasswordScreen;
import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage;
import uz.ziraat.mobile.ui.forgot.page.identity.IdentityPage;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;
import uz.ziraat.mobile.ui.forgot.page.personal.PersonalInfoPage;

/**
 * Pager for the password-recovery flow. Positions 0 to 3 map to identity, personal info, confirm
 * and password pages, in that order.
 */
public final class ForgotPasswordPagerAdapter extends FragmentStateAdapter {
    public ForgotPasswordPagerAdapter(ForgotPasswordScreen forgotPasswordScreen) {
        super(forgotPasswordScreen.R0(), forgotPasswordScreen.f0);
        g_2.f(forgotPasswordScreen, "fragment");
    }

    @Override
    public final int c() {
        // This must equal the number of positions handled in p(), which are 0 through 3.
        return 4;
    }

    @Override
    public final Fragment p(int position) {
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
        // Any position outside 0..3 throws instead of returning a null page.
        throw new IllegalArgumentException(r_2.b("Not fount page which position = ", position));
    }
}
