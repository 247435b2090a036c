/*
 * JSON-mapped summary of one digitized card: its id under DC_ID, the count of loaded keys under
 * numberOfKeysLoaded, and its transaction data records.
 */
package dcbp;

import flexjson.JSON;

public class DigitizedCardInfo
{
  @JSON(name="DC_ID")
  private String dcId;
  @JSON(name="numberOfKeysLoaded")
  private int keysLoaded;
  @JSON(name="transactionData")
  private TransactionData[] transactionData;

  public String getDcId()
  {
    return this.dcId;
  }

  public int getKeysLoaded()
  {
    return this.keysLoaded;
  }

  /**
   * Returns the stored array itself, so changes made by the caller show here.
   */
  public TransactionData[] getTransactionData()
  {
    return this.transactionData;
  }

  public void setKeysLoaded(int keysLoaded)
  {
    this.keysLoaded = keysLoaded;
  }

  public void setDcId(String dcId)
  {
    this.dcId = dcId;
  }

  public void setTransactionData(TransactionData[] transactionData)
  {
    this.transactionData = transactionData;
  }
}
