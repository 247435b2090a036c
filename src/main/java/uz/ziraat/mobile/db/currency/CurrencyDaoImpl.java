/*
 * Room data-access code for the currency table. Each method hands its database work to Room's
 * coroutine helpers, which run it away from the caller and resume the Continuation with the
 * result. Writes share an insert adapter and a pooled delete-all statement, both built once in the
 * constructor. Each write runs inside a transaction, so a failure rolls back any partial work.
 * clearAndSave is delegated to the interface's default body with this DAO as receiver. getAll maps
 * rows, ordered by _id, back into CurrencyEntity objects.
 */
package uz.ziraat.mobile.db.currency;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.currency.db.CurrencyDeleteAllStatement;
import app.currency.db.CurrencyDeleteStatement;
import app.currency.db.CurrencyEntity;
import app.currency.db.CurrencyInsertStatement;
import app.currency.db.CurrencyInsertTask;
import app.currency.db.CurrencyUpdateStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uz.ziraat.mobile.db.MainDatabase;

public final class CurrencyDaoImpl implements CurrencyDao {
  public final RoomDatabase database;

  public final CurrencyInsertStatement currencyInsertAdapter;

  public final CurrencyDeleteAllStatement statementPool;

  /**
   * The insert adapter and the delete-all statement are both bound to the given database, so
   * writes through them hit the same instance that opens and ends the transactions.
   */
  public CurrencyDaoImpl(MainDatabase database) {
    this.database = database;
    this.currencyInsertAdapter = new CurrencyInsertStatement(database);
    new CurrencyDeleteStatement(database);
    new CurrencyUpdateStatement(database);
    this.statementPool = new CurrencyDeleteAllStatement(database);
  }

  @Override
  public Object insertAll(List<CurrencyEntity> entities, Continuation<? super List<Long>> $completion) {
    // Room's suspending withTransaction runs the insert task inside one transaction on this
    // database, and the task supplies the List<Long> result.
    return RoomDatabaseKt.withTransaction(database, new CurrencyInsertTask(this, entities), $completion);
  }

  @Override
  public Object clearAndSave(List<CurrencyEntity> entities, Continuation<? super Unit> $completion) {
    return CurrencyDao.DefaultImpls.clearAndSave(this, entities, $completion);
  }

  @Override
  public Object insert(List<? extends CurrencyEntity> entities,
      Continuation<? super List<Long>> $completion) {
    // true routes this write to Room's transaction executor. The Callable still opens its own
    // transaction, so inserting the whole list commits together or not at all.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // The adapter returns one row id per entity, in the order of the input list.
          List<Long> ids = currencyInsertAdapter.insertAndReturnIdsList(entities);
          // Without marking success here, endTransaction in the finally block rolls the inserts
          // back.
          database.setTransactionSuccessful();
          return ids;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // The statement comes from a pool and goes back to it in the finally block, so one
        // compiled statement is reused across clear calls.
        final SupportSQLiteStatement stmt = statementPool.acquire();
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          statementPool.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(Continuation<? super List<CurrencyEntity>> $completion) {
    // The query has zero bind arguments. It is released in the callable's finally, after the
    // cursor closes, so it must not be used once that block has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM currency_table ORDER BY _id", 0);
    // false keeps this read off the transaction executor. The CancellationSignal lets cancelling
    // the coroutine abort the running query.
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<CurrencyEntity>>() {
      public List<CurrencyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up by name once per query, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCodeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLabel");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
            final String _item_1 = _cursor.isNull(_cursorIndexOfCodeLabel) ? null : _cursor.getString(_cursorIndexOfCodeLabel);
            final String _item_2 = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final CurrencyEntity _item_3 = new CurrencyEntity(_item,_item_1,_item_2);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            // rowId is not a constructor argument, so it is filled in afterwards from the _id
            // column.
            _item_3.rowId = _tmpRowId;
            _result.add(_item_3);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
