/*
 * Turns a list of card records into a result of type T, with variants that also take session keys.
 */
package dcbp;

import java.util.List;

public abstract interface RecordParser<T>
{
  public abstract T parseRecords(List<CardRecord> paramList);

  public abstract T parseRecordsWithResult(List<CardRecord> paramList, SessionKeys paramSessionKeys);

  public abstract T parseEntries(List<CardRecord> paramList);

  public abstract T parseEntriesWithResult(List<CardRecord> paramList, SessionKeys paramSessionKeys);

  public abstract T parseAll(List<CardRecord> paramList);
}
