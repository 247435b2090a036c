/*
 * Immutable holder of three strings that flexjson serializes under the key named in each field's
 * annotation. The constructor sets them once.
 */
package dcbp;

public final class CardAuthCodes {

    @flexjson.JSON(name = "cmsMPAId")
    public final String cmsMPAId;

    @flexjson.JSON(name = "authenticationCode")
    public final String authenticationCode;

    @flexjson.JSON(name = "rnsMsgId")
    public final String rnsMsgId;


    public CardAuthCodes(String cmsMPAId, String authenticationCode, String rnsMsgId) {
        this.cmsMPAId = cmsMPAId;
        this.authenticationCode = authenticationCode;
        this.rnsMsgId = rnsMsgId;
    }


    /**
     * Returns Object's default class-and-hash text, so no field value appears in it.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
