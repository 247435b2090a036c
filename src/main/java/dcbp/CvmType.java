/*
 * Maps cardholder verification info from magstripe or M/Chip data to one CVM type. The checks run
 * in a fixed order, so an ignored CVM or a present context wins over any method flag.
 */
package dcbp;

public enum CvmType
{
  NONE,
  ONLINE_PIN,
  SIGNATURE,
  ONLINE_PIN_OR_SIGNATURE,
  UNKNOWN;

  private CvmType()
  {
  }

  public static CvmType forMagstripe(MagstripeContext ctx, MagstripeCvmInfo info)
  {
    if (info == null)
    {
      // With no info, a present context still yields NONE; otherwise the result is UNKNOWN.
      return ctx.isPresent() ? NONE : UNKNOWN;
    }
    if ((info.isIgnored()) || (ctx.isPresent()))
    {
      return NONE;
    }
    // Checked before the single methods, so info flagged for the combined case never falls through
    // to ONLINE_PIN.
    if (info.isOnlinePinOrSignature()) {
      return ONLINE_PIN_OR_SIGNATURE;
    }
    if (info.isOnlinePin()) {
      return ONLINE_PIN;
    }
    if (info.isSignature()) {
      return SIGNATURE;
    }
    return UNKNOWN;
  }

  public static CvmType forMchip(MchipCvmInfo info)
  {
    if (info == null) {
      return UNKNOWN;
    }
    if ((info.isNoCvm()) || (info.isIgnored())) {
      return NONE;
    }
    if (info.isOnlinePin()) {
      return ONLINE_PIN;
    }
    if (info.isSignature()) {
      return SIGNATURE;
    }
    return UNKNOWN;
  }

  public static CvmType forRemotePayment()
  {
    return NONE;
  }
}
