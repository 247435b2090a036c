package dcbp;

public final class SessionKeys
{

    public final Bytes umdSessionKey;
    public final Bytes mdSessionKey;
    public final Bytes idn;
    public final Bytes atc;

    public SessionKeys()
    {
        umdSessionKey = RandomSource.INSTANCE.getRandomByteArray(16);
        mdSessionKey = RandomSource.INSTANCE.getRandomByteArray(16);
        idn = RandomSource.INSTANCE.getRandomByteArray(8);
        atc = Bytes.of('\u0001');
    }

    public SessionKeys(Bytes umdKey, Bytes mdKey, Bytes atc, Bytes idn)
    {
        this.umdSessionKey = umdKey != null ? umdKey : RandomSource.INSTANCE.getRandomByteArray(16);
        this.mdSessionKey = mdKey != null ? mdKey : RandomSource.INSTANCE.getRandomByteArray(16);
        this.idn = idn != null ? idn : RandomSource.INSTANCE.getRandomByteArray(8);
        this.atc = atc != null ? atc : Bytes.of('\u0001');
    }

    public final void wipe()
    {
        ByteUtils2.wipe(umdSessionKey);
        ByteUtils2.wipe(mdSessionKey);
        ByteUtils2.wipe(atc);
        ByteUtils2.wipe(idn);
    }
}
