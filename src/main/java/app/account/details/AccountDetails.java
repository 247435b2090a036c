/*
 * Declares one contract mixing per-account display state (title, IBAN, amount, branch, owner,
 * visibility and selection flags) with session and settings values such as token, keys, PIN and
 * pattern values and preference toggles. Callers read and write each value through getter and
 * setter pairs. What is stored, and what clear() resets, is left entirely to implementations.
 */
package app.account.details;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.PassType;

/**
 * Some values here have a setter but no getter, such as setActive, setNote, setLabel and
 * setPasscode. Their stored value can only be seen through an implementation.
 */
public interface AccountDetails {
    void setActive(boolean state);
    CurrencyAmount getAmount();
    boolean isBlocked();
    void setBlocked(boolean state);
    void setAccountNumber(String number);
    boolean isFavourite();
    void setTitle(String cardTitle);
    String getId();
    String getName();
    void setName(String name);
    void setCurrency(String currency);
    String getCurrency();
    boolean isVisible();
    String getIban();
    boolean isSelected();
    void setIban(String iban);
    void setVisible(boolean isVisible);
    void setPassType(PassType type);
    /**
     * Takes no arguments and returns nothing, so which fields it resets depends on the
     * implementation.
     */
    void clear();
    void setBranch(String branch);
    void setOwner(String owner);
    String getBranch();
    void setAmount(CurrencyAmount amount);
    String getOwner();
    String getSubtitle();
    void setSubtitle(String ownerName);
    void setSelected(boolean isSelected);
    boolean isEnabled();
    String getTitle();
    String getDescription();
    void setDescription(String description);
    void setNote(String note);
    void setLabel(String label);
    String getAccountNumber();

    // Session values the app reads and writes under their own names.
    String getToken();
    void setToken(String token);
    String getPubKey();
    void setPubKey(String pubKey);
    /**
     * Declared next to setPubKey with the same parameter type; the interface does not say how the
     * two differ.
     */
    void savePubKey(String pubKey);
    /**
     * Read-only here, as are getFcmToken and getSubtitle's counterpart getDescription's pair
     * aside; no setter for the encryption key is declared.
     */
    String getEncryptionKey();
    String getPhoneNumber();
    void setPhoneNumber(String phoneNumber);
    String getUserName();
    void setUserName(String userName);
    String getFullName();
    void setFullName(String fullName);
    String getLanguage();
    void setLocaleLang(String language);
    String getFcmToken();
    String getBaseUrl();
    void setBaseUrl(String baseUrl);
    String getPin();
    void setPin(String pinHash);
    /**
     * setPin and setPasscode both take a String. Neither is tied to getPassType, so the active
     * credential kind is set separately through setPassType.
     */
    void setPasscode(String pinHash);
    String getPattern();
    void setPattern(String patternHash);
    PassType getPassType();
    String getWalletPin();
    void setWalletPin(String walletPin);
    boolean isBalanceHidden();
    void setBalanceHidden(boolean hidden);
    boolean isBiometricEnabled();
    void setBiometricEnabled(boolean enabled);
    boolean isNotificationEnabled();
    boolean isNotificationsEnabled();
    void setNotificationEnabled(boolean enabled);
}
