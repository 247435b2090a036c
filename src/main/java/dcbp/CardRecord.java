/*
 * Mutable holder for one card's status, profile, sequence, timestamp, expiry, key set, flags and
 * code. Each field is read and written only through plain getters and setters, apart from the key
 * set.
 */
package dcbp;

public class CardRecord {

    private char status;
    private CardProfile profile;
    private long sequence;
    private long timestamp;
    private long expiry;
    private KeySet keySet;
    private byte flags;
    private char code;

    public char getCode() {
        return code;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public void setCode(char code) {
        this.code = code;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setProfile(CardProfile profile) {
        this.profile = profile;
    }

    public void setKeySet(KeySet keySet) {
        this.keySet = keySet;
    }

    public CardProfile getProfile() {
        return profile;
    }

    public void setStatus(char status) {
        this.status = status;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public char getStatus() {
        return status;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSequence() {
        return sequence;
    }

    /**
     * Creates and keeps a KeySet(0, 0, 0) when none is set, so this getter never returns null.
     * Later calls return that same instance until setKeySet replaces it, and setKeySet(null) makes
     * the next call create a fresh one.
     */
    public KeySet getKeySet() {
        if (keySet == null) {
            keySet = new KeySet(0, 0, 0);
        }
        return keySet;
    }

    public byte getFlags() {
        return flags;
    }

    public long getExpiry() {
        return expiry;
    }
}
