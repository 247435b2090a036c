/*
 * Keeps session and account settings in one SharedPreferences instance and exposes them through
 * AccountDetails. Each property is a delegate that reads or writes its own preference on every
 * access, so this object caches nothing. The interface methods are thin aliases: several of them,
 * under different names, read or write the same preference, so a write through one is seen by all
 * its aliases. clear() is the one method with real logic: it takes snapshots, wipes the file, then
 * writes some values back.
 */
package app.account.details

import android.content.SharedPreferences
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.PassType
import uz.ziraat.core.ktx.SharedPreferencesKt.booleanPreference
import uz.ziraat.core.ktx.SharedPreferencesKt.nullableStringPreference
import uz.ziraat.core.ktx.SharedPreferencesKt.stringPreference
import uz.ziraat.core.models.AppLanguages

class SharedSessionSettings(private val prefs: SharedPreferences) : AccountDetails {

    /**
     * The JvmName renames keep the generated accessors from clashing with getLanguage() below,
     * which has the same JVM signature. The same holds for userName, token, pubKey and
     * isBiometricEnabled.
     */
    @get:JvmName("languagePref") @set:JvmName("languagePref")
    var language by stringPreference(prefs, AppLanguages.RUSSIAN.value)
    var apiLevel by stringPreference(prefs, "")
    var needPassChange by booleanPreference(prefs, false)
    @get:JvmName("userNamePref") @set:JvmName("userNamePref")
    var userName by nullableStringPreference(prefs, "")
    @get:JvmName("tokenPref") @set:JvmName("tokenPref")
    var token by nullableStringPreference(prefs, null)
    var isHideBalance by booleanPreference(prefs, false)
    var authToken by nullableStringPreference(prefs, null)
    @get:JvmName("pubKeyPref") @set:JvmName("pubKeyPref")
    var pubKey by nullableStringPreference(prefs, null)
    var entryCode by nullableStringPreference(prefs, null)
    /**
     * entryType and torviNoType fall back to PassType.NONE when nothing is stored, and
     * activeCurrency falls back to UZS.
     */
    var entryType by PassTypePrefDelegate(prefs)
    var activeCurrency by CurrencyPrefDelegate(prefs)
    var userLogin by nullableStringPreference(prefs, null)
    @get:JvmName("isBiometricEnabledPref") @set:JvmName("isBiometricEnabledPref")
    var isBiometricEnabled by booleanPreference(prefs, false)
    var isTestServer by booleanPreference(prefs, false)
    var enableNotification by booleanPreference(prefs, true)
    var userIsEnter by booleanPreference(prefs, false)
    var FCMToken by stringPreference(prefs, "")
    var ixvoTraCode by   stringPreference(prefs, "")
    var torviNoCardId by    stringPreference(prefs, "")
    var torviNoMaskedPan by stringPreference(prefs, "")
    var torviNoType by PassTypePrefDelegate(prefs)
    var savedPhone by nullableStringPreference(prefs, null)
    var savedBaseUrl by nullableStringPreference(prefs, null)

    /**
     * Returns authToken, which in this class only setDescription writes. While it is unset, this
     * throws IllegalStateException with the message below. For example, setDescription("abc")
     * followed by getCurrency() returns "abc".
     */
    override fun getCurrency(): String =
        checkNotNull(authToken) { "Argument authToken must not be null" }

    override fun getAmount(): CurrencyAmount = activeCurrency

    override fun getId(): String? = token

    override fun getName(): String? = userLogin

    /**
     * pubKey is read by getTitle, getPubKey and getEncryptionKey, and is written by setIban,
     * setPubKey and savePubKey.
     */
    override fun getTitle(): String? = pubKey

    override fun getAccountNumber(): String? = torviNoCardId

    /**
     * userName backs getIban, setSubtitle, getUserName, setUserName, getFullName and setFullName,
     * so any one of these setters changes what all those getters return.
     */
    override fun getIban(): String? = userName

    override fun getDescription(): String? = FCMToken

    /**
     * entryCode is shared by getBranch, setAccountNumber, getPin, setPin, setPasscode, getPattern
     * and setPattern, so a pattern hash written last replaces a PIN hash. setPasscode is the only
     * one of them that can pass null in.
     */
    override fun getBranch(): String? = entryCode

    /**
     * ixvoTraCode is read by getOwner and getWalletPin and written by setCurrency and
     * setWalletPin.
     */
    override fun getOwner(): String = ixvoTraCode

    override fun getSubtitle(): String? = language

    /**
     * The boolean aliases cross over: isVisible and setSelected both use isBiometricEnabled, while
     * isSelected and setVisible both use userIsEnter.
     */
    override fun isVisible(): Boolean = isBiometricEnabled

    override fun isEnabled(): Boolean = isTestServer

    /**
     * enableNotification backs isFavourite, setActive and the three notification methods below. It
     * is created with true, where the other flags get false.
     */
    override fun isFavourite(): Boolean = enableNotification

    override fun isSelected(): Boolean = userIsEnter

    override fun isBlocked(): Boolean = isHideBalance


    override fun setName(name: String) {
        FCMToken = name
    }

    override fun setTitle(title: String) {
        userLogin = title
    }

