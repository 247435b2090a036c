package com.valbelix.cbp.dao.card;

import json2.JsonName;

/**
 * Holds one string under the key "cardholderValidators", the same key its owner uses.
 */
public final class CardholderValidators {
    @JsonName(name = "cardholderValidators")
    public String cardholderValidators;
}
