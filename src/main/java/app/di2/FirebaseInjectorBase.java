package app.di2;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ServiceComponent;
import uz.ziraat.mobile.firebase.FirebaseService;

/**
 * The service scope as the push service's Hilt base reaches it.
 */
public abstract class FirebaseInjectorBase implements ServiceComponent, GeneratedComponent, messaging.FirebaseServiceInjector {

    public abstract void injectService(FirebaseService firebaseService);

    @Override
    public final void inject(FirebaseService firebaseService) {
        injectService(firebaseService);
    }
}
