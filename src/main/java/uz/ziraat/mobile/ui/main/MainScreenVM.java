package uz.ziraat.mobile.ui.main;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.i_2;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;

import c1.b_2;

import c9.TokenCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import listeners.SuccessListener;

import kotlin.jvm.internal.Intrinsics;

import p6.h_2;

import uz.ziraat.core.models.AppLanguages;
import uz.ziraat.mobile.usecase.main.currency.LoadCurrenciesUseCaseImpl;
import uz.ziraat.mobile.usecase.notification.NotificationUseCaseImpl;

/**
 * View model for the main screen; all of its work runs in the constructor, so it happens once per
 * instance.
 */
public final class MainScreenVM extends BaseViewModel {
    public final CoroutineLiveData currencies;
    public final AccountDetails appCache;

    public MainScreenVM(
            LoadCurrenciesUseCaseImpl loadCurrenciesUseCase,
            NotificationUseCaseImpl notificationUseCase,
            AccountDetails appCache,
            SavedStateHandle savedStateHandle
    ) {
        super();
        Intrinsics.f(appCache, "appCache");
        Intrinsics.f(savedStateHandle, "savedStateHandle");
        this.appCache = appCache;

        currencies = i_2.a(loadCurrenciesUseCase.loadCurrencies());
        // appCache is the object passed in, so this change is seen by every other holder of that
        // same instance.
        appCache.setVisible(true);

        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        Intrinsics.e(firebaseMessaging, "getInstance()");

        // Token task: from the instance id provider when there is one, otherwise completed on the messaging executor
        y9.a_2 instanceId = firebaseMessaging.b;
        p6.g_2 tokenTask;
        if (instanceId != null) {
            tokenTask = instanceId.c();
        } else {
            h_2 taskSource = new h_2<>();
            firebaseMessaging.h.execute(new b_2(firebaseMessaging, 2, taskSource));
            tokenTask = taskSource.a;
        }
        // The listener is attached in both branches, whichever source produced the task. It holds
        // a reference to this view model.
        tokenTask.b(new SuccessListener(4, this));

        // Subscribe to the topic of the saved app language, Uzbek when none matches
        String language = appCache.getSubtitle();
        // Codes are tried in the order Russian, Turkish, English. The Uzbek code is never
        // compared, so it and any other value land in the fallback.
        AppLanguages languages = AppLanguages.RUSSIAN;
        String topic;
        if (!Intrinsics.a(language, languages.getCode())) {
            languages = AppLanguages.TURKISH;
            if (!Intrinsics.a(language, languages.getCode())) {
                languages = AppLanguages.ENGLISH;
                if (!Intrinsics.a(language, languages.getCode())) {
                    topic = AppLanguages.UZBEK.getTopic();
                } else {
                    topic = languages.getTopic();
                }
            } else {
                topic = languages.getTopic();
            }
        } else {
            topic = languages.getTopic();
        }
        // Only the one topic picked above is passed on; the other language topics are not touched
        // here.
        firebaseMessaging.j.p(new TokenCallback(topic));
    }
}
