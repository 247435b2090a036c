/*
 * Holds one string read from the JSON key cardholderValidators.
 */
package com.valbelix.cbp.dao.card;

import flexjson.JSON;

public final class CardholderValidators {
    @JSON(name = "cardholderValidators")
    public String cardholderValidators;
}
