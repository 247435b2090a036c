/*
 * Builds a three-byte CVM status value, tagged with the two-byte POSCII_TAG, from a list of
 * CvmCondition values. The factories differ only in which flags they set: the plain variant maps
 * conditions one to one, the checked variant adds 0x10 when asked, and the strict variant can set
 * only 0x10 and 0x08. The Copy factories call the same builders as their plain-named twins.
 */
package dcbp;

import java.util.List;

public class CvmStatusBytes {

    /**
     * Only index 1 is ever written; indexes 0 and 2 keep the zero they get at allocation.
     */
    private final byte[] bits = new byte[3];

    public static final byte[] POSCII_TAG = {(byte) 0xDF, (byte) 0x4B};

    public static final int POSCII_LENGTH = 3;

    public static CvmStatusBytes fromConditions(List<CvmCondition> conditions)
    {
        return fromConditionsFlags(conditions);
    }

    public static CvmStatusBytes fromConditionsChecked(boolean requiredCdCvmPresent,
                                                       List<CvmCondition> conditions)
    {
        return buildChecked(requiredCdCvmPresent, conditions);
    }
    public static CvmStatusBytes fromConditionsCopy(List<CvmCondition> conditions)
    {
        return fromConditionsFlags(conditions);
    }

    public static CvmStatusBytes fromConditionsCheckedCopy(boolean requiredCdCvmPresent,
                                                           List<CvmCondition> conditions)
    {
        return buildChecked(requiredCdCvmPresent, conditions);
    }

    /**
     * Example: MISSING_CONSENT plus CONTEXT_NOT_MATCHING give 0x02 | 0x08, so the bytes are 00 0A
     * 00; an empty list gives all zeros and a null list throws.
     */
    public static CvmStatusBytes fromConditionsFlags(List<CvmCondition> conditions)
    {
        CvmStatusBytes poscii = new CvmStatusBytes();
        for (CvmCondition condition : conditions)
        {
            switch (condition)
            {
                case MISSING_CD_CVM:
                case CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM:
                    poscii.setCvmRequired();
                    break;
                case MISSING_CONSENT:
                    poscii.setConsentMissing();
                    break;
                case CONTEXT_NOT_MATCHING:
                    poscii.setContextMismatch();
                    break;
                default:
                    break;
            }
        }

        return poscii;
    }

    public static CvmStatusBytes fromConditionsStrict(boolean requiredCdCvmPresent,
                                                      List<CvmCondition> conditions)
    {
        return buildStrict(requiredCdCvmPresent, conditions);
    }

    public static CvmStatusBytes fromConditionsStrictCopy(boolean requiredCdCvmPresent,
                                                          List<CvmCondition> conditions)
    {
        return buildStrict(requiredCdCvmPresent, conditions);
    }

    /**
     * Example: true with UNSUPPORTED_TRANSIT and CONTEXT_NOT_MATCHING yields only 0x10, because
     * the transit check returns before the context flag; without the transit entry the result
     * would be 0x18.
     */
    private static CvmStatusBytes buildStrict(boolean requiredCdCvmPresent, List<CvmCondition> conditions)
    {
        CvmStatusBytes result = new CvmStatusBytes();

        // 1. When requested and MISSING_CD_CVM is not reported, set the 0x10 flag
        if (requiredCdCvmPresent && !conditions.contains(CvmCondition.MISSING_CD_CVM))
        {
            result.setCdCvmAbsent();
        }

        // 2. If UNSUPPORTED_TRANSIT, return without further flags
        if (conditions.contains(CvmCondition.UNSUPPORTED_TRANSIT))
        {
            return result;
        }

        // 3. If CONTEXT_NOT_MATCHING, set CONTEXT_MISMATCH
        if (conditions.contains(CvmCondition.CONTEXT_NOT_MATCHING))
        {
            result.setContextMismatch();
        }

        return result;
    }


    /**
     * Example: true with MISSING_CONSENT gives 0x02 from the flag mapping plus 0x10, i.e. 0x12;
     * with MISSING_CD_CVM instead it gives 0x01 and no 0x10.
     */
    public static CvmStatusBytes buildChecked(boolean requiredCdCvmPresent, List<CvmCondition> conditions)
    {
        // Start with standard condition conversion
        CvmStatusBytes poscii = fromConditionsFlags(conditions);

        // When requested and MISSING_CD_CVM is not reported, set the 0x10 flag
        if (requiredCdCvmPresent && !conditions.contains(CvmCondition.MISSING_CD_CVM))
        {
            poscii.setCdCvmAbsent();
        }

        return poscii;
    }


    /**
     * Returns null rather than an instance, so callers must check before using the result.
     */
    public static CvmStatusBytes none()
    {
        return null;
    }

    public static CvmStatusBytes empty()
    {
        return newEmpty();
    }

    public static CvmStatusBytes emptyCopy()
    {
        return newEmpty();
    }

    private static CvmStatusBytes newEmpty()
    {
        return new CvmStatusBytes();
    }


    /**
     * Resets only the middle byte, which covers every flag since no setter touches the other two.
     */
    public final void clear()
    {
        bits[1] = 0x00;
    }

    /**
     * Returns the backing array itself, so writes to it change this object's status.
     */
    public final byte[] getBytes()
    {
        return bits;
    }

    /**
     * Result is POSCII_TAG followed by the three status bytes, joined by ByteUtils.concat.
     */
    public final byte[] getTaggedBytes()
    {
        return ByteUtils.concat(POSCII_TAG, bits);
    }


    public final void setCvmRequired()
    {
        bits[1] |= 0x01;
    }


    public final void setConsentMissing()
    {
        bits[1] |= 0x02;
    }


    public final void setContextMismatch()
    {
        bits[1] |= 0x08;
    }


    public final void setUnsupportedTransit()
    {
        bits[1] |= 0x04;
    }

    public final void setCdCvmAbsent()
    {
        bits[1] |= 0x10;
    }
}
