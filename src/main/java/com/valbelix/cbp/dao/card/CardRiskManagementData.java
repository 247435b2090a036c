/*
 * Holds two Bytes fields read from JSON; wipe hands the check table, then the country code, to
 * ByteUtils.wipe.
 */
package com.valbelix.cbp.dao.card;

import dcbp.ByteUtils;
import dcbp.Bytes;

import flexjson.JSON;

public final class CardRiskManagementData {
    @JSON(name = "crmCountryCode")
    public Bytes mCrmCountryCode;
    @JSON(name = "additionalCheckTable")
    public Bytes mAdditionalCheckTable;

    public void wipe() {
        ByteUtils.wipe(mAdditionalCheckTable);
        ByteUtils.wipe(mCrmCountryCode);
    }
}
