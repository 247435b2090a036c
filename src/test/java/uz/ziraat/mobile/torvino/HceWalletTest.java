/*
 * Builds HCEAPI as the app wires it, with listeners whose event streams fill two lists, and checks
 * wallet creation and card provisioning by those events. A second HCEAPI on the same application
 * and listeners must then find the wallet and its card.
 */
package uz.ziraat.mobile.torvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.d8corporation.hce.HCEAPI;
import com.d8corporation.hce.dao.CardNetwork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uz.ziraat.mobile.torvino.di.AppStt;
import uz.ziraat.mobile.torvino.listener.CardLnr;
import uz.ziraat.mobile.torvino.listener.CdCvmStatusProvider;
import uz.ziraat.mobile.torvino.listener.ConsentMng;
import uz.ziraat.mobile.torvino.listener.CustomHttpClient;
import uz.ziraat.mobile.torvino.listener.TransactionLnr;
import uz.ziraat.mobile.torvino.listener.WalletLnr;

/** HUMO Pay (job 85): the wallet is created with the NFC PIN, then the card is provisioned into it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HceWalletTest {
    /**
     * Compared whole with the expected list, so an extra or missing event fails the test.
     */
    private final List<WalletLnr.WalletEvt> walletEvents = new ArrayList<>();
    /**
     * Each entry is the event's text and its card's external id, or null when it has no card.
     */
    private final List<String> cardEvents = new ArrayList<>();
    private Application app;
    private CardLnr cardLnr;
    private WalletLnr walletLnr;
    private HCEAPI hce;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Built as AppComponent.provideHceApi builds it.
        cardLnr = new CardLnr(new AppStt());
        walletLnr = new WalletLnr();
        hce = newHce();
        walletLnr.events.subscribe(walletEvents::add);
        cardLnr.stt.cardEvent.subscribe(e -> cardEvents.add(e + " " + (e.card == null ? null : e.card.getExternalId())));
    }

    private HCEAPI newHce() {
        CdCvmStatusProvider cdCvm = new CdCvmStatusProvider(app, new ConsentMng(app));
        HCEAPI api = new HCEAPI(app, new CustomHttpClient(new OkHttpClient()), cdCvm,
                new TransactionLnr(app, cdCvm), cardLnr, walletLnr, "ziraat.nfc");
        // When no wallet exists yet, initialize is skipped; the test then creates one with
        // createWallet.
        if (api.isWalletCreated()) {
            api.initialize();
        }
        // The shared card listener keeps the newest instance, so after the second newHce it refers
        // to the restarted one.
        cardLnr.hce = api;
        return api;
    }

    @Test
    public void createsWalletWithPinThenProvisionsMaskedPanCard() {
        // WalletPinObserver, then NfcPinScreenVM.addMaskedPanCard on WALLET_CREATED.
        hce.buildWalletCreator("wallet-1", "6012").hostAppId("6012").pin("1234").createWallet();
        assertEquals(List.of(WalletLnr.WalletEvt.WALLET_CREATED), walletEvents);

        hce.addCard("986029******4321", null, null, "RU", null, null, null, CardNetwork.DCBP);
        // The masked PAN becomes the card's external id, and PROVISIONED must come before
        // CARD_ADDED.
        assertEquals(List.of("PROVISIONED 986029******4321", "CARD_ADDED 986029******4321"), cardEvents);

        // The wallet and its card outlive the process.
        HCEAPI restarted = newHce();
        // Here a wallet exists, so newHce has called initialize on this instance before these
        // checks.
        assertTrue(restarted.isWalletCreated());
        assertEquals("986029******4321", restarted.getDefaultCard().getExternalId());
    }
}