    override fun setAmount(amount: CurrencyAmount) {
        activeCurrency = amount
    }

    override fun setAccountNumber(accountNumber: String) {
        entryCode = accountNumber
    }

    override fun setIban(iban: String) {
         pubKey = iban
    }

    override fun setDescription(description: String) {
        authToken = description
    }

    override fun setBranch(branch: String) {
         torviNoCardId = branch
    }

    override fun setLabel(label: String) {
        language = label
    }

    override fun setCurrency(currency: String) {
        ixvoTraCode = currency
    }

    override fun setOwner(owner: String) {
        torviNoMaskedPan = owner
    }

    override fun setSubtitle(value: String) {
       userName = value
    }

    override fun setVisible(visible: Boolean) {
        userIsEnter = visible
    }

    override fun setSelected(selected: Boolean) {
        isBiometricEnabled = selected
    }

    override fun setBlocked(blocked: Boolean) {
        isHideBalance = blocked
    }

    override fun setNote(note: String) {
         token = note
    }

    override fun setActive(active: Boolean) {
        enableNotification = active
    }

    override fun setPassType(passType: PassType) {
        entryType = passType
    }

    /**
     * This is the same token that getId returns and setNote writes.
     */
    override fun getToken(): String? = token

    override fun setToken(token: String) {
        this.token = token
    }

    override fun getPubKey(): String? = pubKey

    override fun setPubKey(pubKey: String) {
        this.pubKey = pubKey
    }

    override fun savePubKey(pubKey: String) {
        this.pubKey = pubKey
    }

    override fun getEncryptionKey(): String? = pubKey

    override fun getPhoneNumber(): String? = savedPhone

    override fun setPhoneNumber(phoneNumber: String) {
        savedPhone = phoneNumber
    }

    override fun getUserName(): String? = userName

    override fun setUserName(userName: String) {
        this.userName = userName
    }

    override fun getFullName(): String? = userName

    override fun setFullName(fullName: String) {
        userName = fullName
    }

    override fun getLanguage(): String = language

    override fun setLocaleLang(language: String) {
        this.language = language
    }

    override fun getFcmToken(): String? = FCMToken

    override fun getBaseUrl(): String? = savedBaseUrl

    /**
     * Accepts null and passes it straight to the preference.
     */
    override fun setBaseUrl(baseUrl: String?) {
        savedBaseUrl = baseUrl
    }

    override fun getPin(): String? = entryCode

    override fun setPin(pinHash: String) {
        entryCode = pinHash
    }

    override fun setPasscode(pinHash: String?) {
        entryCode = pinHash
    }

    override fun getPattern(): String? = entryCode

    override fun setPattern(patternHash: String) {
        entryCode = patternHash
    }

    override fun getPassType(): PassType = entryType

    override fun getWalletPin(): String = ixvoTraCode

    override fun setWalletPin(walletPin: String) {
        ixvoTraCode = walletPin
    }

    override fun isBalanceHidden(): Boolean = isHideBalance

    override fun setBalanceHidden(hidden: Boolean) {
        isHideBalance = hidden
    }

    override fun isBiometricEnabled(): Boolean = isBiometricEnabled

    override fun setBiometricEnabled(enabled: Boolean) {
        isBiometricEnabled = enabled
    }

    override fun isNotificationEnabled(): Boolean = enableNotification

    override fun isNotificationsEnabled(): Boolean = enableNotification

    override fun setNotificationEnabled(enabled: Boolean) {
        enableNotification = enabled
    }

    // Wipes all preferences; for a signed-in user the login and HUMO Pay values are written back.
    // The server address is a setting, not session data: it is always written back.
    override fun clear() {
        // The URL is read before the wipe because afterwards the delegate would return its
        // fallback instead.
        val savedUrl = savedBaseUrl
        // Snapshot taken before wiping. A missing value stays missing when it is written back.
        val savedName: String? = name
        // isSelected reads userIsEnter, and only when it is true are the values restored.
        val savedSelected: Boolean = isSelected
        val savedIBAN: String   = getIban().toString()
        val savedOwner: String   = torviNoMaskedPan.toString()
        val savedCurrency: String  = getOwner().toString()
        val savedBranch: String  = getAccountNumber().toString()
        try {
            val editor = prefs.edit()
            // clear() followed by apply() empties the in-memory map at once, so the setters below
            // write onto an empty store and their entries survive; apply() only defers the disk
            // write.
            editor.clear()
            editor.apply()
            savedBaseUrl = savedUrl
            // When userIsEnter was false, only the server address is put back, so login, name and
            // card values are gone after this call.
            if (savedSelected) {
                val editor = prefs.edit()
                // Each setter writes the preference its snapshot came from: title to userLogin,
                // subtitle to userName, owner to torviNoMaskedPan, currency to ixvoTraCode,
                // branch to torviNoCardId.
                userLogin = savedName
                // savedSelected is true inside this branch, so this writes true back into
                // userIsEnter, and the next clear() restores these values again.
                setVisible(savedSelected)
                setSubtitle(savedIBAN.toString())
                setOwner(savedOwner)
                setCurrency(savedCurrency)
                setBranch(savedBranch)
                editor.apply()
            }
        } catch (e: Exception) {
        }
    }
}
