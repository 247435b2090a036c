package com.valbelix.cbp.dao.card;

import dcbp.ByteUtils;
import dcbp.Bytes;

import json2.JsonName;

public final class CardRiskManagementData {
    @JsonName(name = "crmCountryCode")
    public Bytes mCrmCountryCode;
    @JsonName(name = "additionalCheckTable")
    public Bytes mAdditionalCheckTable;

    /**
     * Clears both byte buffers; call once this data is no longer needed.
     */
    public void wipe() {
        ByteUtils.wipe(mAdditionalCheckTable);
        ByteUtils.wipe(mCrmCountryCode);
    }
}
