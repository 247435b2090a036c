/*
 * Serializable holder for mobile device data, MPA-specific data and card profiles, with
 * annotations giving the JSON key for each field. The setters and getters store and return
 * references as given, so the card profile array is shared with callers and not copied.
 */
package dcbp;

import java.io.Serializable;

public class ProvisioningData implements Serializable {
    private static final long serialVersionUID = 2244276923956395875L;

    @json2.SerializedName(name = "mobileDeviceData")
    private MobileDeviceData deviceData;

    @json2.SerializedName(name = "MPA_SpecificData")
    private MpaSpecificData mpaSpecificData;

    @json2.SerializedName(name = "cardProfiles")
    private CardProfile[] cardProfiles;

    public void setDeviceData(MobileDeviceData deviceData) {
        this.deviceData = deviceData;
    }

    public void setMpaSpecificData(MpaSpecificData mpaSpecificData) {
        this.mpaSpecificData = mpaSpecificData;
    }

    public void setCardProfiles(CardProfile[] profiles) {
        this.cardProfiles = profiles;
    }

    public CardProfile[] getCardProfiles() {
        return cardProfiles;
    }

    public MobileDeviceData getDeviceData() {
        return deviceData;
    }

    public MpaSpecificData getMpaSpecificData() {
        return mpaSpecificData;
    }
}
