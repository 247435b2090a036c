/*
 * Holds one APDU command as Bytes, set whole, as a header plus data, or as a header plus a fixed
 * two-byte trailer.
 */
package dcbp;

public class ApduSender {
    private Bytes command;

    public ApduSender() {
    }

    public ApduSender(Bytes command) {
        this.command = command;
    }

    public ApduSender(Bytes header, Bytes data) {
        init(header, data);
    }

    /**
     * The no-argument constructor leaves command null, so it must be set first.
     */
    public byte[] getBytes() {
        return this.command.toArray();
    }

    public Bytes getCommand() {
        return this.command;
    }

    public void setCommand(Bytes header) {
        this.command = header;
        Bytes body = Bytes.ofLength(2);
        body.setByte(0, (byte) -112);
        body.setByte(1, (byte) 0);
        command.append(body);
    }

    public void init(Bytes header, Bytes data) {
        this.command = header;
        this.command.append(data);
    }
}
