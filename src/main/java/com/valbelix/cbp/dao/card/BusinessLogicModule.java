package com.valbelix.cbp.dao.card;

import json2.JsonName;

/**
 * JSON keys come from JsonName; renaming a field is fine, but the key strings, including
 * "mChipCvmIssuerOptions", must stay.
 */
public final class BusinessLogicModule {
    @JsonName(name = "cardholderValidators")
    public CardholderValidators mCardholderValidators;
    @JsonName(name = "cvmResetTimeout")
    public int mCvmResetTimeout;
    @JsonName(name = "magstripeCvmIssuerOptions")
    public CvmIssuerOptions mMagstripeCvmIssuerOptions;
    @JsonName(name = "mChipCvmIssuerOptions")
    public CvmIssuerOptions mChipCvmIssuerOptions;
    @JsonName(name = "dualTapResetTimeout")
    public int mDualTapResetTimeout;
}
