/*
 * Reads and writes cached text by key through CoroutinesRoom. add replaces the row for its key,
 * remove deletes it, getValue reads it once, and get returns a Flow that re-reads after each
 * change to the table. Both reads share __readCacheDaoEntity, which builds an entity from the
 * first row or gives null. Writes run in a transaction on Room's write path. The one-shot read
 * uses a cancellation signal, while the Flow keeps its statement until finalize().
 */
package com.veltero.app.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltero.app.room.entities.CacheDaoEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access object for the CacheDaoEntity table: one row per cacheKey, holding the cached text
 * and the time it was written.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheDaoEntity> __insertionAdapterOfCacheDaoEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheDaoEntity = new EntityInsertionAdapter<CacheDaoEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes a write under an existing key overwrite its row.
        return "INSERT OR REPLACE INTO `CacheDaoEntity` (`cacheKey`,`data`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheDaoEntity value) {
        // Key and data bind NULL when absent. date is a primitive long and is always bound, so an
        // entity made with date 0 stores 0.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        stmt.bindLong(3, value.getDate());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheDaoEntity WHERE cacheKey = ?";
        return _query;
      }
    };
  }

  // Because of the REPLACE query, add is also the update path for an existing key. If the insert
  // throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
  @Override
  public Object add(final CacheDaoEntity data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCacheDaoEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A null key binds NULL, which matches no row because cacheKey = NULL is never true. Removing a
  // key that is not there is not an error.
  @Override
  public Object remove(final String key, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the row under key, or null while there is none, and again after every write to the
  // table.
  @Override
  public Flow<CacheDaoEntity> get(final String key) {
    final String _sql = "SELECT * FROM CacheDaoEntity WHERE cacheKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The flow reuses the statement for every re-query, so it is released in finalize() and not
    // after each run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CacheDaoEntity"}, new Callable<CacheDaoEntity>() {
      @Override
      public CacheDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readCacheDaoEntity(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot counterpart of get. The statement is used once and released in the finally, and the
  // result is null when the key is absent.
  @Override
  public Object getValue(final String key, final Continuation<? super CacheDaoEntity> continuation) {
    final String _sql = "SELECT * FROM CacheDaoEntity WHERE cacheKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheDaoEntity>() {
      @Override
      public CacheDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readCacheDaoEntity(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads the first row of the cursor, or returns null when it has none.
  private CacheDaoEntity __readCacheDaoEntity(final Cursor _cursor) {
    // Columns are found by name from SELECT *. In SQL the key column is cacheKey, while the entity
    // getter is getKey.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final CacheDaoEntity _result;
    if(_cursor.moveToFirst()) {
      final String _tmpKey;
      if (_cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
      }
      final String _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = _cursor.getString(_cursorIndexOfData);
      }
      final long _tmpDate;
      // date is read without a NULL check, matching the always-bound primitive in the insert
      // binder.
      _tmpDate = _cursor.getLong(_cursorIndexOfDate);
      _result = new CacheDaoEntity(_tmpKey,_tmpData,_tmpDate);
    } else {
      _result = null;
    }
    return _result;
  }

  // No TypeConverter class is needed, because every column is text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
