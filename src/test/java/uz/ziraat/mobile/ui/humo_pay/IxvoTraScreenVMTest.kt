package uz.ziraat.mobile.ui.humo_pay

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.api.CardApi
import com.d8corporation.hce.HCEAPI
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import util.Md5Util
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.torvino.di.AppStt
import uz.ziraat.mobile.torvino.listener.CardLnr
import uz.ziraat.mobile.torvino.listener.CdCvmStatusProvider
import uz.ziraat.mobile.torvino.listener.ConsentMng
import uz.ziraat.mobile.torvino.listener.CustomHttpClient
import uz.ziraat.mobile.torvino.listener.TransactionLnr
import uz.ziraat.mobile.torvino.listener.WalletLnr
import uz.ziraat.mobile.ui.humo_pay.models.NFCPinType
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.IxvoTraScreenVM
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.usecase.card.MaskedPanUseCaseImpl

/**
 * Job 85: once the NFC wallet is created with the PIN, the PIN screen's view model fetches the
 * chosen HUMO card's masked number from the bank and provisions it into the wallet; the session
 * store keeps the provisioned card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxvoTraScreenVMTest {

    private val session = StandInSession()

    @After
    fun tearDown() = session.close()

    @Test
    fun createdWalletGetsTheChosenHumoCardProvisioned() {
        session.logIn()
        val app = session.context as Application
        // The SDK and its listeners as AppComponent.provideHceApi wires them.
        val cardLnr = CardLnr(AppStt())
        val walletLnr = WalletLnr()
        val cdCvm = CdCvmStatusProvider(app, ConsentMng(app))
        val hce = HCEAPI(app, CustomHttpClient(OkHttpClient()), cdCvm, TransactionLnr(app, cdCvm), cardLnr, walletLnr, "ziraat.nfc")
        cardLnr.hce = hce
        val humoCard = CardDTO(null, null, null, null, 102L, null, null, null, null, null, null, null, null)
        val vm = IxvoTraScreenVM(
            Md5Util(), session.appCache, hce, walletLnr, cardLnr,
            MaskedPanUseCaseImpl(session.appCache, CardRepository(session.retrofit.create(CardApi::class.java), session.database)),
            SavedStateHandle(mapOf("SELECT_CARD" to humoCard, "isFirstInNFC" to NFCPinType.NEW_PIN, "ENTER_STATE" to TorviNoEnter.CARDS))
        )
        var provisioned = false
        vm.provisionedEvent.observeForever { provisioned = true }

        hce.buildWalletCreator("wallet-1", "6012").hostAppId("6012").pin("1234").createWallet()
        session.idleUntil { provisioned }

        assertTrue(provisioned)
        assertTrue(session.appCache.getOwner(), session.appCache.getOwner().startsWith("986001"))
        assertTrue(hce.getDefaultCard().externalId.startsWith("986001"))
    }
}
