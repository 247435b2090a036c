/*
 * Holds two byte keys, a notification URL, the cmsMpaId string and an array of issuer
 * configurations, filled by parsing JSON in fromBytes or through the setters. wipeSecrets scrubs
 * all of them in place.
 */
package dcbp;

public class CmsConfig
{

    @pc.f_2(name = "mConfKey")
    private Bytes confKey;

    @pc.f_2(name = "mMacKey")
    private Bytes macKey;

    @pc.f_2(name = "notificationUrl")
    private String notificationUrl;

    @pc.f_2(name = "cmsMPAId")
    private String cmsMpaId;

    @pc.f_2(name = "issuerConfig")
    private IssuerConfig[] issuerConfigs;

    /**
     * Creates a new converter on each call and maps the whole byte array onto a CmsConfig.
     */
    public static CmsConfig fromBytes(byte[] bytes)
    {
        JsonConverter<CmsConfig> converter = new JsonConverter<>(CmsConfig.class);
        return converter.fromJson(bytes);
    }

    public String getCmsMpaId()
    {
        return cmsMpaId;
    }

    public void setConfKey(Bytes confKey)
    {
        this.confKey = confKey;
    }

    public void setCmsMpaId(String cmsMpaId)
    {
        this.cmsMpaId = cmsMpaId;
    }

    public void setIssuerConfigs(IssuerConfig[] issuerConfigs)
    {
        this.issuerConfigs = issuerConfigs;
    }

    public Bytes getConfKey()
    {
        return this.confKey;
    }

    public void setMacKey(Bytes macKey)
    {
        this.macKey = macKey;
    }

    public void setNotificationUrl(String notificationUrl)
    {
        this.notificationUrl = notificationUrl;
    }

    public IssuerConfig[] getIssuerConfigs()
    {
        return issuerConfigs;
    }

    public Bytes getMacKey()
    {
        return macKey;
    }

    public String getNotificationUrl()
    {
        return notificationUrl;
    }

    /**
     * Keys are wiped through ByteUtils2, the URL becomes an empty string and the id becomes null;
     * each issuer config wipes itself, and a null or empty array is skipped. Getters called
     * afterwards return the scrubbed values, not the originals.
     */
    public void wipeSecrets()
    {
        ByteUtils2.wipe(confKey);
        ByteUtils2.wipe(macKey);

        if(notificationUrl != null)
        {
            notificationUrl = "";
        }

        if(getCmsMpaId() != null)
        {
            setCmsMpaId(null);
        }

        if(issuerConfigs != null && issuerConfigs.length > 0)
        {
            for (IssuerConfig configs : issuerConfigs)
            {
                configs.wipe();
            }
        }
    }
}
