/*
 * Builds a select response from raw bytes and can rewrite the PDOL nested in its FCI data. parse
 * strips the status word and walks from the FCI template to the proprietary template to the PDOL.
 * It merges the caller's entries into the PDOL and writes each level back outward. If a level
 * fails to parse, the original bytes are kept unchanged.
 */
package dcbp;

import java.util.List;

public class SelectResponse extends ApduResponse {
    public static final byte[] FCI_TEMPLATE_TAG = {111};
    public static final byte[] FCI_PROPRIETARY_TAG = {-91};
    public static final byte[] PDOL_TAG = {-97, 56};
    public static final byte[] SUCCESS_WORD = {-112, 0};

    /**
     * Null when the response was kept as raw bytes or when an FCI level is missing.
     */
    private final DataObjectList pdol;

    /**
     * Re-encodes the parsed TLV and passes SUCCESS_WORD as the status word, so a rebuilt response
     * carries that status word whatever the input ended with.
     */
    private SelectResponse(TlvData data) {
        super(Bytes.of(data.toBytes()), Bytes.of(SUCCESS_WORD));
        this.pdol = extractPdol(data);
    }

    /**
     * Keeps the whole input, status word included, as one value, and records no PDOL.
     */
    private SelectResponse(byte[] data) {
        super(Bytes.of(data));
        this.pdol = null;
    }

    private static DataObjectList extractPdol(TlvData data) {
        byte[] fciData = data.get(FCI_TEMPLATE_TAG);
        TlvData fci = TlvData.parse(fciData);
        if (fci == null) {
            return null;
        }

        byte[] propData = fci.get(FCI_PROPRIETARY_TAG);
        TlvData prop = TlvData.parse(propData);
        if (prop == null) {
            return null;
        }

        byte[] pdolData = prop.get(PDOL_TAG);
        return DataObjectList.parse(pdolData);
    }

    public static SelectResponse parse(byte[] response, List<DataObjectList.Entry> pdolData) {
        int length = response.length;
        // A response needs at least one data byte besides the two-byte status word. Shorter input
        // gives null.
        if (length < 3) {
            return null;
        }

        // TLV parsing works on a copy of the response without the two-byte status word.
        byte[] trimmed = new byte[length - 2];
        System.arraycopy(response, 0, trimmed, 0, length - 2);

        TlvData tlv = TlvData.parse(trimmed);
        if (tlv == null) {
            return new SelectResponse(response);
        }

        // With no entries to merge, the parsed TLV is kept as is and only the status word is
        // replaced.
        if (pdolData != null && !pdolData.isEmpty()) {
            byte[] fciData = tlv.get(FCI_TEMPLATE_TAG);
            TlvData fci = TlvData.parse(fciData);
            if (fci == null) {
                return new SelectResponse(response);
            }

            byte[] propData = fci.get(FCI_PROPRIETARY_TAG);
            TlvData prop = TlvData.parse(propData);
            if (prop == null) {
                return new SelectResponse(response);
            }

            byte[] pdolBytes = prop.get(PDOL_TAG);
            DataObjectList dol = DataObjectList.parse(pdolBytes);
            for (DataObjectList.Entry entry : pdolData) {
                dol.put(entry.getTag(), entry.getValue());
            }

            // Written back innermost first because each outer template's value is the re-encoded
            // inner one. Skipping a level would leave the old PDOL in the output.
            prop.set(PDOL_TAG, dol.toBytes());
            fci.set(FCI_PROPRIETARY_TAG, prop.toBytes());
            tlv.set(FCI_TEMPLATE_TAG, fci.toBytes());
        }

        return new SelectResponse(tlv);
    }

    public DataObjectList getPdol() {
        return pdol;
    }
}
