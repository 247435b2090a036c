/*
 * Callback interface that is handed a DcbpCardManager through onCardData.
 */
package dcbp;

public abstract interface CardDataListener
{
  public abstract void onCardData(DcbpCardManager paramDcbpCardManager);
}
