/*
 * Collects wallet-holder details through chained WalletCreator setters. Each setter stores its
 * argument in a public field and returns this. The imei field is filled from DeviceInfo.getImei()
 * when an instance is created and can be overridden with imei(). pin is the only setter that
 * validates its input.
 */
package dcbp;

import com.d8corporation.hce.wallet.WalletCreator;

public abstract class WalletBuilder implements WalletCreator {
    public String firstName;
    public String middleName;
    public String lastName;
    public String passphrase;
    public String fatherName;
    public String dateOfBirth;
    public String company;
    /**
     * Evaluated once per builder at construction, not on each use.
     */
    public String imei = DeviceInfo.getImei();
    public String hostAppId;
    public String pin;

    @Override
    public WalletCreator company(String company) {
        this.company = company;
        return this;
    }

    @Override
    public WalletCreator dateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        return this;
    }

    @Override
    public WalletCreator fatherName(String fatherName) {
        this.fatherName = fatherName;
        return this;
    }

    @Override
    public WalletCreator firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    @Override
    public WalletCreator hostAppId(String hostAppId) {
        this.hostAppId = hostAppId;
        return this;
    }

    @Override
    public WalletCreator imei(String imei) {
        // Not validated, so null or any string replaces the DeviceInfo value.
        this.imei = imei;
        return this;
    }

    @Override
    public WalletCreator lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @Override
    public WalletCreator middleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    @Override
    public WalletCreator passphrase(String passphrase) {
        // Stored as given, with no format check unlike pin.
        this.passphrase = passphrase;
        return this;
    }

    @Override
    public WalletCreator pin(String pin) {
        // matches requires the whole string to fit, so exactly four ASCII digits pass. E.g. "0123"
        // is accepted, while "123", "12345", "12a4" and null throw IllegalArgumentException and
        // leave the stored pin unchanged.
        if (pin == null || !pin.matches("\\d{4}"))
            throw new IllegalArgumentException(String.format("Incorrect PIN '%s' should be 4 digits value", pin == null ? "null" : pin));
        this.pin = pin;
        return this;
    }

}
