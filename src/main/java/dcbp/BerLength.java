package dcbp;

public class BerLength
{
    /**
     * Decodes a BER length at offset. For example, 0x05 gives 5, 0x81 0xC8 gives 200, and 0x82
     * 0x01 0x00 gives 256. The caller must make sure enough bytes follow the first one. Any other
     * first byte, including 0x80, is returned as its unsigned value.
     */
    public static int readLength(byte[] data, int offset)
    {
        int len = data[offset];
        // The len > 0 test sends 0x00 to the else branch, where it still comes out as 0.
        if (len > 0 && (len & 0xFF) < 0x80)
        {
            // Single byte length which is less than 0x80.
            len = len & 0xFF;
        }
        else
        {
            if (len == (byte) 0x81)
            {
                // Single byte length which is greater than or equal 0x80.
                len = data[offset + 1] & 0xFF;
            }
            else if (len == (byte) 0x82)
            {
                // 2 byte length.
                len = ((data[offset + 1] & 0xFF) << 8) | (data[offset + 2] & 0xFF);
            }
            else if (len == (byte) 0x83)
            {
                // 3 byte length.
                len = ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8)
                        | (data[offset + 3] & 0xFF);
            }
            else if (len == (byte) 0x84)
            {
                // 4 byte length.
                len = ((data[offset + 1] & 0xFF) << 24) | ((data[offset + 2] & 0xFF) << 16)
                        | ((data[offset + 3] & 0xFF) << 8) | (data[offset + 4] & 0xFF);
            }
            else
            {
                // Zero or unsupported BER length => convert to INT and use as is.
                len = len & 0xFF;
            }
        }
        return len;
    }

    /**
     * Counts the first byte plus any extra length bytes, so the value starts at offset +
     * lengthSize. For example, 0x82 0x01 0x00 gives 3.
     */
    public static int lengthSize(byte[] data, int offset)
    {
        int len = data[offset];
        if (len == (byte) 0x81)
        {
            // Single byte length which is greater than or equal 0x80.
            return 2;
        }
        else if (len == (byte) 0x82)
        {
            // 2 byte length.
            return 3;
        }
        else if (len == (byte) 0x83)
        {
            // 3 byte length.
            return 4;
        }
        else if (len == (byte) 0x84)
        {
            // 4 byte length.
            return 5;
        }
        else
        {
            // Single byte length which is less than 0x80 OR unsupported (will be 1 anyway).
            return 1;
        }

    }
}
