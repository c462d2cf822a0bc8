/*
 * Every public method runs its SQL through CoroutinesRoom. Writes (insert, the two keyed updates,
 * clear and delete) run on the write path inside a transaction. Suspending reads carry a
 * cancellation signal, and the two Flow readers re-query whenever WalletDaoEntity or
 * AccountDaoEntity changes. The joined reads share the __SELECT_WALLET_DATA prefix, append their
 * own WHERE condition and all decode rows through __readWalletData. Single-column lookups by
 * public key go through __queryString or __queryLong, and ProtocolType values cross the table as
 * their constant names via the two switch helpers.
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

import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.room.entities.AccountDaoEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access object for the AccountDaoEntity table (one row per key pair) and for the wallet list
 * joined with it. The joined reads build a WalletDataEntity from the nine columns their SELECT
 * names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // The text ends in WHERE and a space, so a caller appends only the condition. The join itself
  // lives in that appended condition (WalletDaoEntity.accountId == AccountDaoEntity.publicKey);
  // without it the FROM list would pair every wallet with every account. The column order is
  // quoted because ORDER is an SQL keyword.
  private static final String __SELECT_WALLET_DATA = "SELECT WalletDaoEntity.id, WalletDaoEntity.`order`, WalletDaoEntity.walletName, WalletDaoEntity.walletIcon,  WalletDaoEntity.seedId, AccountDaoEntity.publicKey, AccountDaoEntity.protocolType, AccountDaoEntity.walletUserId, AccountDaoEntity.walletIndex FROM WalletDaoEntity, AccountDaoEntity WHERE ";

  private final RoomDatabase __db;

  // Inserts use INSERT OR REPLACE, so a new row that conflicts with an existing one deletes it and
  // writes the new values. Columns left null on the new entity end up NULL; they do not keep the
  // old values.
  private final EntityInsertionAdapter<AccountDaoEntity> __insertionAdapterOfAccountDaoEntity;

  // Each shared statement is handed out by acquire() and must go back through release() in a
  // finally, so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfSetPayrollToken;

  // The constructor only defines the SQL. Each statement is compiled when it is first acquired and
  // then reused.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDaoEntity = new EntityInsertionAdapter<AccountDaoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AccountDaoEntity` (`publicKey`,`seedId`,`privateKey`,`protocolType`,`payrollToken`,`walletUserId`,`walletIndex`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDaoEntity value) {
        // Positions 1 to 7 follow the column list in createQuery. A null field is bound as SQL
        // NULL instead of being skipped, so every placeholder gets a value.
        if (value.getPublicKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublicKey());
        }
        if (value.getSeedId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSeedId());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivateKey());
        }
        if (value.getProtocolType() == null) {
          stmt.bindNull(4);
        } else {
          // The enum goes in as its constant name. getAccountsBySeeds and __readWalletData turn it
          // back with __ProtocolType_stringToEnum.
          stmt.bindString(4, __ProtocolType_enumToString(value.getProtocolType()));
        }
        if (value.getPayrollToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayrollToken());
        }
        if (value.getWalletUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWalletUserId());
        }
        if (value.getWalletIndex() == null) {
          stmt.bindNull(7);
        } else {
          // walletIndex is an Integer widened to long for binding and is read back with getInt.
          stmt.bindLong(7, value.getWalletIndex());
        }
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AccountDaoEntity SET walletUserId = ? WHERE publicKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccountDaoEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AccountDaoEntity WHERE publicKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPayrollToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AccountDaoEntity SET payrollToken = ? WHERE publicKey = ?";
        return _query;
      }
    };
  }

  // Runs on Room's write path (the true flag) and wraps the single insert in a transaction. If the
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public Object insert(final AccountDaoEntity transaction,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountDaoEntity.insert(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The arguments change places here. id is the public key that picks the row and value is the new
  // walletUserId, so __update receives (value, id) to match SET walletUserId = ? WHERE publicKey =
  // ?.
  @Override
  public Object updateId(final String id, final String value,
      final Continuation<? super Unit> continuation) {
    return __update(__preparedStmtOfUpdateId, value, id, continuation);
  }

  // A null payrollToken binds NULL and clears the column for that public key. A public key with no
  // row updates nothing and raises no error.
  @Override
  public Object setPayrollToken(final String id, final String payrollToken,
      final Continuation<? super Unit> continuation) {
    return __update(__preparedStmtOfSetPayrollToken, payrollToken, id, continuation);
  }

  // Binds value and then the public key, and runs the update in one write transaction.
  private Object __update(final SharedSQLiteStatement _shared, final String value, final String id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so it returns to the pool even when the update throws.
        final SupportSQLiteStatement _stmt = _shared.acquire();
        int _argIndex = 1;
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        // A null id binds NULL, and publicKey = NULL is never true in SQL, so no row changes.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _shared.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every account row in one statement. Rows in WalletDaoEntity are left in place, and the
  // joined reads then return none of them, because the join needs a matching publicKey.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes only the row for that public key. A key with no row leaves the table unchanged.
  @Override
  public Object delete(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Picks the wallet by id and joins it to its account. __readWalletData reads every matching row,
  // but only the first is returned. For example, with id 7 bound as argument 1, a wallet 7 whose
  // accountId matches no publicKey yields no row, so the result is null.
  @Override
  public Object getAccount(final long id, final Continuation<? super WalletDataEntity> continuation) {
    final String _sql = __SELECT_WALLET_DATA + "WalletDaoEntity.id == ? AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WalletDataEntity>() {
      @Override
      public WalletDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WalletDataEntity> _rows = __readWalletData(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Watches both joined tables, so a change to either re-runs the query.
  @Override
  public Flow<WalletDataEntity> getAccountFlow(final long id) {
    final String _sql = __SELECT_WALLET_DATA + "WalletDaoEntity.id == ? AND WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The flow reruns call() after each change, so the statement outlives any single run. It is
    // released in finalize() instead of after the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"WalletDaoEntity", "AccountDaoEntity"}, new Callable<WalletDataEntity>() {
      @Override
      public WalletDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WalletDataEntity> _rows = __readWalletData(_cursor);
          // A null emission means the wallet or its account row does not exist at that moment.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }

      // finalize runs only when the callable is garbage collected, so the statement returns to the
      // pool then, not when collection of the flow stops.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The same join without an id filter, so the statement takes no arguments (acquire with 0). The
  // result is an empty list, never null, when no wallet has a matching account.
  @Override
  public Object getAccounts(final Continuation<? super List<WalletDataEntity>> continuation) {
    final String _sql = __SELECT_WALLET_DATA + "WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WalletDataEntity>>() {
      @Override
      public List<WalletDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readWalletData(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow form of getAccounts. It emits the whole joined list again after writes to either table
  // and keeps its statement until finalize().
  @Override
  public Flow<List<WalletDataEntity>> getAll() {
    final String _sql = __SELECT_WALLET_DATA + "WalletDaoEntity.accountId == AccountDaoEntity.publicKey ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"WalletDaoEntity", "AccountDaoEntity"}, new Callable<List<WalletDataEntity>>() {
      @Override
      public List<WalletDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readWalletData(_cursor);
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

  // The three string lookups differ only in the column their SQL selects. Each passes the public
  // key to __queryString as the lone argument.
  @Override
  public Object getPrivateKey(final String id, final Continuation<? super String> continuation) {
    return __queryString("SELECT privateKey FROM AccountDaoEntity WHERE publicKey = ?", id, continuation);
  }

  @Override
  public Object getIdWallet(final String id, final Continuation<? super String> continuation) {
    return __queryString("SELECT walletUserId FROM AccountDaoEntity WHERE publicKey = ?", id, continuation);
  }

  @Override
  public Object getPayrollToken(final String id, final Continuation<? super String> continuation) {
    return __queryString("SELECT payrollToken FROM AccountDaoEntity WHERE publicKey = ?", id, continuation);
  }

  // Binds its own statement and hands it to __queryLong, which releases it. A missing row, or a
  // NULL seedId, gives null rather than 0.
  @Override
  public Object getSeedId(final String id, final Continuation<? super Long> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT seedId FROM AccountDaoEntity WHERE publicKey = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __queryLong(_statement, continuation);
  }

  // COUNT(*) always yields one non-null row, so this returns 0 and not null when no account has
  // that seedId. For example, three accounts with seedId 5 give 3.
  @Override
  public Object getAccountsCountBySeedId(final long seedId,
      final Continuation<? super Long> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AccountDaoEntity WHERE seedId = ?", 1);
    _statement.bindLong(1, seedId);
    return __queryLong(_statement, continuation);
  }

  // Reads whole AccountDaoEntity rows for one seedId, private key included. The query has no ORDER
  // BY, so rows come in whatever order SQLite returns them, and an unknown seedId gives an empty
  // list.
  @Override
  public Object getAccountsBySeeds(final long seedId,
      final Continuation<? super List<AccountDaoEntity>> continuation) {
    final String _sql = "SELECT * FROM AccountDaoEntity WHERE seedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seedId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccountDaoEntity>>() {
      @Override
      public List<AccountDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * may list them in any order. A missing column
          // makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
          final int _cursorIndexOfSeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedId");
          final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
          final int _cursorIndexOfProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolType");
          final int _cursorIndexOfPayrollToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payrollToken");
          final int _cursorIndexOfWalletUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletUserId");
          final int _cursorIndexOfWalletIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "walletIndex");
          final List<AccountDaoEntity> _result = new ArrayList<AccountDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountDaoEntity _item;
            final String _tmpPublicKey = _cursor.isNull(_cursorIndexOfPublicKey) ? null : _cursor.getString(_cursorIndexOfPublicKey);
            final Long _tmpSeedId = _cursor.isNull(_cursorIndexOfSeedId) ? null : _cursor.getLong(_cursorIndexOfSeedId);
            final String _tmpPrivateKey = _cursor.isNull(_cursorIndexOfPrivateKey) ? null : _cursor.getString(_cursorIndexOfPrivateKey);
            // A protocol name not known to __ProtocolType_stringToEnum throws and fails the whole
            // read, not just that row.
            final ProtocolType _tmpProtocolType = _cursor.isNull(_cursorIndexOfProtocolType) ? null : __ProtocolType_stringToEnum(_cursor.getString(_cursorIndexOfProtocolType));
            final String _tmpPayrollToken = _cursor.isNull(_cursorIndexOfPayrollToken) ? null : _cursor.getString(_cursorIndexOfPayrollToken);
            final String _tmpWalletUserId = _cursor.isNull(_cursorIndexOfWalletUserId) ? null : _cursor.getString(_cursorIndexOfWalletUserId);
            final Integer _tmpWalletIndex = _cursor.isNull(_cursorIndexOfWalletIndex) ? null : _cursor.getInt(_cursorIndexOfWalletIndex);
            _item = new AccountDaoEntity(_tmpPublicKey,_tmpSeedId,_tmpPrivateKey,_tmpProtocolType,_tmpPayrollToken,_tmpWalletUserId,_tmpWalletIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs a one-column query keyed by a public key; null when there is no row or the value is NULL.
  private Object __queryString(final String _sql, final String id,
      final Continuation<? super String> continuation) {
    // The statement is acquired here and released in the callable's finally, so each call uses it
    // exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false on an empty result. If several rows match, only the first is
          // read.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same shape as __queryString but for one Long column. It takes an already bound statement and
  // owns its release, so a caller must not reuse the statement after passing it in.
  private Object __queryLong(final RoomSQLiteQuery _statement,
      final Continuation<? super Long> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // isNull is checked first, so a NULL column gives null instead of whatever getLong would
          // return for it.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Columns are found by the names the joined SELECT gives them: id, order, walletName,
  // walletIcon, seedId, publicKey, protocolType, walletUserId, walletIndex.
  private List<WalletDataEntity> __readWalletData(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
    final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
    final int _cursorIndexOfWalletIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "walletIcon");
    final int _cursorIndexOfSeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "seedId");
    final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
    final int _cursorIndexOfProtocolType = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolType");
    final int _cursorIndexOfWalletUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletUserId");
    final int _cursorIndexOfWalletIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "walletIndex");
    // The list is sized from getCount() up front. The loop starts with moveToNext, so the cursor
    // must still be before its first row when it is passed in.
    final List<WalletDataEntity> _result = new ArrayList<WalletDataEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // id and order are read as primitive longs with no NULL check, unlike the other seven
      // columns.
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final long _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
      final String _tmpWalletName = _cursor.isNull(_cursorIndexOfWalletName) ? null : _cursor.getString(_cursorIndexOfWalletName);
      final String _tmpWalletIcon = _cursor.isNull(_cursorIndexOfWalletIcon) ? null : _cursor.getString(_cursorIndexOfWalletIcon);
      final Long _tmpSeedId = _cursor.isNull(_cursorIndexOfSeedId) ? null : _cursor.getLong(_cursorIndexOfSeedId);
      final String _tmpPublicKey = _cursor.isNull(_cursorIndexOfPublicKey) ? null : _cursor.getString(_cursorIndexOfPublicKey);
      final ProtocolType _tmpProtocolType = _cursor.isNull(_cursorIndexOfProtocolType) ? null : __ProtocolType_stringToEnum(_cursor.getString(_cursorIndexOfProtocolType));
      final String _tmpWalletUserId = _cursor.isNull(_cursorIndexOfWalletUserId) ? null : _cursor.getString(_cursorIndexOfWalletUserId);
      final Integer _tmpWalletIndex = _cursor.isNull(_cursorIndexOfWalletIndex) ? null : _cursor.getInt(_cursorIndexOfWalletIndex);
      _result.add(new WalletDataEntity(_tmpId,_tmpOrder,_tmpWalletName,_tmpWalletIcon,_tmpSeedId,_tmpPublicKey,_tmpProtocolType,_tmpWalletUserId,_tmpWalletIndex));
    }
    return _result;
  }

  // Stored as the constant's name, the same text TransactionDao_Impl writes for typeProtocol.
  private String __ProtocolType_enumToString(final ProtocolType _value) {
    // Switching on a null enum throws, which is why the binder checks getProtocolType() for null
    // before calling this.
    switch (_value) {
      case ERC20:
      return "ERC20";
      case TRC20:
      return "TRC20";
      case BEP20:
      return "BEP20";
      case UNKNOWN:
      return "UNKNOWN";
      // Reached only by a ProtocolType constant not listed above.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __ProtocolType_enumToString. Matching is exact and case-sensitive, so stored text
  // such as erc20 throws instead of mapping to ERC20. Callers check isNull first, because a switch
  // on a null String also throws.
  private ProtocolType __ProtocolType_stringToEnum(final String _value) {
    switch (_value) {
      case "ERC20":
      return ProtocolType.ERC20;
      case "TRC20":
      return ProtocolType.TRC20;
      case "BEP20":
      return ProtocolType.BEP20;
      case "UNKNOWN":
      return ProtocolType.UNKNOWN;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // No TypeConverter class is needed, because ProtocolType is handled by the two switch helpers
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
