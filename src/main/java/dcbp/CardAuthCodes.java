package dcbp;

/**
 * Immutable holder; each field carries an explicit serialized name.
 */
public final class CardAuthCodes {

    @pc.f_2(name = "cmsMPAId")
    public final String cmsMPAId;

    @pc.f_2(name = "authenticationCode")
    public final String authenticationCode;

    @pc.f_2(name = "rnsMsgId")
    public final String rnsMsgId;


    public CardAuthCodes(String cmsMPAId, String authenticationCode, String rnsMsgId) {
        this.cmsMPAId = cmsMPAId;
        this.authenticationCode = authenticationCode;
        this.rnsMsgId = rnsMsgId;
    }


    /**
     * Keeps the default Object form, so field values such as authenticationCode never appear in
     * output.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
