/*
 * Shared single instance whose suspended check returns whatever AppModule.isTestMode() reports.
 */
package dcbp;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;

final class SuspendedStateWrapper implements KeyRolloverWrapper {

    private static final SuspendedStateWrapper INSTANCE = new SuspendedStateWrapper();

    /**
     * Always returns the one instance created when the class loads.
     */
    public static KeyRolloverWrapper getInstance() {
        return INSTANCE;
    }

    private SuspendedStateWrapper() {
    }

    @Override
    public boolean isSuspended() {
        return AppModule.isTestMode();
    }
}
