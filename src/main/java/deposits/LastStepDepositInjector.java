package deposits;

import uz.ziraat.mobile.ui.deposits.online_deposits.last_step.LastStepBriveLixScreen;

/**
 * Implemented by the object from generatedComponent(); the last-step screen casts to it to inject.
 */
public interface LastStepDepositInjector {
    void injectLastStepBriveLixScreen(LastStepBriveLixScreen screen);
}
