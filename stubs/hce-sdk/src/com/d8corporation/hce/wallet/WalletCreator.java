// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the fluent wallet builder returned by HCEAPI.buildWalletCreator.
package com.d8corporation.hce.wallet;

public interface WalletCreator {
    WalletCreator company(String company);

    WalletCreator dateOfBirth(String dateOfBirth);

    WalletCreator fatherName(String fatherName);

    WalletCreator firstName(String firstName);

    WalletCreator hostAppId(String hostAppId);

    WalletCreator imei(String imei);

    WalletCreator lastName(String lastName);

    WalletCreator middleName(String middleName);

    WalletCreator passphrase(String passphrase);

    WalletCreator pin(String pin);

    void createWallet();
}
