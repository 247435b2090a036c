/*
 * Pairs a name and a byte array with creation and expiry times held as longs. The fields are
 * final, yet getData returns the stored array itself, so callers can still alter its contents.
 */
package dcbp;

class NamedBlob
{
    private final String name;

    private final byte[] data;

    private final long createdAt;

    private final long expiresAt;

    public NamedBlob(String name, byte[] data, long createdAt, long expiresAt)
    {
        this.name = name;
        this.data = data;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    public String getName()
    {
        return name;
    }

    public byte[] getData()
    {
        return data;
    }

    public long getExpiresAt()
    {
        return expiresAt;
    }

    public long getCreatedAt()
    {
        return createdAt;
    }
}
