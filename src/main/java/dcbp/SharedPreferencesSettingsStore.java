/*
 * Keeps wallet settings in Android SharedPreferences: per-network wallet flags, the default card,
 * device and user identifiers, and key material. The two keys, the T key and the user id pass
 * through DigestUtil with the context on write and on read, while other values are stored as
 * given. Every write uses apply, so it is queued asynchronously rather than committed before the
 * method returns.
 */
package dcbp;

import android.content.Context;
import android.content.SharedPreferences;

import com.valbelix.hce.sec.interfaces.SettingsStoreIF;
import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.internal.card.CardDetails;

import util.StringUtil;

public class SharedPreferencesSettingsStore implements SettingsStoreIF {
    public final SharedPreferences preferences;
    public final Context context;
    private final AppConfig logger;

    /**
     * The key is "walletCreated" followed by the network code, giving "walletCreated3" for DCBP.
     * Unmapped networks all share "walletCreated-1".
     */
    public void setWalletCreated(CardNetwork network, boolean created) {
        preferences.edit()
                .putBoolean(StringUtil.builder("walletCreated").append(CardNetworkMapper.toNetworkCode(network)).toString(), created)
                .apply();
    }

    @Override
    public boolean getWalletCreated(CardNetwork network) {
        return preferences.getBoolean(StringUtil.builder("walletCreated").append(CardNetworkMapper.toNetworkCode(network)).toString(), false);
    }

    public void setDefaultCard(String defaultCardId, CardNetwork defaultCardNetwork) {
        logger.debug(androidx.activity.f_2.d("SET DEFAULT CARD: NET ID: ", defaultCardId, "  NET: ")
                .append(defaultCardNetwork == null ? "NULL" : defaultCardNetwork.name()).toString());
        // A default needs both an id and a network. If either is null, both entries are removed so
        // the pair stays consistent.
        if (defaultCardId != null && defaultCardNetwork != null) {
            preferences.edit()
                    .putString("defaultCardId", defaultCardId)
                    .putInt("defaultCardNetwork", CardNetworkMapper.toNetworkCode(defaultCardNetwork))
                    .apply();
        } else {
            preferences.edit()
                    .remove("defaultCardId")
                    .remove("defaultCardNetwork")
                    .apply();
        }
    }

    public SharedPreferencesSettingsStore(SharedPreferences prefs, Context context, AppConfig logger) {
        preferences = prefs;
        this.context = context;
        this.logger = logger;
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }

    /**
     * Clears the default only when the stored network and id both match the card, so removing
     * another card leaves the default in place.
     */
    public void clearDefaultCard(CardDetails card) {
        if (getDefaultCardNetwork() == card.getNetwork()
                && getDefaultCardId() != null
                && getDefaultCardId().equals(card.getNetworkId())) {
            setDefaultCard(null, null);
        }
    }

    public void setImei(String imei) {
        putSetting("imei", imei);
    }

    /**
     * A null value removes the key, so getters with a null default read it back as null.
     */
    public void putSetting(String name, String value) {
        if (value == null) {
            preferences.edit().remove(name).apply();
        } else {
            preferences.edit().putString(name, value).apply();
        }
    }

    /**
     * The two keys are stored or removed together. Passing only one of them clears both.
     */
    public void setKeys(byte[] confidentialityKey, byte[] macKey) {
        if (confidentialityKey != null && macKey != null) {
            preferences.edit()
                    .putString("confidentialityKey", DigestUtil.encryptBytes(confidentialityKey, context))
                    .putString("macKey", DigestUtil.encryptBytes(macKey, context))
                    .apply();
        } else {
            preferences.edit()
                    .remove("confidentialityKey")
                    .remove("macKey")
                    .apply();
        }
    }

    public void setRemoteManagementUrl(String url) {
        putSetting("remoteManagementUrl", url);
    }

    public byte[] getConfidentialityKey() {
        String key = preferences.getString("confidentialityKey", null);
        return DigestUtil.decryptBytes(key, context);
    }

    public CardNetwork getDefaultCardNetwork() {
        // A missing entry reads as -1, which toCardNetwork maps to null.
        int code = preferences.getInt("defaultCardNetwork", -1);
        return CardNetworkMapper.toCardNetwork(code);
    }

    public void setTKey(String tKey) {
        putSetting("T_KEY", DigestUtil.encryptText(tKey, context));
    }

    public String getDefaultCardId() {
        return preferences.getString("defaultCardId", null);
    }

    public void setTrsaKey(String trsa) {
        putSetting("TRSA_KEY", trsa);
    }

    public String getImei() {
        return preferences.getString("imei", null);
    }

    public void setUserId(String userId) {
        putSetting("userId", DigestUtil.encryptText(userId, context));
    }

    public byte[] getMacKey() {
        String key = preferences.getString("macKey", null);
        return DigestUtil.decryptBytes(key, context);
    }

    public String getTKey() {
        String key = preferences.getString("T_KEY", null);
        return DigestUtil.decryptText(key, context);
    }

    /**
     * Unlike the other getters, an absent TRSA key reads as an empty string, not null. It is
     * stored without DigestUtil.
     */
    public String getTrsaKey() {
        return preferences.getString("TRSA_KEY", "");
    }

    public String getUserId() {
        return DigestUtil.decryptText(preferences.getString("userId", null), context);
    }
}
