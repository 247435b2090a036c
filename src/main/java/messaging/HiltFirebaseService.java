/*
 * Base for the Firebase messaging service that creates one ServiceComponentManager per instance on
 * demand. On the first onCreate, it casts the generated component to FirebaseServiceInjector and
 * injects this service. The concrete subclass must be a FirebaseService or that cast throws.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import uz.ziraat.mobile.firebase.FirebaseService;

public abstract class HiltFirebaseService extends FirebaseMessagingService
        implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Inject the service only on its first creation.
        if (!injected) {
            // The flag is set before injecting and before super.onCreate, so dependencies are in
            // place when the parent's setup runs.
            injected = true;
            ((FirebaseServiceInjector) generatedComponent()).inject(((FirebaseService) this));
        }
        super.onCreate();
    }
}
