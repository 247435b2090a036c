/*
 * Robolectric test that inflates the app's navigation graph into a bare NavController and walks
 * the login path: welcome, login, SMS confirm, then back to login. Navigators that only record
 * destinations replace the real ones, and a small dispatcher turns each view model request into a
 * controller call, so the graph's actions and argument keys are checked without any fragments.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import app.login.navigation.ToConfirmScreenArgs;
import app.viewmodel.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uz.ziraat.mobile.R;

/**
 * The login job's navigation: a view model's requests go out as NavigationAction values and the
 * app's graph (res/xml/nav_graph.xml) takes each to the screen its action names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavGraphTest {

    /** Takes the place of the fragment and dialog navigators: it only moves between destinations. */
    static final class DestinationNavigator extends Navigator<NavDestination> {
        final String name;

        DestinationNavigator(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            // Graph entries handled by this navigator become plain destinations carrying its name.
            return new NavDestination(name);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
            // Returning the destination tells the controller the move happened, so it becomes
            // current.
            return destination;
        }

        @Override
        public boolean popBackStack() {
            // Reporting success lets navigateUp pop the top destination.
            return true;
        }
    }

    /** Hands the view model's last request to the controller, as NavigationFragment does. */
    private static void dispatch(BaseViewModel viewModel, NavController navController) {
        // Reads only the current event, so each request must be dispatched before the next one is
        // made.
        Object action = viewModel.events.getValue();
        if (action instanceof NavigationAction.ToDirections) {
            navController.navigate(((NavigationAction.ToDirections) action).directions);
        } else {
            // Anything other than a directions action must be the Back singleton, or the test
            // fails.
            assertSame(NavigationAction.Back.INSTANCE, action);
            navController.navigateUp();
        }
    }

    @Test
    public void welcomeToLoginToConfirmAndBack() {
        NavController navController = new NavController(RuntimeEnvironment.getApplication());
        navController.getNavigatorProvider().addNavigator("fragment", new DestinationNavigator("fragment"));
        navController.getNavigatorProvider().addNavigator("dialog", new DestinationNavigator("dialog"));
        // Both navigators are registered first, because inflating a graph with fragment or dialog
        // entries needs a navigator for each type.
        navController.setGraph(R.xml.nav_graph);
        // An empty subclass gives the test BaseViewModel's request methods with nothing added.
        BaseViewModel viewModel = new BaseViewModel() { };

        viewModel.showMessage(new ActionOnlyNavDirections(R.id.toWelcomeScreen));
        dispatch(viewModel, navController);
        assertEquals(R.id.welcomeScreen, navController.getCurrentDestination().getId());

        // The welcome screen's "Next" button.
        viewModel.showMessage(new ActionOnlyNavDirections(R.id.actionGlobalLoginScreen));
        dispatch(viewModel, navController);
        assertEquals(R.id.loginScreen, navController.getCurrentDestination().getId());

        // The login screen, once the server asks for the SMS code.
        viewModel.navigate(new ToConfirmScreenArgs("998901234567", "secret", "captcha", "Ali Valiyev"));
        dispatch(viewModel, navController);
        assertEquals(R.id.confirmScreen, navController.getCurrentDestination().getId());
        // The confirm screen must receive the first and third constructor values under the keys
        // loginValue and helperValue.
        Bundle arguments = navController.getBackStackEntry(R.id.confirmScreen).getArguments();
        assertEquals("998901234567", arguments.getString("loginValue"));
        assertEquals("captcha", arguments.getString("helperValue"));

        // Back becomes navigateUp, which pops the confirm screen and leaves login current.
        viewModel.back();
        dispatch(viewModel, navController);
        assertEquals(R.id.loginScreen, navController.getCurrentDestination().getId());
    }
}
