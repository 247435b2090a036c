/*
 * Plain holder whose public fields flexjson maps to the named JSON keys; magstripe and chip CVM
 * options share one type.
 */
package com.valbelix.cbp.dao.card;

import flexjson.JSON;

public final class BusinessLogicModule {
    @JSON(name = "cardholderValidators")
    public CardholderValidators mCardholderValidators;
    @JSON(name = "cvmResetTimeout")
    public int mCvmResetTimeout;
    @JSON(name = "magstripeCvmIssuerOptions")
    public CvmIssuerOptions mMagstripeCvmIssuerOptions;
    @JSON(name = "mChipCvmIssuerOptions")
    public CvmIssuerOptions mChipCvmIssuerOptions;
    @JSON(name = "dualTapResetTimeout")
    public int mDualTapResetTimeout;
}
