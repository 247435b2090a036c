/*
 * Seven outcomes: online authorize or authenticate, two aborts, decline and two errors.
 */
package dcbp;

public enum TransactionOutcome
{
  AUTHORIZE_ONLINE,
  AUTHENTICATE_ONLINE,
  ABORT_PERSISTENT_CONTEXT,
  ABORT_UNKNOWN_CONTEXT,
  DECLINE,
  ERROR,
  ERROR_CONTEXT_CONFLICT;

  private TransactionOutcome()
  {
  }
}
