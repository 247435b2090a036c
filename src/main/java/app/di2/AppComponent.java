/*
 * Builds and holds the app-wide object graph: preferences, the session store, two OkHttp clients,
 * one Retrofit instance, an in-memory Room database, repositories, use cases and the HCE SDK with
 * its listeners. Core objects come from SwitchingProvider instances wrapped in DoubleCheck, so
 * each is built on its first get() and reused after that. The switch id picks what a provider
 * builds, and providers pull each other through this component: Retrofit (6) needs the app client
 * (7), which needs the interceptors (8, 9), and 9 needs the ContextHolder (10). Repositories and
 * use cases are built anew on every call, while the database and the HCE objects are cached in
 * plain fields after their first call.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.d8corporation.hce.HCEAPI;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import util.Md5Util;
import app.context.ContextHolder;
import app.account.details.AccountDetails;
import app.account.details.SharedSessionSettings;
import app.di.ConfigModule;
import app.network.BaseUrlInterceptor;
import app.network.HeadersInterceptor;
import app.network.api.AccountApi;
import app.network.api.AuthApi;
import app.network.api.AutoPaymentApi;
import app.network.api.CardApi;
import app.network.api.DepositApi;
import app.network.api.BankApi;
import app.network.api.PaymentApi;
import app.network.api.TransferApi;
import app.resource.AndroidResourceLookup;
import app.resource.ResourceLookup;
import security.AllowAllHostnameVerifier;
import security.DatabaseModule;

import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import uz.ziraat.core.di.ApiServiceModule;
import uz.ziraat.mobile.app.App;
import uz.ziraat.mobile.db.MainDatabase;
import uz.ziraat.mobile.torvino.ErrorCodesInterceptor;
import uz.ziraat.mobile.torvino.TMDev;
import uz.ziraat.mobile.torvino.di.AppStt;
import uz.ziraat.mobile.torvino.listener.CardLnr;
import uz.ziraat.mobile.torvino.listener.CdCvmStatusProvider;
import uz.ziraat.mobile.torvino.listener.ConsentMng;
import uz.ziraat.mobile.torvino.listener.CustomHttpClient;
import uz.ziraat.mobile.torvino.listener.TransactionLnr;
import uz.ziraat.mobile.torvino.listener.WalletLnr;
import uz.ziraat.mobile.repository.AccountRepository;
import uz.ziraat.mobile.repository.AutoPaymentRepository;
import uz.ziraat.mobile.repository.CardRepository;
import uz.ziraat.mobile.repository.LoginRepository;
import uz.ziraat.mobile.repository.MainRepository;
import uz.ziraat.mobile.repository.BriveLixRepository;
import uz.ziraat.mobile.repository.OperationRepository;
import uz.ziraat.mobile.repository.PaymentRepository;
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.create.CreateUseCaseImpl;
import uz.ziraat.mobile.usecase.auto_payments.single_auto_payment.SingleAutoPaymentUseCaseImpl;
import uz.ziraat.mobile.usecase.branch.LoadBranchesUseCaseImpl;
import uz.ziraat.mobile.usecase.card.AddCardUseCaseImpl;
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl;
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl;
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl;
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp;
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl;
import uz.ziraat.mobile.usecase.card.OperationHistoryUseCaseImp;
import uz.ziraat.mobile.usecase.deposit.LoadDepositsBalanceUseCaseImpl;
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl;
import uz.ziraat.mobile.usecase.file.SavePublicFileUseCaseImpl;
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl;
import uz.ziraat.mobile.usecase.main.currency.LoadCurrenciesUseCaseImpl;
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl;
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl;
import uz.ziraat.mobile.usecase.operation.ReceiptUseCaseImp;
import uz.ziraat.mobile.usecase.payment.confirm.PaymentConfirmUseCaseImpl;
import uz.ziraat.mobile.usecase.payment.prepare.PrepareUseCaseImpl;
import uz.ziraat.mobile.usecase.payment.search.LoadPaymentServicesFilterUseCaseImp;
import uz.ziraat.mobile.usecase.user.UserInfoUseCaseImp;

public final class AppComponent extends AppComponentBase {
    /**
     * Passed to every SwitchingProvider and child builder so they reach the providers of this same
     * component.
     */
    public final AppComponent self = this;
    /**
     * Each provider field is filled by initialize() and then returns one shared instance; field
     * names do not always match the type built, so go by the switch id in initialize() and the
     * matching case in SwitchingProvider.get().
     */
    public Provider<SharedPreferences>  prefsProvider;
    public Provider<AccountDetails> localStorageProvider;
    public Provider<ChuckerCollector> chuckerCollectorProvider;
    public Provider<ChuckerInterceptor> chuckerInterceptorProvider;
    public Provider<okhttp3.OkHttpClient> baseOkHttpProvider;
    public Provider<BaseUrlInterceptor> hostInterceptorProvider;
    public Provider<ContextHolder> storageHelperProvider;
    public Provider<HeadersInterceptor> ziraatInterceptorProvider;
    public Provider<okhttp3.OkHttpClient> appOkHttpProvider;
    public Provider<Retrofit> retrofitProvider;

    public final ConfigModule configModule;
    public final ApplicationContextModule appModule;
    public final DatabaseModule databaseModule;

    /**
     * sessionStoreProvider builds an Md5Util (case 11) and secureStorageProvider an
     * AndroidResourceLookup (case 2).
     */
    public Provider<Md5Util> sessionStoreProvider;
    public Provider<ResourceLookup> secureStorageProvider;
    public AppComponent(final ApplicationContextModule appModule,
                        final ConfigModule configModule,
                        final DatabaseModule databaseModule) {

        this.appModule = appModule;
        this.configModule = configModule;
        this.databaseModule = databaseModule;
        // Must run before any provider is read, since SwitchingProvider.get() dereferences these
        // fields and they stay null until initialize() sets them.
        initialize();
    }

    /**
     * Only wraps providers and builds nothing, so the order of the twelve assignments does not
     * matter as long as all are set before the first get(). DoubleCheck makes each provider build
     * its object once, under a lock, on first use; a bare SwitchingProvider would build a new
     * object on every get().
     */
    private void initialize() {

        prefsProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 1)
        );
        localStorageProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 0)
        );

        secureStorageProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 2)
        );

        chuckerCollectorProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 5)
        );

        chuckerInterceptorProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 4)
        );

        baseOkHttpProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 3)
        );

        hostInterceptorProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 8)
        );

        storageHelperProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 10)
        );

        ziraatInterceptorProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 9)
        );

        appOkHttpProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 7)
        );

        retrofitProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 6)
        );
        sessionStoreProvider = DoubleCheck.provider(
                new SwitchingProvider<>(self, 11)
        );
    }

    @Override
    public final void injectApp(final App app) {
        // Reading the session store builds it and, through case 0, the preferences of case 1, so
        // preference creation happens while the application starts.
        app.appCache = localStorageProvider.get();
    }

    /**
     * Each inner use case gets its own MainRepository from a separate provideMainRepository()
     * call; both share the one AccountDetails instance and, through provideDatabase(), the one
     * database.
     */
    public final LoadCardsWithBalanceUseCaseImpl provideLoadCardsWithBalanceUseCase() {
        return new LoadCardsWithBalanceUseCaseImpl(
                new LoadCardsUseCaseImpl(localStorageProvider.get(), provideMainRepository()),
                new LoadCardsBalanceUseCaseImpl(localStorageProvider.get(), provideMainRepository()));
    }
    public final LoadAccountsUseCaseImpl provideLoadAccountsUseCase() {
        return new LoadAccountsUseCaseImpl(localStorageProvider.get(), provideAccountRepository());
    }
    public final LoadDepositsBalanceUseCaseImpl provideLoadDepositsBalanceUseCase() {
        return new LoadDepositsBalanceUseCaseImpl(localStorageProvider.get(), provideMainRepository());
    }
    /**
     * Room.inMemoryDatabaseBuilder keeps the data in memory only, so everything stored is gone
     * when the process ends; after the first call the cached instance is returned without touching
     * the builder.
     */
    public final MainDatabase provideDatabase() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
        Context applicationContext = context.getApplicationContext();
        // One database for the app, so the currency cache one screen writes is the one the others read.
        if (database == null) database = (MainDatabase) Room.inMemoryDatabaseBuilder(applicationContext, MainDatabase.class).build();
        return database;
    }

    private MainDatabase database;

    /**
     * Makes a new BankApi proxy and a new repository on every call; only the Retrofit instance and
     * the database are shared between calls.
     */
    public final MainRepository provideMainRepository() {
        Retrofit retrofit = retrofitProvider.get();
        BankApi mainApi = (BankApi) retrofit.create(BankApi.class);
        MainDatabase database = provideDatabase();
        MainRepository repository = new MainRepository(mainApi, database);
        return repository;
    }

    /**
     * No database here: this repository works on the DepositApi proxy alone.
     */
    public final BriveLixRepository provideBriveLixRepository() {
        Retrofit retrofit = retrofitProvider.get();
        DepositApi depositApi = (DepositApi) retrofit.create(DepositApi.class);
        BriveLixRepository repository = new BriveLixRepository(depositApi);
        return repository;
    }

    /**
     * Same pattern as provideMainRepository(): a fresh service proxy and repository per call over
     * the shared Retrofit and database, as in the account and payment repositories below.
     */
    public final OperationRepository provideOperationRepository() {
        Retrofit retrofit = retrofitProvider.get();
        TransferApi operationApi = (TransferApi) retrofit.create(TransferApi.class);
        MainDatabase db = provideDatabase();
        OperationRepository repository = new OperationRepository(operationApi, db);
        return repository;
    }

    public final AccountRepository provideAccountRepository() {
        Retrofit retrofit = retrofitProvider.get();
        AccountApi accountApi = (AccountApi) retrofit.create(AccountApi.class);
        MainDatabase db = provideDatabase();
        AccountRepository repository = new AccountRepository(accountApi, db);
        return repository;
    }

    public final PaymentRepository providePaymentRepository() {
        Retrofit retrofit = retrofitProvider.get();
        PaymentApi paymentApi = (PaymentApi) retrofit.create(PaymentApi.class);
        MainDatabase db = provideDatabase();
        PaymentRepository repository = new PaymentRepository(paymentApi, db);
        return repository;
    }

    public final AutoPaymentRepository provideAutoPaymentRepository() {
        Retrofit retrofit = retrofitProvider.get();
        BankApi mainApi = (BankApi) retrofit.create(BankApi.class);
        // retrofitProvider is a DoubleCheck, so this second get() returns the same Retrofit
        // object, and both service proxies come from one instance.
        Retrofit autoPaymentRetrofit = retrofitProvider.get();
        AutoPaymentApi autoPaymentApi = (AutoPaymentApi) autoPaymentRetrofit.create(AutoPaymentApi.class);
        MainDatabase db = provideDatabase();
        AutoPaymentRepository repository = new AutoPaymentRepository(mainApi, autoPaymentApi, db);
        return repository;
    }

    /**
     * The static providers take the component as a parameter and build a new use case with a new
     * repository per call; the AccountDetails session store passed first is the one object they
     * all share.
     */
    public static LoadPaymentServicesFilterUseCaseImp provideLoadPaymentServicesFilterUseCase(AppComponent component) {
        return new LoadPaymentServicesFilterUseCaseImp(
                component.localStorageProvider.get(),
                component.providePaymentRepository());
    }

    public static CurrencyFinderUseCaseImpl provideCurrencyFinderUseCase(AppComponent component) {
        return new CurrencyFinderUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideMainRepository());
    }

    public static ExchangeUseCaseImpl provideExchangeUseCase(AppComponent component) {
        return new ExchangeUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideMainRepository());
    }

    public static OperationUseCaseImpl provideOperationUseCase(AppComponent component) {
        return new OperationUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideOperationRepository());
    }

    public static PrepareUseCaseImpl providePrepareUseCase(AppComponent component) {
        return new PrepareUseCaseImpl(
                component.localStorageProvider.get(),
                component.providePaymentRepository());
    }

    public static CreateUseCaseImpl provideCreateUseCase(AppComponent component) {
        return new CreateUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideAutoPaymentRepository());
    }

    public static SingleAutoPaymentUseCaseImpl provideSingleAutoPaymentUseCase(AppComponent component) {
        return new SingleAutoPaymentUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideAutoPaymentRepository());
    }

    public static LoadFavouriteUseCaseImpl provideLoadFavouriteUseCase(AppComponent component) {
        return new LoadFavouriteUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideMainRepository());
    }

    public static LoadBranchesUseCaseImpl provideLoadBranchesUseCase(AppComponent component) {
        return new LoadBranchesUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideMainRepository());
    }

    public static AddCardUseCaseImpl provideAddCardUseCase(AppComponent component) {
        return new AddCardUseCaseImpl(
                component.localStorageProvider.get(),
                component.provideMainRepository());
    }

    public static UserInfoUseCaseImp provideUserInfoUseCase(AppComponent component) {
        return new UserInfoUseCaseImp(
                component.localStorageProvider.get(),
                component.provideMainRepository());
    }

    /**
     * Unlike its neighbours, this use case takes no repository, only the application Context and
     * the session store.
     */
    public static SavePublicFileUseCaseImpl provideSavePublicFileUseCase(AppComponent component) {
        AccountDetails appCache = component.localStorageProvider.get();
        return new SavePublicFileUseCaseImpl(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule),
                appCache);
    }

    public static OperationHistoryUseCaseImp provideOperationHistoryUseCase(AppComponent component) {
        return new OperationHistoryUseCaseImp(
                component.localStorageProvider.get(),
                component.provideMainRepository());
    }

    public static ReceiptUseCaseImp provideReceiptUseCase(AppComponent component) {
        return new ReceiptUseCaseImp(
                component.localStorageProvider.get(),
                component.provideOperationRepository());
    }


    public static LoadCurrenciesUseCaseImpl provideLoadCurrenciesUseCase(AppComponent component) {
        return new LoadCurrenciesUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository());
    }

    /**
     * Composes two use cases built through the instance methods above, so one call creates two
     * MainRepository objects and one AccountRepository.
     */
    public static LoadCardsWithAccountsUseCaseImp provideLoadCardsWithAccountsUseCase(AppComponent component) {
        return new LoadCardsWithAccountsUseCaseImp(component.provideLoadCardsWithBalanceUseCase(), component.provideLoadAccountsUseCase());
    }

    public static CardOwnerUseCaseImpl provideCardOwnerUseCase(AppComponent component) {
        return new CardOwnerUseCaseImpl(component.localStorageProvider.get(), component.provideMainRepository());
    }

    public static PaymentConfirmUseCaseImpl providePaymentConfirmUseCase(AppComponent component) {
        return new PaymentConfirmUseCaseImpl(component.localStorageProvider.get(), component.providePaymentRepository());
    }

    /**
     * Takes only the AuthApi proxy, with no database, and is built anew per call.
     */
    public final LoginRepository provideLoginRepository() {
        Retrofit retrofit = retrofitProvider.get();
        AuthApi authApi = ((AuthApi) retrofit.create(AuthApi.class));
        LoginRepository repository = new LoginRepository(authApi);
        return repository;
    }

    public final CardRepository provideCardRepository() {
        Retrofit retrofit = retrofitProvider.get();
        CardApi cardApi = ((CardApi) retrofit.create(CardApi.class));
        MainDatabase database = provideDatabase();
        CardRepository repository = new CardRepository(cardApi, database);
        return repository;
    }

    // The HCE SDK and its listeners exist once, so the screens hear the events the SDK reports (G11).
    private HCEAPI hceApi;
    private CardLnr cardLnr;
    private WalletLnr walletLnr;
    private TransactionLnr transactionLnr;
    private CdCvmStatusProvider cdCvmStatusProvider;

    /**
     * Built once and kept in cardLnr, so the AppStt passed in is created only on this first call.
     * Its hce field is filled later by provideHceApi() and stays null until the SDK has been
     * built.
     */
    public final CardLnr provideCardListener() {
        if (cardLnr != null) {
            return cardLnr;
        }
        AppStt stt = new AppStt();
        CardLnr lnr = new CardLnr(stt);
        cardLnr = lnr;
        return lnr;
    }

    /**
     * Lazily created once, then the same listener is returned to every caller.
     */
    public final WalletLnr provideWalletListener() {
        if (walletLnr == null) {
            walletLnr = new WalletLnr();
        }
        return walletLnr;
    }

    /**
     * Calls provideCdCvmStatusProvider(), so the transaction listener and the SDK hold the same
     * status provider instance.
     */
    public final TransactionLnr provideTransactionListener() {
        if (transactionLnr == null) {
            transactionLnr = new TransactionLnr(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), provideCdCvmStatusProvider());
        }
        return transactionLnr;
    }

    /**
     * Cached like the listeners; the ConsentMng is built only on the first call and belongs to
     * this one provider.
     */
    public final CdCvmStatusProvider provideCdCvmStatusProvider() {
        if (cdCvmStatusProvider != null) {
            return cdCvmStatusProvider;
        }
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
        ConsentMng consentMng = new ConsentMng(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        CdCvmStatusProvider provider = new CdCvmStatusProvider(context, consentMng);
        cdCvmStatusProvider = provider;
        return provider;
    }

    /**
     * Builds the SDK once and caches it in the component. The status provider and listeners come
     * from their cached getters, so the SDK gets the same instances as any other caller. Its HTTP
     * client wraps the base client of case 3, not the Retrofit client of case 7. The field is set
     * only after construction and initialize() return, so if either throws, the next call starts
     * over.
     */
    public static HCEAPI provideHceApi(AppComponent component) {
        if (component.hceApi != null) {
            return component.hceApi;
        }
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
        // A null Application stops here, before any listener, client or status provider is built.
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        okhttp3.OkHttpClient httpClient = component.baseOkHttpProvider.get();
        CustomHttpClient customHttpClient = new CustomHttpClient(httpClient);
        CdCvmStatusProvider cdCvmStatusProvider = component.provideCdCvmStatusProvider();
        TransactionLnr transactionLnr = component.provideTransactionListener();
        CardLnr cardLnr = component.provideCardListener();
        WalletLnr walletLnr = component.provideWalletListener();
        HCEAPI hceApi = new HCEAPI(application, customHttpClient, cdCvmStatusProvider,
                transactionLnr, cardLnr, walletLnr, "ziraat.nfc");
        // initialize() runs only when the SDK reports an existing wallet; with no wallet the
        // object is cached and returned without it.
        if (hceApi.isWalletCreated()) {
            hceApi.initialize();
        }
        // The card listener exists before the SDK does, so its back-reference can only be set
        // here, after construction.
        cardLnr.hce = hceApi;
        component.hceApi = hceApi;
        return hceApi;
    }

    /**
     * Child builders get this component so the objects they build can reach the app-level
     * providers.
     */
    @Override
    public final ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(self);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder(self);
    }

    /**
     * Collections.emptySet() is immutable, so callers cannot add to it.
     */
    @Override
    public final Set<Boolean> getEmptyBooleanSet() {
        return Collections.emptySet();
    }

    /**
     * Builds the object for one binding, chosen by switchId, and reads every dependency through
     * component, so it may be used only after initialize() has set all provider fields. Results
     * are cached only because initialize() wraps each instance in DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int switchId;

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (switchId) {
                case 0:
                    // The AccountDetails session store, backed by the SharedPreferences of case 1.
                    return (T) new SharedSessionSettings(component.prefsProvider.get());

                case 1: {
                    Context ctx = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    // Encrypted preferences, falling back to plain private preferences on failure
                    try {
                        MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(ctx);
                        masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                        return (T) EncryptedSharedPreferences.create(ctx, "app_cache", masterKeyBuilder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    } catch (Exception e) {
                        // Any exception from key or file creation lands here; the plain file has
                        // the same "app_cache" name, so callers get a SharedPreferences either way
                        // and cannot tell which kind they hold.
                        e.printStackTrace();
                        return (T) ctx.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
                    }
                }

                case 2:
                    return (T) new AndroidResourceLookup(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

                // Base client, reached by the HCE SDK through CustomHttpClient: TLS setup with
                // TMDev, the hostname verifier from security, fixed timeouts, the error-code
                // interceptor and a cookie jar.
                case 3: {
                    component.chuckerInterceptorProvider.get();
                    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                    CookieManager cookieManager = new CookieManager();
                    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                    TMDev trustManager = new TMDev();
                    TrustManager[] trustManagers = {trustManager};
                    // If SSLContext.getInstance or init throws, neither the socket factory nor
                    // TMDev is installed, but the hostname verifier, timeouts, interceptor and
                    // cookie jar below are still applied.
                    try {
                        SSLContext sslContext = SSLContext.getInstance("SSL");
                        sslContext.init(null, trustManagers, new SecureRandom());
                        sslContext.getSocketFactory();
                        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                        builder.sslSocketFactory(socketFactory, trustManager);
                    } catch (Exception e) {
                        // the builder keeps its default TLS setup
                    }
                    AllowAllHostnameVerifier hostnameVerifier = new AllowAllHostnameVerifier();
                    builder.hostnameVerifier(hostnameVerifier);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // 60 seconds each for connect, write and read, the same values the app client
                    // of case 7 uses.
                    builder.connectTimeout(60, unit);
                    builder.writeTimeout(60, unit);
                    builder.readTimeout(60, unit);
                    ErrorCodesInterceptor errorCodesInterceptor = new ErrorCodesInterceptor();
                    // Added as an application interceptor, so it sees each call once, not each
                    // redirect or retry OkHttp makes inside it.
                    builder.addInterceptor(errorCodesInterceptor);
                    // Cookies from any server are accepted and kept in the CookieManager's default
                    // in-memory store, for as long as this singleton client lives; the client of
                    // case 7 sets no cookie jar and so does not share them.
                    builder.cookieJar(new okhttp3.JavaNetCookieJar(cookieManager));
                    return (T) builder.build();
                }

                case 4: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    component.chuckerCollectorProvider.get();
                    // Built from the application Context.
                    return (T) new ChuckerInterceptor(context);
                }

                case 5: {
                    Context rawContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    return (T) new ChuckerCollector(rawContext);
                }

                // Retrofit is built over the app client of case 7, not the base client of case 3,
                // and also receives the session store.
                case 6:
                    return (T) ApiServiceModule.provideRetrofit(
                            component.appOkHttpProvider.get(),
                            component.localStorageProvider.get()
                    );

                case 7: {
                    BaseUrlInterceptor hostInt = component.hostInterceptorProvider.get();
                    HeadersInterceptor headerInt = component.ziraatInterceptorProvider.get();
                    component.chuckerInterceptorProvider.get();
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    // starts from the settings of a default client
                    okhttp3.OkHttpClient defaultClient = new okhttp3.OkHttpClient();
                    okhttp3.OkHttpClient.Builder builder = defaultClient.newBuilder();
                    // OkHttp will not silently resend a request after a connection failure; the
                    // caller gets the failure instead.
                    builder.retryOnConnectionFailure(false);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(60, unit);
                    builder.writeTimeout(60, unit);
                    builder.readTimeout(60, unit);
                    // Application interceptors run in the order added, so BaseUrlInterceptor
                    // receives the request as HeadersInterceptor passed it on; swapping these two
                    // lines changes which one sees the other's changes.
                    builder.addInterceptor(headerInt);
                    builder.addInterceptor(hostInt);
                    return (T) builder.build();
                }

                case 8: {
                    // Both interceptors read the same AccountDetails singleton that Retrofit gets,
                    // so they work from one session state.
                    AccountDetails repo = component.localStorageProvider.get();
                    return (T) new BaseUrlInterceptor(repo);
                }

                case 9:
                    return (T) new HeadersInterceptor(
                            component.localStorageProvider.get(),
                            component.storageHelperProvider.get()
                    );

                case 10:
                    return (T) new ContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));

                case 11:
                    return (T) new Md5Util();
                // An id outside 0 to 11 fails only when get() is first called, not when the
                // provider is created.
                default:
                    throw new AssertionError(switchId);
            }
        }

        public SwitchingProvider(final AppComponent component, final int switchId) {
            this.component = component;
            this.switchId = switchId;
        }

    }
}
