/*
 * Drives the NFC PIN screen: it reads the PIN type, the selected card and the entry state from
 * saved state, then posts a prompt message. It also watches the card and wallet listener streams
 * on the main thread. createWallet uses the typed PIN. The WALLET_CREATED event then loads the
 * masked PAN, and addMaskedPanCard passes it to hceApi.addCard. When PROVISIONED arrives, the PIN,
 * the masked PAN and the card's creationTime are written to appCache, and WALLET_DELETED blanks
 * all three again. The pin must be set before createWallet, and both subscriptions stay alive
 * until onCleared disposes them.
 */
package uz.ziraat.mobile.ui.humo_pay.nfc_pin

import androidx.lifecycle.SavedStateHandle

import com.d8corporation.hce.HCEAPI
import com.d8corporation.hce.dao.CardNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Locale
import java.util.UUID

import com.google.firebase.messaging.FirebaseMessaging

import app.account.details.AccountDetails
import util.Md5Util
import app.viewmodel.BaseViewModel

import logging.LogRouter

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.R
import uz.ziraat.mobile.torvino.listener.CardLnr
import uz.ziraat.mobile.torvino.listener.WalletLnr
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter
import uz.ziraat.mobile.ui.humo_pay.models.NFCPinType
import uz.ziraat.mobile.usecase.card.MaskedPanUseCaseImpl

