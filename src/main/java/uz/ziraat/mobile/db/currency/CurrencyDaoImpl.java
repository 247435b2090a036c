package uz.ziraat.mobile.db.currency;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.currency.db.CurrencyDeleteAllStatement;
import app.currency.db.CurrencyDeleteStatement;
import app.currency.db.CurrencyEntity;
import app.currency.db.CurrencyInsertStatement;
import app.currency.db.CurrencyInsertTask;
import app.currency.db.CurrencyUpdateStatement;

import dd.n_2;

import hd.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import p1.v_2;

import u1.f_2;

import uz.ziraat.mobile.db.MainDatabase;

import v7.d_2;

/**
 * Room data access for currency_table. Every query and write runs through the shared database
 * passed in.
 */
public final class CurrencyDaoImpl implements CurrencyDao {
  public final RoomDatabase database;

  public final CurrencyInsertStatement currencyInsertAdapter;

  public final CurrencyDeleteAllStatement statementPool;

  public CurrencyDaoImpl(MainDatabase database) {
    this.database = database;
    this.currencyInsertAdapter = new CurrencyInsertStatement(database);
    new CurrencyDeleteStatement(database);
    new CurrencyUpdateStatement(database);
    this.statementPool = new CurrencyDeleteAllStatement(database);
  }

  @Override
  public Object insertAll(List<CurrencyEntity> entities, c_2<? super List<Long>> $completion) {
    return androidx.room.b_2.a(database, new CurrencyInsertTask(this, entities), $completion);
  }

  @Override
  public Object estimateSizes(List<? extends CurrencyEntity> entities,
      c_2<? super List<Long>> $completion) {
    // Inserts every entity through currencyInsertAdapter in one transaction and returns the new
    // row ids in input order.
    return androidx.room.a_2.b(database, new Callable<List<Long>>() {
      public List<Long> call() throws Exception {
        database.c();
        try {
          List<Long> ids = currencyInsertAdapter.g(entities);
          // r is reached only after g returns, so a throwing insert goes straight to m without it.
          database.r();
          return ids;
        } finally {
          database.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(c_2<? super n_2> $completion) {
    return androidx.room.a_2.b(database, new Callable<n_2>() {
      public n_2 call() throws Exception {
        // The statement is taken from the pool before the transaction opens. The finally block
        // returns it after m, even when q throws.
        final f_2 stmt = statementPool.a();
        database.c();
        try {
          stmt.q();
          database.r();
          return n_2.a;
        } finally {
          database.m();
          statementPool.d(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(c_2<? super List<CurrencyEntity>> $completion) {
    // Rows come back ordered by _id. An empty table gives an empty list.
    final v_2 _statement = v_2.c(0, "SELECT * FROM currency_table ORDER BY _id");
    return androidx.room.a_2.a(database, new CancellationSignal(), new Callable<List<CurrencyEntity>>() {
      public List<CurrencyEntity> call() throws Exception {
        final Cursor _cursor = a6.c_2.F(database, _statement);
        try {
          // Column positions are looked up by name once, before the loop, so column order in the
          // table does not matter.
          final int _cursorIndexOfCode = d_2.m(_cursor, "code");
          final int _cursorIndexOfCodeLabel = d_2.m(_cursor, "codeLabel");
          final int _cursorIndexOfName = d_2.m(_cursor, "name");
          final int _cursorIndexOfRowId = d_2.m(_cursor, "_id");
          final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
            final String _item_1 = _cursor.isNull(_cursorIndexOfCodeLabel) ? null : _cursor.getString(_cursorIndexOfCodeLabel);
            final String _item_2 = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            // Null columns stay null. rowId is not a constructor argument, so it is set after
            // construction.
            final CurrencyEntity _item_3 = new CurrencyEntity(_item,_item_1,_item_2);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _item_3.rowId = _tmpRowId;
            _result.add(_item_3);
          }
          return _result;
        } finally {
          // The cursor and the statement are released even when reading a row throws.
          _cursor.close();
          _statement.d();
        }
      }
    }, $completion);
  }
}
