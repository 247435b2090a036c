/*
 * Builds the main screen's state: currencies exposes the flow from loadCurrencies as LiveData, and
 * appCache is kept for later reads. Construction also marks appCache visible, requests the
 * messaging token and subscribes to one messaging topic picked from the stored language value.
 * These steps run once per instance, so each new view model repeats the token request and the
 * subscription.
 */
package uz.ziraat.mobile.ui.main;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

import listeners.SuccessListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.mobile.usecase.main.currency.LoadCurrenciesUseCaseImpl;
import uz.ziraat.mobile.usecase.notification.NotificationUseCaseImpl;

public final class MainScreenVM extends BaseViewModel {
    public final LiveData currencies;
    public final AccountDetails appCache;

    public MainScreenVM(
            LoadCurrenciesUseCaseImpl loadCurrenciesUseCase,
            NotificationUseCaseImpl notificationUseCase,
            AccountDetails appCache,
            SavedStateHandle savedStateHandle
    ) {
        super();
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.appCache = appCache;

        // asLiveData starts collecting the flow only when the LiveData gains an active observer,
        // so loading begins when the screen observes currencies.
        currencies = FlowLiveDataConversions.asLiveData(loadCurrenciesUseCase.loadCurrencies(), EmptyCoroutineContext.INSTANCE);
        appCache.setVisible(true);

        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // A null instance throws here rather than later at getToken.
        Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance()");

        // The FCM token task; its listener holds a reference to this view model.
        firebaseMessaging.getToken().addOnSuccessListener(new SuccessListener(4, this));

        // Subscribe to the topic of the saved app language, Uzbek when none matches
        String language = appCache.getSubtitle();
        AppLanguages languages = AppLanguages.RUSSIAN;
        String topic;
        // The stored value is compared against Russian, then Turkish, then English, and the first
        // match supplies the topic. areEqual is null-safe, so a null value is compared without
        // throwing. Example: a value equal to ENGLISH.getValue() fails the first two tests and
        // yields ENGLISH.getFirebaseTopic().
        if (!Intrinsics.areEqual(language, languages.getValue())) {
            languages = AppLanguages.TURKISH;
            if (!Intrinsics.areEqual(language, languages.getValue())) {
                languages = AppLanguages.ENGLISH;
                if (!Intrinsics.areEqual(language, languages.getValue())) {
                    topic = AppLanguages.UZBEK.getFirebaseTopic();
                } else {
                    topic = languages.getFirebaseTopic();
                }
            } else {
                topic = languages.getFirebaseTopic();
            }
        } else {
            topic = languages.getFirebaseTopic();
        }
        firebaseMessaging.subscribeToTopic(topic);
    }
}
