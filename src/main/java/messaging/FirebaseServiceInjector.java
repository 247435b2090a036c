/*
 * Hands a FirebaseService to a component that fills its dependencies.
 */
package messaging;

import uz.ziraat.mobile.firebase.FirebaseService;

public interface FirebaseServiceInjector {

    void inject(FirebaseService service);
}
