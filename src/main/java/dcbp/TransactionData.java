/*
 * Serializable, JSON-mapped record of one transaction: the card id, unpredictable number, ATC,
 * cryptogram format, two device risk flags, date, amount and currency code.
 */
package dcbp;

import java.io.Serializable;
import flexjson.JSON;

public class TransactionData
  implements Serializable
{
  /**
   * A fixed serial version, so serialized instances keep matching while the class shape stays the
   * same.
   */
  private static final long serialVersionUID = -1207846901697379748L;
  /**
   * The JSON key is dcID, spelled differently from DC_ID in DigitizedCardInfo.
   */
  @JSON(name="dcID")
  private String dcId;
  @JSON(name="unpredictableNumber")
  private String unpredictableNumber;
  /**
   * Kept as a string, as are date, amount and currency code; no format is checked when they are
   * set.
   */
  @JSON(name="atc")
  private String atc;
  /**
   * The only numeric field, a single byte.
   */
  @JSON(name="cryptogramFormat")
  private byte cryptogramFormat;
  /**
   * The JSON key keeps the uppercase ME of hostingMEJailbroken, while the accessor names use Me.
   */
  @JSON(name="hostingMEJailbroken")
  private boolean hostingMeJailbroken;
  @JSON(name="recentAttack")
  private boolean recentAttack;
  @JSON(name="date")
  private String date;
  @JSON(name="amount")
  private String amount;
  @JSON(name="currencyCode")
  private String currencyCode;

  public String getAmount()
  {
    return this.amount;
  }

  public void setCryptogramFormat(byte cryptogramFormat)
  {
    this.cryptogramFormat = cryptogramFormat;
  }

  public void setAmount(String amount)
  {
    this.amount = amount;
  }

  public void setHostingMeJailbroken(boolean hostingMeJailbroken)
  {
    this.hostingMeJailbroken = hostingMeJailbroken;
  }

  public String getAtc()
  {
    return this.atc;
  }

  public void setAtc(String atc)
  {
    this.atc = atc;
  }

  public void setRecentAttack(boolean recentAttack)
  {
    this.recentAttack = recentAttack;
  }

  public byte getCryptogramFormat()
  {
    return this.cryptogramFormat;
  }

  public void setCurrencyCode(String currencyCode)
  {
    this.currencyCode = currencyCode;
  }

  public String getCurrencyCode()
  {
    return this.currencyCode;
  }

  public void setDate(String date)
  {
    this.date = date;
  }

  public String getDate()
  {
    return this.date;
  }

  public void setDcId(String dcId)
  {
    this.dcId = dcId;
  }

  public String getDcId()
  {
    return this.dcId;
  }

  public void setUnpredictableNumber(String unpredictableNumber)
  {
    this.unpredictableNumber = unpredictableNumber;
  }

  public String getUnpredictableNumber()
  {
    return this.unpredictableNumber;
  }

  public boolean isHostingMeJailbroken()
  {
    return this.hostingMeJailbroken;
  }

  public boolean isRecentAttack()
  {
    return this.recentAttack;
  }
}