class NfcPinScreenVM(
    md5Util: Md5Util,
    val appCache: AccountDetails,
    val hceApi: HCEAPI,
    private val walletListener: WalletLnr,
    private val cardListener: CardLnr,
    private val maskedPanUseCase: MaskedPanUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val showPinEvent = SingleLiveEvent<Unit>()
    val pinSetEvent = SingleLiveEvent<Unit>()
    val pinConfirmEvent = SingleLiveEvent<Unit>()
    val navigateEvent: SingleLiveEvent<Unit>
    val errorEvent = SingleLiveEvent<Unit>()
    var pinType: NFCPinType
    val cardAddEvent = SingleLiveEvent<Unit>()
    val walletDeletedEvent = SingleLiveEvent<Unit>()
    val cardStatusEvent = SingleLiveEvent<Unit>()
    val loadingEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<Int>()
    val provisionedEvent = SingleLiveEvent<Unit>()
    val provisionFailEvent = SingleLiveEvent<Unit>()
    val dismissEvent = SingleLiveEvent<Result<MaskedPanDTO>>()
    val finishEvent = SingleLiveEvent<Unit>()
    /**
     * Public and written by the screen. Here it is only read by createWallet and the PROVISIONED
     * handler, and reset by clearPin.
     */
    var pin: String = ""
    var token: String = ""
    /**
     * Set by addMaskedPanCard before hceApi.addCard, so the later PROVISIONED handler can save it.
     */
    var maskedPan: String = ""
    var cardData: CardData? = null
    var enterData: TorviNoEnter? = null
    private val disposables = CompositeDisposable()

    init {
        navigateEvent = SingleLiveEvent()
        // A missing "isFirstInNFC" entry falls back to CHUCK_PIN rather than failing.
        pinType = savedStateHandle.get<NFCPinType>("isFirstInNFC") ?: NFCPinType.CHUCK_PIN
        cardData = savedStateHandle["SELECT_CARD"]
        enterData = savedStateHandle["ENTER_STATE"]
        // the prompt text depends on the first two pin types in declaration order
        when (pinType.ordinal) {
            // Any ordinal from 2 up posts nothing, so messageEvent stays unset for those types.
            0 -> {
                messageEvent.postValue(R.string.lbl_pin_code)
            }
            1 -> {
                messageEvent.postValue(R.string.lbl_pin_nfc_for_each)
            }
            else -> {
            }
        }
        // Both subscriptions go into disposables, so onCleared can cut them off together.
        launch {
            // Only PROVISION_FAIL and PROVISIONED change state or post events; every other card
            // event is just logged.
            disposables.add(cardListener.stt.cardEvent.observeOn(AndroidSchedulers.mainThread()).subscribe { cbe ->
                when (cbe) {
                    CardLnr.CardEvent.ACTIVATED -> {
                        LogRouter.info("eee: ACTIVATED: ${cbe.card.externalId}")
                    }

                    CardLnr.CardEvent.SUSPENDED -> {
                        LogRouter.info("eee: SUSPENDED: ${cbe.card.externalId}")
                    }

                    CardLnr.CardEvent.DELETED -> {
                        LogRouter.info("eee: DELETED: ${cbe.card.externalId}")
                    }

                    CardLnr.CardEvent.PROVISION_FAIL -> {
                        LogRouter.info("eee: PROVISION_FAIL: ${cbe.card.externalId}")
                        provisionFailEvent.postValue(Unit)
                    }

                    CardLnr.CardEvent.PROVISIONED -> {
                        LogRouter.info("eee: PROVISIONED: ${cbe.card.externalId}")
                        // The PIN the user gave is kept as the wallet PIN (the card details
                        // offer replacing this card with it).
                        appCache.setCurrency(pin)
                        // For example, masked PAN "860012******3456" with creationTime 42 stores
                        // that PAN as owner and "42" as branch; a null card or time stores ""
                        // instead.
                        appCache.setOwner(maskedPan)
                        appCache.setBranch(cardData?.creationTime?.toString() ?: "")
                        // walletDeletedEvent fires here as well as on WALLET_DELETED, in both
                        // cases after the three cache keys are written.
                        walletDeletedEvent.postValue(Unit)
                        provisionedEvent.postValue(Unit)
                    }

                    CardLnr.CardEvent.REPLENISH_REQUIRED -> {
                        LogRouter.info("eee: REPLENISH_REQUIRED: ${cbe.card.externalId}")
                    }

                    CardLnr.CardEvent.STATUS_CHANGE_FAILED -> {
                        LogRouter.info("eee: STATUS_CHANGE_FAILED: ${cbe.card.externalId}")
                    }
                    else -> {}
                }
            })
            disposables.add(walletListener.events.observeOn(AndroidSchedulers.mainThread()).subscribe {
                when (it) {
                    WalletLnr.WalletEvt.WALLET_CREATED -> {
                        launch {
                            // The card's creationTime is sent as the card id. A success with a
                            // null maskedPan adds no card and posts no failure event, so the
                            // screen gets no further signal.
                            when (val result = maskedPanUseCase.loadMaskedPan(CardIdRequest(cardData?.creationTime))) {
                                is Result.Error -> {
                                    // showError comes from BaseViewModel; the error path never
                                    // reaches addCard.
                                    showError(result.error)
                                    LogRouter.info("eee: getMaskedPan: ${result.error}")
                                }
                                is Result.Success -> {
                                    LogRouter.info("eee: getMaskedPan: ${result.data}")
                                    result.data.maskedPan?.let { addMaskedPanCard(it) }
                                }
                                else -> {
                                }
                            }
                        }
                        LogRouter.info("eee: WALLET_CREATED: $it")
                    }
                    WalletLnr.WalletEvt.WALLET_CREATION_FAILED -> {
                        LogRouter.info("eee: WALLET_CREATION_FAILED: $it")
                        provisionFailEvent.postValue(Unit)
                    }
                    WalletLnr.WalletEvt.CARDS_DELETED -> {
                        LogRouter.info("eee: CARDS_DELETED: $it")
                    }
                    WalletLnr.WalletEvt.WALLET_DELETE_START -> {
                        LogRouter.info("eee: WALLET_DELETE_START: $it")
                    }
                    WalletLnr.WalletEvt.WALLET_DELETED -> {
                        // Mirrors the PROVISIONED writes, blanking the same three keys so no stale
                        // PIN or PAN stays cached.
                        appCache.setCurrency("")
                        appCache.setOwner("")
                        appCache.setBranch("")
                        walletDeletedEvent.postValue(Unit)
                        LogRouter.info("eee: WALLET_DELETED: $it")
                    }
                    else -> {}
                }
            })
        }
    }

    fun addMaskedPanCard(maskedPan: String) {
        LogRouter.info("eee: setMaskPanAndAddCard: $maskedPan")
        // cardAddEvent is posted before the add is attempted, so it fires even when addCard then
        // throws.
        cardAddEvent.postValue(Unit)
        this.maskedPan = maskedPan
        try {
            // Locale.ROOT keeps the uppercased subtitle independent of the device language. A
            // thrown exception posts provisionFailEvent, the same signal as the PROVISION_FAIL
            // card event.
            hceApi.addCard(maskedPan, null, null, appCache.getSubtitle().uppercase(Locale.ROOT), null, null, null, CardNetwork.DCBP)
        } catch (e: Exception) {
            provisionFailEvent.postValue(Unit)
            LogRouter.info("eee: setMaskPanAndAddCard: ${e.message}")
        }
    }

    /** Forgets the typed PIN; the screen's field is emptied through showPinEvent. */
    fun clearPin() {
        pin = ""
        // Uses setValue rather than postValue, so clearPin must be called on the main thread.
        showPinEvent.value = Unit
    }

    /**
     * Creates the NFC wallet with the typed PIN; its WALLET_CREATED provisions the card. The wallet
     * id (a UUID followed by the time in ms) is also the push topic of the wallet's remote
     * management; the host app id is the 5th and 6th digits of the card number followed by the
     * card's client code.
     */
    fun createWallet() {
        // A 36-character UUID string followed directly by the millisecond count, with no separator
        // between them.
        val walletId = UUID.randomUUID().toString() + Calendar.getInstance().timeInMillis
        // The topic subscription happens before creation is tried, so it stays in place even if
        // createWallet then throws.
        FirebaseMessaging.getInstance().subscribeToTopic(walletId)
        val pan = cardData?.cardAlias
        // Example: cardAlias "8600123456789012" gives substring(4, 6) = "12". With cardId "777"
        // that makes hostAppId "12777". A null alias gives "".
        val hostAppId = if (pan != null) pan.substring(4, 6) + cardData?.cardId else ""
        try {
            hceApi.buildWalletCreator(walletId, hostAppId).hostAppId(hostAppId).pin(pin).createWallet()
        } catch (e: Exception) {
            // wallet creation failures post the same event as WALLET_CREATION_FAILED
            provisionFailEvent.postValue(Unit)
            LogRouter.info("eee: createWallet: ${e.message}")
        }
    }

    fun closeScreen() = close()

    override fun onCleared() {
        disposables.clear()
        // Disposing first stops the listener streams from calling into this view model after it is
        // cleared.
        super.onCleared()
    }
}
