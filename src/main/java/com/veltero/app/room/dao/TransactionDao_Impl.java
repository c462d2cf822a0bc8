/*
 * Stores and reads transaction records in the single SQLite table TransactionDaoEntity, mapping
 * its 31 columns to and from TransactionDaoEntity objects. Writes run as suspending calls through
 * CoroutinesRoom.execute, and each is wrapped in a database transaction that commits only after
 * its statement succeeds. Reads come in three forms: suspending one-shot queries, blocking queries
 * on the caller's thread, and Flows that re-run whenever the table is written through the same
 * database. All reads share the same row-to-object steps: find column indices by name, turn SQL
 * NULL into null, rebuild enums from their stored names and decode text columns through the shared
 * converter instances. Each statement is bound before its transaction starts and is released only
 * after its last use in that call.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veltero.app.network.entity.gas.GasInfo;
import com.veltero.app.network.entity.transactions.TransactionStatus;
import com.veltero.app.protocols.ProtocolType;
import com.veltero.app.room.converters.BigDecimalConverter;
import com.veltero.app.room.converters.BigIntegerConverter;
import com.veltero.app.room.converters.DataConverter;
import com.veltero.app.room.converters.GasInfoConverter;
import com.veltero.app.room.converters.TransactionDataConverter;
import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.room.entities.TransactionDataTo;
import com.veltero.app.room.entities.TransactionType;
import kotlin.coroutines.Continuation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements TransactionDao against the one RoomDatabase handed to the constructor. The class
 * holds no row data. Its only state is the database handle, the insert adapter, the three reusable
 * delete statements and five converter instances. All of these are created once and reused for the
 * life of the DAO, so every coroutine or thread that calls into this object shares them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Every query, write, transaction and observed Flow goes through this handle. The
  // beginTransaction and endTransaction pairs below are called on it, so all statements a method
  // runs between them commit or roll back together.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the per-entity binding in one place, and both insert
  // overloads go through it. Its bind method is the single spot where the column order of the
  // insert text and the entity getters must agree, so adding a column means changing both
  // together.
  private final EntityInsertionAdapter<TransactionDaoEntity> __insertionAdapterOfTransactionDaoEntity;

  // Reusable DELETE with no placeholders, used only by clear(). Each call acquires it, runs it and
  // releases it, so the compiled SQL is kept between calls instead of being rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable DELETE filtered by walletKey, used by clear(String). It has one placeholder, which is
  // rebound on every acquire. The _1 suffix only keeps it apart from the statement that clears the
  // whole table.
  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  // Reusable DELETE filtered by hash, used by removeTransactions. Every row carrying the bound
  // hash is removed, so duplicates sharing a hash go together.
  private final SharedSQLiteStatement __preparedStmtOfRemoveTransactions;

  // Converts the networkRpcs list to a single text value on write (fromList) and back to a
  // List<String> on read (toList). The one instance serves the insert binding and every query
  // method.
  private final DataConverter __dataConverter = new DataConverter();

  // Serves three columns: tokenPrice, tokenGasPrice and amount. fromList produces the bound string
  // from a BigDecimal, and toList produces the BigDecimal from the column's text or from null.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Used only for amountInWei. fromList writes it as a string, and toList rebuilds the BigInteger
  // when a row is read.
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  // Used only for the gasInfo column, which holds a GasInfo object stored as one string and
  // rebuilt by toList on each read.
  private final GasInfoConverter __gasInfoConverter = new GasInfoConverter();

  // Used only for transactionData, a List<TransactionDataTo> stored in one text column and
  // restored by toList.
  private final TransactionDataConverter __transactionDataConverter = new TransactionDataConverter();

  // Builds the insert adapter and the three delete statements against the supplied database. No
  // SQL is compiled here: each statement calls its createQuery only when it is first acquired.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the binding logic. Its base class compiles
    // the statement and runs it once per entity passed to insert.
    this.__insertionAdapterOfTransactionDaoEntity = new EntityInsertionAdapter<TransactionDaoEntity>(__db) {
      // Called when the adapter first needs the statement. The returned text must keep exactly one
      // placeholder per bound index, or bind would address a parameter that does not exist.
      @Override
      public String createQuery() {
        // Lists 31 columns and 31 placeholders. Position N in the column list is filled by bind at
        // index N; for example, lastStatus is tenth and is bound at 10, and transactionData is
        // last and is bound at 31. Under OR REPLACE, a row that conflicts on a key or unique
        // constraint is deleted before the new one goes in. The stored row then holds only the new
        // values, including columns the new entity leaves null.
        return "INSERT OR REPLACE INTO `TransactionDaoEntity` (`id`,`hash`,`walletKey`,`transactionAddress`,`typeProtocol`,`typeTransaction`,`typeEth`,`createTime`,`updateTime`,`lastStatus`,`approve`,`networkRpcs`,`networkName`,`networkCode`,`networkExplorer`,`networkIcon`,`networkChainId`,`tokenName`,`tokenCode`,`tokenIcon`,`tokenAddress`,`tokenPrice`,`tokenGasName`,`tokenGasCode`,`tokenGasPrice`,`tokenGasIcon`,`tokenGasAddress`,`amount`,`amountInWei`,`gasInfo`,`transactionData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 31 parameters for one entity before each execution. Every reference-typed value
      // is tested for null first and bound with bindNull in that case, so SQL NULL is stored for
      // absent fields and no null reaches bindString or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionDaoEntity value) {
        // id goes to parameter 1. getTransaction and getTransactionFlow also match against this
        // column, using the same value they use for hash.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // hash is parameter 2. removeTransactions deletes by this column, and the single-record
        // lookups match it first.
        if (value.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHash());
        }
        // walletKey at index 3 is the column that the per-wallet queries, counts and deletes
        // filter on, so an entity saved with a null walletKey is not found by any of them.
        if (value.getWalletKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWalletKey());
        }
        if (value.getTransactionAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionAddress());
        }
        // Enums are stored by constant name through the private helpers. Because null is caught
        // here first, the helper's own null branch is not reached from bind.
        if (value.getTypeProtocol() == null) {
          stmt.bindNull(5);
        } else {
          String _tmp = __ProtocolType_enumToString(value.getTypeProtocol());
          stmt.bindString(5, _tmp);
        }
        // typeTransaction is stored the same way. A name written here is read back through
        // __TransactionType_stringToEnum, so both helpers must list the same constants.
        if (value.getTypeTransaction() == null) {
          stmt.bindNull(6);
        } else {
          String _tmp_1 = __TransactionType_enumToString(value.getTypeTransaction());
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTypeEth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeEth());
        }
        // createTime and updateTime come from primitive longs, so they are bound with no null
        // check. createTime drives the ORDER BY createTime DESC in the wallet list queries.
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindLong(9, value.getUpdateTime());
        // lastStatus is stored as the constant's name. That text is what getTransactionsRuns and
        // getTransactionsNew compare against literally, for example 'CREATED'.
        if (value.getLastStatus() == null) {
          stmt.bindNull(10);
        } else {
          String _tmp_2 = __TransactionStatus_enumToString(value.getLastStatus());
          stmt.bindString(10, _tmp_2);
        }
        // approve is a primitive boolean written as 1 for true and 0 for false. That matches the
        // approve = 1 filter in getApproveTransactions, so an approved entity is stored as 1 and
        // is picked up there.
        final int _tmp_3 = value.getApprove() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // Here the null test is applied to the converter's output rather than the raw list.
        // Whatever fromList returns for the given list, including null, decides whether the column
        // gets text or SQL NULL.
        final String _tmp_4 = __dataConverter.fromList(value.getNetworkRpcs());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        if (value.getNetworkName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNetworkName());
        }
        if (value.getNetworkCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNetworkCode());
        }
        if (value.getNetworkExplorer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNetworkExplorer());
        }
        if (value.getNetworkIcon() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNetworkIcon());
        }
        // networkChainId is a boxed Long. The null test comes before bindLong unboxes it, so a
        // missing chain id is stored as NULL and not as 0. getTransactions(key, chainId) compares
        // this integer column with = ?.
        if (value.getNetworkChainId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNetworkChainId());
        }
        if (value.getTokenName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTokenName());
        }
        if (value.getTokenCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTokenCode());
        }
        if (value.getTokenIcon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTokenIcon());
        }
        if (value.getTokenAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTokenAddress());
        }
        // tokenPrice passes through the BigDecimal converter and is then null-checked, like the
        // other converted columns. The same converter serves tokenGasPrice at 25 and amount at 28.
        final String _tmp_5 = __bigDecimalConverter.fromList(value.getTokenPrice());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        if (value.getTokenGasName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTokenGasName());
        }
        if (value.getTokenGasCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTokenGasCode());
        }
        // tokenGasPrice, parameter 25, uses the same BigDecimal converter instance as tokenPrice.
        final String _tmp_6 = __bigDecimalConverter.fromList(value.getTokenGasPrice());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        if (value.getTokenGasIcon() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTokenGasIcon());
        }
        if (value.getTokenGasAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTokenGasAddress());
        }
        // amount, parameter 28, is the third column stored through the BigDecimal converter.
        final String _tmp_7 = __bigDecimalConverter.fromList(value.getAmount());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
        // amountInWei uses the BigInteger converter, so this value keeps whole-number form
        // separately from the decimal amount at 28.
        final String _tmp_8 = __bigIntegerConverter.fromList(value.getAmountInWei());
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_8);
        }
        // gasInfo is turned into one string by its converter, so the whole GasInfo object occupies
        // parameter 30.
        final String _tmp_9 = __gasInfoConverter.fromList(value.getGasInfo());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_9);
        }
        // transactionData is the last parameter, 31. Its converter turns the whole list into one
        // string, so the list round-trips only as well as TransactionDataConverter allows.
        final String _tmp_10 = __transactionDataConverter.fromList(value.getTransactionData());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
      }
    };
    // Shared statement for clear(). It has no parameters, so nothing is bound between acquire and
    // execute.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransactionDaoEntity";
        return _query;
      }
    };
    // Shared statement for clear(String). The one ? is bound on each use, after acquire and before
    // the transaction starts.
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransactionDaoEntity WHERE walletKey =?";
        return _query;
      }
    };
    // Shared statement for removeTransactions. The hash is bound per call, and all rows with an
    // equal hash are removed.
    this.__preparedStmtOfRemoveTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransactionDaoEntity WHERE hash =?";
        return _query;
      }
    };
  }

  // Stores one entity through CoroutinesRoom.execute. The true flag marks the work as a write that
  // runs inside a transaction, and the Continuation argument is passed straight through. An existing row
  // with the same key is replaced, as described for the insert text.
  @Override
  public Object insert(final TransactionDaoEntity transaction,
      final Continuation<? super Unit> continuation) {
    // A true flag runs the callable as a write inside Room's transaction handling. If the adapter
    // throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
    // back, so the row is either fully written or absent, and the exception reaches the calling
    // coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransactionDaoEntity.insert(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the whole list inside one transaction. The adapter binds and executes each element in
  // turn on the same statement, so a failure on any element also rolls back the elements before
  // it. An empty list commits an empty transaction. When two elements conflict on a key, OR
  // REPLACE leaves the one that comes later in the list.
  @Override
  public Object insert(final List<TransactionDaoEntity> transaction,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter's list overload loops over the elements in list order, reusing the single
          // compiled statement, which is why list order decides which duplicate survives.
          __insertionAdapterOfTransactionDaoEntity.insert(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row for every wallet. Flows created by this DAO that watch the table re-run
  // afterwards and emit empty results.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so it returns to its shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed, but the count is dropped and
          // the caller only learns that the call finished.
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

  // Removes one wallet's rows. A null account is bound as NULL, and walletKey = NULL is never true
  // in SQL, so passing null deletes nothing; it does not remove rows whose walletKey is null.
  @Override
  public Object clear(final String account, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before beginTransaction, so only the delete itself runs inside the
        // transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
        int _argIndex = 1;
        if (account == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, account);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the rows of several wallets in one statement. The SQL is rebuilt on each call because
  // the number of placeholders follows the list size: for ["a","b","c"] the text ends with IN
  // (?,?,?) and the three values bind at 1, 2 and 3. An empty list gives IN (), which SQLite
  // treats as an empty set, so no row is deleted.
  @Override
  public Object clear(final List<String> accounts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TransactionDaoEntity WHERE walletKey IN (");
        final int _inputSize = accounts.size();
        // appendPlaceholders writes size question marks separated by commas; for a size of 2 it
        // appends ?,? between the parentheses added around it.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call rather than held in a shared field, because its text
        // differs with every list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : accounts) {
          // A null entry binds NULL in its position. Since NULL never compares equal, that entry
          // matches no rows but still takes up a placeholder, so the indices stay aligned.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          // Advancing after each item keeps the bound index in step with placeholder order; for
          // the third item _argIndex is 3.
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows for one wallet as a Long. The query is prepared and bound on the
  // calling thread before suspension, and the false flag runs it as a plain read rather than
  // inside a write transaction. A null account counts rows where walletKey = NULL, which is 0.
  @Override
  public Object count(final String account, final Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(*) FROM TransactionDaoEntity WHERE walletKey =?";
    // The pooled query is taken with room for one argument and must be released exactly once. Here
    // that happens in the callable's finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // A cancellation signal is created and handed to CoroutinesRoom.execute together with the
    // callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) yields one row holding a number, so the first branch normally runs. For a
          // wallet with 3 rows the first column is 3 and 3L is returned. The null results cover a
          // first row that is missing or holds NULL.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, since the cursor
          // reads through the statement's query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observes the approved transactions of one wallet, meaning rows whose approve column is stored
  // as 1 by bind. Each emission is the full current list, built fresh, in no guaranteed order
  // since the SQL has no ORDER BY. A null account matches no rows, so the flow emits empty lists.
  @Override
  public Flow<List<TransactionDaoEntity>> getApproveTransactions(final String account) {
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE approve = 1 AND walletKey =?";
    // The statement is acquired and bound once, when the Flow is created, not on each collection.
    // Every re-run of the query reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    // The table-name array tells Room which table to watch. Any write to TransactionDaoEntity
    // through this database, such as insert or clear above, makes the flow run call again and emit
    // the new list. The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        // Each run opens a new cursor on the same bound statement and closes it in the finally
        // block, so repeated emissions do not leave cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name once per run, not assumed from position.
          // getColumnIndexOrThrow throws if a name is absent from the result, so a renamed column
          // fails here instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          // getCount sizes the list up front to the number of matching rows, so adding items does
          // not grow the array.
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so with no rows the loop body never runs and
          // an empty list, not null, is returned.
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            // Each nullable column is tested with isNull before reading, so SQL NULL becomes a
            // null field instead of whatever getString would yield.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            // typeProtocol text goes through the string-to-enum helper. A stored name that the
            // helper does not list throws IllegalArgumentException, which aborts this run, closes
            // the cursor in the finally block and reaches the Flow's collector.
            if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
              _tmpTypeProtocol = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
              _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            }
            final TransactionType _tmpTypeTransaction;
            if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
              _tmpTypeTransaction = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
              _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            }
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            // createTime and updateTime are read straight into primitive longs, matching bind,
            // which writes them without a null path.
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
              _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            }
            final boolean _tmpApprove;
            final int _tmp_3;
            // approve is read as an int and any nonzero value counts as true: 1 gives true and 0
            // gives false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            // Only the raw string is null-checked here. The converter's toList is called in both
            // cases, so it decides what a missing networkRpcs becomes.
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            // The chain id is kept boxed, so a NULL column stays null instead of turning into 0.
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            // tokenPrice is decoded through the same BigDecimal converter instance that encoded it
            // in bind, so the two directions stay paired.
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            // amountInWei is rebuilt with the BigInteger converter, matching the one used at
            // parameter 29 on write.
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final GasInfo _tmpGasInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGasInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
            }
            _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            // The 31 values are passed in the same order as the INSERT column list. Adding or
            // moving a column therefore means changing the insert text, bind, this constructor
            // call and its copies in the other query methods together.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to outlive this run because the flow
          // re-runs call on later table changes.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage-collected. The flow keeps
      // calling call with the same bound statement, so releasing it in call's finally block would
      // hand it back to the pool while later emissions still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one transaction synchronously on the calling thread, matching the given value against
  // either hash or id, and returns null when neither matches. With LIMIT 1 and no ORDER BY, if one
  // row matches by hash and another by id, SQLite decides which one comes back.
  @Override
  public TransactionDaoEntity getTransaction(final String id) {
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE hash = ? OR id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same value fills both placeholders: position 1 for hash and position 2 for id. So one
    // argument can be a transaction hash or a record id, for example "0xab" tries hash = '0xab' OR
    // id = '0xab'.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room's guard for blocking calls. It rejects this call when made from within a suspending
    // Room transaction's context, before any query runs.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the caller's thread; unlike the suspending reads, there is no
    // dispatch here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
      final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
      final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
      final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
      final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
      final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
      final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
      final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
      final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
      final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
      final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
      final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
      final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
      final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
      final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
      final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
      final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
      final TransactionDaoEntity _result;
      // With LIMIT 1 there is at most one row. moveToFirst returns false when nothing matches,
      // which leads to the null result at the end.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpWalletKey;
        if (_cursor.isNull(_cursorIndexOfWalletKey)) {
          _tmpWalletKey = null;
        } else {
          _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
        }
        final String _tmpTransactionAddress;
        if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
          _tmpTransactionAddress = null;
        } else {
          _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
        }
        final ProtocolType _tmpTypeProtocol;
        if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
          _tmpTypeProtocol = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
          // A status or type name unknown to the helpers throws here. The finally block still
          // closes the cursor and releases the statement before the exception leaves the method.
          _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
        }
        final TransactionType _tmpTypeTransaction;
        if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
          _tmpTypeTransaction = null;
        } else {
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
          _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
        }
        final String _tmpTypeEth;
        if (_cursor.isNull(_cursorIndexOfTypeEth)) {
          _tmpTypeEth = null;
        } else {
          _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final TransactionStatus _tmpLastStatus;
        if (_cursor.isNull(_cursorIndexOfLastStatus)) {
          _tmpLastStatus = null;
        } else {
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
          _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
        }
        final boolean _tmpApprove;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
        // Same decoding as the list queries: any nonzero approve value is treated as true.
        _tmpApprove = _tmp_3 != 0;
        final List<String> _tmpNetworkRpcs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
        }
        _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
        final String _tmpNetworkName;
        if (_cursor.isNull(_cursorIndexOfNetworkName)) {
          _tmpNetworkName = null;
        } else {
          _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        }
        final String _tmpNetworkCode;
        if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
          _tmpNetworkCode = null;
        } else {
          _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
        }
        final String _tmpNetworkExplorer;
        if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
          _tmpNetworkExplorer = null;
        } else {
          _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
        }
        final String _tmpNetworkIcon;
        if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
          _tmpNetworkIcon = null;
        } else {
          _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
        }
        final Long _tmpNetworkChainId;
        if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
          _tmpNetworkChainId = null;
        } else {
          _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpTokenCode;
        if (_cursor.isNull(_cursorIndexOfTokenCode)) {
          _tmpTokenCode = null;
        } else {
          _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
        }
        final String _tmpTokenIcon;
        if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
          _tmpTokenIcon = null;
        } else {
          _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
        }
        final String _tmpTokenAddress;
        if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
          _tmpTokenAddress = null;
        } else {
          _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
        }
        final BigDecimal _tmpTokenPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
        }
        _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
        final String _tmpTokenGasName;
        if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
          _tmpTokenGasName = null;
        } else {
          _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
        }
        final String _tmpTokenGasCode;
        if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
          _tmpTokenGasCode = null;
        } else {
          _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
        }
        final BigDecimal _tmpTokenGasPrice;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
        }
        _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
        final String _tmpTokenGasIcon;
        if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
          _tmpTokenGasIcon = null;
        } else {
          _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
        }
        final String _tmpTokenGasAddress;
        if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
          _tmpTokenGasAddress = null;
        } else {
          _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
        }
        final BigDecimal _tmpAmount;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
        }
        _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
        final BigInteger _tmpAmountInWei;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
        }
        _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
        final GasInfo _tmpGasInfo;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGasInfo)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
        }
        _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
        final List<TransactionDataTo> _tmpTransactionData;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
        // Builds the single result from the first row, using the constructor argument order shared
        // with every other reader.
        _result = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
      } else {
        // No matching row yields null rather than an exception, so callers must handle a missing
        // record.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both the found and not-found paths, and
      // also when decoding throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one transaction by hash or id, re-running the lookup after each write to the table.
  // When no row matches, call returns null for that run. The two bindings of the same value are
  // set up once, before the flow is created.
  @Override
  public Flow<TransactionDaoEntity> getTransactionFlow(final String id) {
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE hash = ? OR id = ? LIMIT 1";
    // Room for two arguments is reserved because the single id fills both the hash and the id
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // As with the list flows, the whole table is watched, so a write to any row re-runs this
    // single-row query, not only writes to the matching record.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<TransactionDaoEntity>() {
      @Override
      public TransactionDaoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          final TransactionDaoEntity _result;
          // Reads only the first row. LIMIT 1 keeps the cursor to at most one row, whichever row
          // SQLite returns first.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
              _tmpTypeProtocol = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
              // An unknown protocol name throws here, ending this run of the flow with
              // IllegalArgumentException after the cursor is closed.
              _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            }
            final TransactionType _tmpTypeTransaction;
            if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
              _tmpTypeTransaction = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
              _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            }
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
              _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            }
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final GasInfo _tmpGasInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGasInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
            }
            _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            // Same 31-argument construction as getTransaction, so changes to the entity's
            // constructor must reach both copies.
            _result = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for later runs and is released in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the statement once the flow's callable is no longer reachable, for the same
        // reason as in getApproveTransactions.
        _statement.release();
      }
    });
  }

  // Returns at most the 50 newest transactions of one wallet, ordered by createTime from newest to
  // oldest. For example, a wallet with 70 rows gets the 50 with the largest createTime. Rows with
  // equal createTime come back in an order SQLite chooses.
  @Override
  public Object getTransactions(final String key,
      final Continuation<? super List<TransactionDaoEntity>> continuation) {
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE walletKey =? ORDER BY createTime DESC LIMIT 50";
    // One argument slot for the wallet key. A null key binds NULL, which matches no rows and so
    // yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The signal goes to CoroutinesRoom.execute together with the read; the false flag keeps it
    // outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          // The list is sized from getCount, which the LIMIT 50 caps at 50.
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
              _tmpTypeProtocol = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
              // Enum decoding here follows the same rules as every reader; one bad stored name
              // fails the whole call, not just that row.
              _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            }
            final TransactionType _tmpTypeTransaction;
            if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
              _tmpTypeTransaction = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
              _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            }
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
              _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            }
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            // approve becomes true for any nonzero stored value.
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final GasInfo _tmpGasInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGasInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
            }
            _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            // Each row becomes a new entity, so callers receive objects independent of the cursor,
            // which is closed right after.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the flows, this query runs once, so the statement is released in the same
          // finally block as the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same as getTransactions(key) but also restricted to one networkChainId. A null chainId binds
  // NULL, and networkChainId = NULL is never true, so null returns an empty list even for rows
  // stored with no chain id.
  @Override
  public Object getTransactions(final String key, final Long chainId,
      final Continuation<? super List<TransactionDaoEntity>> continuation) {
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE walletKey =? AND networkChainId = ? ORDER BY createTime DESC LIMIT 50";
    // Two argument slots: the wallet key at 1 and the chain id at 2, in the order the placeholders
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The chain id is bound as an integer, matching how bind writes networkChainId with
      // bindLong, so equal values compare equal.
      _statement.bindLong(_argIndex, chainId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          // With both filters the result can only be smaller than the wallet-only query, and it is
          // still capped at 50 newest rows.
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
              _tmpTypeProtocol = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
              _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            }
            final TransactionType _tmpTypeTransaction;
            if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
              _tmpTypeTransaction = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
              _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            }
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
              // Status text is decoded through the same helper that the blocking and flow readers
              // use, so all of them agree on which stored names are valid.
              _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            }
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final GasInfo _tmpGasInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGasInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
            }
            _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            // The 31-argument construction is repeated unchanged here, so it must be kept in step
            // with every other copy.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the one-shot statement released together once the list is
          // built, or once decoding throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The observed form of getTransactions(key): the same filter, ordering and 50-row cap,
  // re-emitted after every write to the table. A new row older than the current 50 still causes an
  // emission, but the list stays the same.
  @Override
  public Flow<List<TransactionDaoEntity>> getTransactionsFlow(final String key) {
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE walletKey =? ORDER BY createTime DESC LIMIT 50";
    // Bound once, at creation. Every re-run queries the same wallet, so following another wallet
    // needs a new flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The table name array ties emissions to writes on TransactionDaoEntity, including inserts for
    // other wallets, since invalidation is tracked per table rather than per row.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          // Each emission builds a new list from the current cursor; earlier emitted lists are not
          // changed.
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
              _tmpTypeProtocol = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
              // A bad protocol name ends this run with an exception after the cursor is closed.
              _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            }
            final TransactionType _tmpTypeTransaction;
            if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
              _tmpTypeTransaction = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
              _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            }
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
              _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            }
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            // approve decoding matches the other readers: nonzero means true.
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final GasInfo _tmpGasInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGasInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
            }
            _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            // Same construction order as bind and the other readers.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run; the statement stays bound until finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is collected, because the flow may still re-run the
        // query.
        _statement.release();
      }
    });
  }

  // Returns, on the calling thread, every row whose status is not CREATED, SUCCESS or FAILED;
  // among the nine statuses the helpers list, that leaves SENDING, PENDING, NEW, CONF, PAYED and
  // WORKING. Rows with a NULL lastStatus are left out as well, because each != test against NULL
  // is not true. No wallet filter or limit applies.
  @Override
  public List<TransactionDaoEntity> getTransactionsRuns() {
    // The quoted names must match the text that __TransactionStatus_enumToString writes. Renaming
    // one of these constants changes which rows this query returns.
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE lastStatus != 'CREATED' AND lastStatus != 'SUCCESS'AND lastStatus != 'FAILED'";
    // Zero arguments: the statuses are literals in the SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as getTransaction: this blocking read is rejected when called from within a
    // suspending Room transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
      final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
      final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
      final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
      final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
      final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
      final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
      final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
      final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
      final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
      final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
      final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
      final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
      final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
      final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
      final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
      final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
      final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
      final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
      final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
      final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
      final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
      // The list is sized to the number of matching rows across all wallets, since this query has
      // no limit.
      final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionDaoEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpWalletKey;
        if (_cursor.isNull(_cursorIndexOfWalletKey)) {
          _tmpWalletKey = null;
        } else {
          _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
        }
        final String _tmpTransactionAddress;
        if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
          _tmpTransactionAddress = null;
        } else {
          _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
        }
        final ProtocolType _tmpTypeProtocol;
        if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
          _tmpTypeProtocol = null;
        } else {
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
          _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
        }
        final TransactionType _tmpTypeTransaction;
        if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
          _tmpTypeTransaction = null;
        } else {
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
          _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
        }
        final String _tmpTypeEth;
        if (_cursor.isNull(_cursorIndexOfTypeEth)) {
          _tmpTypeEth = null;
        } else {
          _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final TransactionStatus _tmpLastStatus;
        if (_cursor.isNull(_cursorIndexOfLastStatus)) {
          _tmpLastStatus = null;
        } else {
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
          // Rows that pass the filter still go through status decoding, so a stored name the
          // helper does not know throws here even though the SQL accepted it.
          _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
        }
        final boolean _tmpApprove;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
        _tmpApprove = _tmp_3 != 0;
        final List<String> _tmpNetworkRpcs;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
        }
        _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
        final String _tmpNetworkName;
        if (_cursor.isNull(_cursorIndexOfNetworkName)) {
          _tmpNetworkName = null;
        } else {
          _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        }
        final String _tmpNetworkCode;
        if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
          _tmpNetworkCode = null;
        } else {
          _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
        }
        final String _tmpNetworkExplorer;
        if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
          _tmpNetworkExplorer = null;
        } else {
          _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
        }
        final String _tmpNetworkIcon;
        if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
          _tmpNetworkIcon = null;
        } else {
          _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
        }
        final Long _tmpNetworkChainId;
        if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
          _tmpNetworkChainId = null;
        } else {
          _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
        }
        final String _tmpTokenName;
        if (_cursor.isNull(_cursorIndexOfTokenName)) {
          _tmpTokenName = null;
        } else {
          _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
        }
        final String _tmpTokenCode;
        if (_cursor.isNull(_cursorIndexOfTokenCode)) {
          _tmpTokenCode = null;
        } else {
          _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
        }
        final String _tmpTokenIcon;
        if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
          _tmpTokenIcon = null;
        } else {
          _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
        }
        final String _tmpTokenAddress;
        if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
          _tmpTokenAddress = null;
        } else {
          _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
        }
        final BigDecimal _tmpTokenPrice;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
        }
        _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
        final String _tmpTokenGasName;
        if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
          _tmpTokenGasName = null;
        } else {
          _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
        }
        final String _tmpTokenGasCode;
        if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
          _tmpTokenGasCode = null;
        } else {
          _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
        }
        final BigDecimal _tmpTokenGasPrice;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
        }
        _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
        final String _tmpTokenGasIcon;
        if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
          _tmpTokenGasIcon = null;
        } else {
          _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
        }
        final String _tmpTokenGasAddress;
        if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
          _tmpTokenGasAddress = null;
        } else {
          _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
        }
        final BigDecimal _tmpAmount;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
        }
        _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
        final BigInteger _tmpAmountInWei;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
        }
        _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
        final GasInfo _tmpGasInfo;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGasInfo)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
        }
        _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
        final List<TransactionDataTo> _tmpTransactionData;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTransactionData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
        }
        _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
        // Each matching row becomes a full entity with all 31 fields decoded.
        _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are cleaned up in the finally block on both normal return and
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes all rows whose status is CREATED, across every wallet, re-emitting after each write
  // to the table. In SQLite == is the same comparison as =, so rows with a NULL status are
  // excluded.
  @Override
  public Flow<List<TransactionDaoEntity>> getTransactionsNew() {
    final String _sql = "SELECT * FROM TransactionDaoEntity WHERE lastStatus == 'CREATED'";
    // No arguments: 'CREATED' is written into the SQL and must match the name the status helper
    // stores.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole table, so any insert, clear or remove through this database triggers a new
    // emission of the CREATED rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TransactionDaoEntity"}, new Callable<List<TransactionDaoEntity>>() {
      @Override
      public List<TransactionDaoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfWalletKey = CursorUtil.getColumnIndexOrThrow(_cursor, "walletKey");
          final int _cursorIndexOfTransactionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionAddress");
          final int _cursorIndexOfTypeProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "typeProtocol");
          final int _cursorIndexOfTypeTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransaction");
          final int _cursorIndexOfTypeEth = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEth");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStatus");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfNetworkRpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "networkRpcs");
          final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
          final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "networkCode");
          final int _cursorIndexOfNetworkExplorer = CursorUtil.getColumnIndexOrThrow(_cursor, "networkExplorer");
          final int _cursorIndexOfNetworkIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "networkIcon");
          final int _cursorIndexOfNetworkChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkChainId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenName");
          final int _cursorIndexOfTokenCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenCode");
          final int _cursorIndexOfTokenIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenIcon");
          final int _cursorIndexOfTokenAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenAddress");
          final int _cursorIndexOfTokenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPrice");
          final int _cursorIndexOfTokenGasName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasName");
          final int _cursorIndexOfTokenGasCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasCode");
          final int _cursorIndexOfTokenGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasPrice");
          final int _cursorIndexOfTokenGasIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasIcon");
          final int _cursorIndexOfTokenGasAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenGasAddress");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountInWei = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInWei");
          final int _cursorIndexOfGasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gasInfo");
          final int _cursorIndexOfTransactionData = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionData");
          // Each run rebuilds the list from the cursor, so an emission reflects the table at the
          // moment of that run.
          final List<TransactionDaoEntity> _result = new ArrayList<TransactionDaoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionDaoEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpWalletKey;
            if (_cursor.isNull(_cursorIndexOfWalletKey)) {
              _tmpWalletKey = null;
            } else {
              _tmpWalletKey = _cursor.getString(_cursorIndexOfWalletKey);
            }
            final String _tmpTransactionAddress;
            if (_cursor.isNull(_cursorIndexOfTransactionAddress)) {
              _tmpTransactionAddress = null;
            } else {
              _tmpTransactionAddress = _cursor.getString(_cursorIndexOfTransactionAddress);
            }
            final ProtocolType _tmpTypeProtocol;
            if (_cursor.isNull(_cursorIndexOfTypeProtocol)) {
              _tmpTypeProtocol = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTypeProtocol);
              _tmpTypeProtocol = __ProtocolType_stringToEnum(_tmp);
            }
            final TransactionType _tmpTypeTransaction;
            if (_cursor.isNull(_cursorIndexOfTypeTransaction)) {
              _tmpTypeTransaction = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeTransaction);
              _tmpTypeTransaction = __TransactionType_stringToEnum(_tmp_1);
            }
            final String _tmpTypeEth;
            if (_cursor.isNull(_cursorIndexOfTypeEth)) {
              _tmpTypeEth = null;
            } else {
              _tmpTypeEth = _cursor.getString(_cursorIndexOfTypeEth);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final TransactionStatus _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLastStatus);
              // Decodes the status even though the SQL already filtered on 'CREATED'; the helper
              // maps that text back to TransactionStatus.CREATED.
              _tmpLastStatus = __TransactionStatus_stringToEnum(_tmp_2);
            }
            final boolean _tmpApprove;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfApprove);
            _tmpApprove = _tmp_3 != 0;
            final List<String> _tmpNetworkRpcs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNetworkRpcs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNetworkRpcs);
            }
            _tmpNetworkRpcs = __dataConverter.toList(_tmp_4);
            final String _tmpNetworkName;
            if (_cursor.isNull(_cursorIndexOfNetworkName)) {
              _tmpNetworkName = null;
            } else {
              _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
            }
            final String _tmpNetworkCode;
            if (_cursor.isNull(_cursorIndexOfNetworkCode)) {
              _tmpNetworkCode = null;
            } else {
              _tmpNetworkCode = _cursor.getString(_cursorIndexOfNetworkCode);
            }
            final String _tmpNetworkExplorer;
            if (_cursor.isNull(_cursorIndexOfNetworkExplorer)) {
              _tmpNetworkExplorer = null;
            } else {
              _tmpNetworkExplorer = _cursor.getString(_cursorIndexOfNetworkExplorer);
            }
            final String _tmpNetworkIcon;
            if (_cursor.isNull(_cursorIndexOfNetworkIcon)) {
              _tmpNetworkIcon = null;
            } else {
              _tmpNetworkIcon = _cursor.getString(_cursorIndexOfNetworkIcon);
            }
            final Long _tmpNetworkChainId;
            if (_cursor.isNull(_cursorIndexOfNetworkChainId)) {
              _tmpNetworkChainId = null;
            } else {
              _tmpNetworkChainId = _cursor.getLong(_cursorIndexOfNetworkChainId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpTokenCode;
            if (_cursor.isNull(_cursorIndexOfTokenCode)) {
              _tmpTokenCode = null;
            } else {
              _tmpTokenCode = _cursor.getString(_cursorIndexOfTokenCode);
            }
            final String _tmpTokenIcon;
            if (_cursor.isNull(_cursorIndexOfTokenIcon)) {
              _tmpTokenIcon = null;
            } else {
              _tmpTokenIcon = _cursor.getString(_cursorIndexOfTokenIcon);
            }
            final String _tmpTokenAddress;
            if (_cursor.isNull(_cursorIndexOfTokenAddress)) {
              _tmpTokenAddress = null;
            } else {
              _tmpTokenAddress = _cursor.getString(_cursorIndexOfTokenAddress);
            }
            final BigDecimal _tmpTokenPrice;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTokenPrice)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTokenPrice);
            }
            _tmpTokenPrice = __bigDecimalConverter.toList(_tmp_5);
            final String _tmpTokenGasName;
            if (_cursor.isNull(_cursorIndexOfTokenGasName)) {
              _tmpTokenGasName = null;
            } else {
              _tmpTokenGasName = _cursor.getString(_cursorIndexOfTokenGasName);
            }
            final String _tmpTokenGasCode;
            if (_cursor.isNull(_cursorIndexOfTokenGasCode)) {
              _tmpTokenGasCode = null;
            } else {
              _tmpTokenGasCode = _cursor.getString(_cursorIndexOfTokenGasCode);
            }
            final BigDecimal _tmpTokenGasPrice;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTokenGasPrice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTokenGasPrice);
            }
            _tmpTokenGasPrice = __bigDecimalConverter.toList(_tmp_6);
            final String _tmpTokenGasIcon;
            if (_cursor.isNull(_cursorIndexOfTokenGasIcon)) {
              _tmpTokenGasIcon = null;
            } else {
              _tmpTokenGasIcon = _cursor.getString(_cursorIndexOfTokenGasIcon);
            }
            final String _tmpTokenGasAddress;
            if (_cursor.isNull(_cursorIndexOfTokenGasAddress)) {
              _tmpTokenGasAddress = null;
            } else {
              _tmpTokenGasAddress = _cursor.getString(_cursorIndexOfTokenGasAddress);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAmount);
            }
            _tmpAmount = __bigDecimalConverter.toList(_tmp_7);
            final BigInteger _tmpAmountInWei;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInWei)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInWei);
            }
            _tmpAmountInWei = __bigIntegerConverter.toList(_tmp_8);
            final GasInfo _tmpGasInfo;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGasInfo)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfGasInfo);
            }
            _tmpGasInfo = __gasInfoConverter.toList(_tmp_9);
            final List<TransactionDataTo> _tmpTransactionData;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTransactionData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTransactionData);
            }
            _tmpTransactionData = __transactionDataConverter.toList(_tmp_10);
            // Construction order matches the INSERT columns, as in every other reader.
            _item = new TransactionDaoEntity(_tmpId,_tmpHash,_tmpWalletKey,_tmpTransactionAddress,_tmpTypeProtocol,_tmpTypeTransaction,_tmpTypeEth,_tmpCreateTime,_tmpUpdateTime,_tmpLastStatus,_tmpApprove,_tmpNetworkRpcs,_tmpNetworkName,_tmpNetworkCode,_tmpNetworkExplorer,_tmpNetworkIcon,_tmpNetworkChainId,_tmpTokenName,_tmpTokenCode,_tmpTokenIcon,_tmpTokenAddress,_tmpTokenPrice,_tmpTokenGasName,_tmpTokenGasCode,_tmpTokenGasPrice,_tmpTokenGasIcon,_tmpTokenGasAddress,_tmpAmount,_tmpAmountInWei,_tmpGasInfo,_tmpTransactionData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run while the statement stays bound for the next one.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the zero-argument statement to the pool once the flow's callable is collected.
        _statement.release();
      }
    });
  }

  // Deletes every row whose hash equals the given value, inside one write transaction, and
  // releases the shared statement afterwards. A null hash binds NULL, which matches nothing, so no
  // row is removed.
  @Override
  public Object removeTransactions(final String hash, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens; the finally block
        // below ends the transaction before releasing the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTransactions.acquire();
        int _argIndex = 1;
        if (hash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hash);
        }
        __db.beginTransaction();
        try {
          // All rows sharing the hash go in this single statement; the removed count is not
          // returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveTransactions.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes a ProtocolType as its constant name, for example BEP20 as "BEP20". Null gives null.
  // Because the switch is on an enum, the default branch is reached only by a constant that is not
  // listed here, and it throws IllegalArgumentException.
  private String __ProtocolType_enumToString(final ProtocolType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case ERC20:
      return "ERC20";
      case TRC20:
      return "TRC20";
      case BEP20:
      return "BEP20";
      case UNKNOWN:
      return "UNKNOWN";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The reverse mapping matches exact, case-sensitive names: "TRC20" gives ProtocolType.TRC20,
  // while "trc20" or any unlisted text throws IllegalArgumentException. Every reader calls this,
  // so one bad stored value makes that whole read fail.
  private ProtocolType __ProtocolType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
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

  // Maps a status to its constant name. The SQL literals in getTransactionsRuns and
  // getTransactionsNew rely on these exact strings, for example "SUCCESS" and "CREATED".
  private String __TransactionStatus_enumToString(final TransactionStatus _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case CREATED:
      return "CREATED";
      case SENDING:
      return "SENDING";
      case PENDING:
      return "PENDING";
      case SUCCESS:
      return "SUCCESS";
      case FAILED:
      return "FAILED";
      case NEW:
      return "NEW";
      case CONF:
      return "CONF";
      case PAYED:
      return "PAYED";
      case WORKING:
      return "WORKING";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Decodes stored status text case-sensitively. An unlisted string throws, which ends the query
  // that read it, after its cursor is closed.
  private TransactionStatus __TransactionStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "CREATED":
      return TransactionStatus.CREATED;
      case "SENDING":
      return TransactionStatus.SENDING;
      case "PENDING":
      return TransactionStatus.PENDING;
      case "SUCCESS":
      return TransactionStatus.SUCCESS;
      case "FAILED":
      return TransactionStatus.FAILED;
      case "NEW":
      return TransactionStatus.NEW;
      case "CONF":
      return TransactionStatus.CONF;
      case "PAYED":
      return TransactionStatus.PAYED;
      case "WORKING":
      return TransactionStatus.WORKING;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Stores a TransactionType by name, covering every constant listed here. A constant missing from
  // this switch reaches default and fails the insert inside bind, which rolls back the insert's
  // transaction.
  private String __TransactionType_enumToString(final TransactionType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case INPUT:
      return "INPUT";
      case SENT_TO_SELF:
      return "SENT_TO_SELF";
      case SEND:
      return "SEND";
      case SWAP:
      return "SWAP";
      case BRIDGE:
      return "BRIDGE";
      case SALARY_EMPLOYER_ADD_EMPLOYEE:
      return "SALARY_EMPLOYER_ADD_EMPLOYEE";
      case SALARY_EMPLOYER_EDIT_EMPLOYEE:
      return "SALARY_EMPLOYER_EDIT_EMPLOYEE";
      case SALARY_EMPLOYER_REMOVE_EMPLOYEE:
      return "SALARY_EMPLOYER_REMOVE_EMPLOYEE";
      case SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE:
      return "SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE";
      case SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE:
      return "SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE";
      case SALARY_EMPLOYER_COMPANY_CREATE:
      return "SALARY_EMPLOYER_COMPANY_CREATE";
      case SALARY_EMPLOYER_COMPANY_DELETE:
      return "SALARY_EMPLOYER_COMPANY_DELETE";
      case SALARY_EMPLOYER_COMPANY_DEPOSIT:
      return "SALARY_EMPLOYER_COMPANY_DEPOSIT";
      case SALARY_EMPLOYER_COMPANY_WITHDRAW:
      return "SALARY_EMPLOYER_COMPANY_WITHDRAW";
      case SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL:
      return "SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL";
      case SALARY_EMPLOYER_CHANGE_ADDRESS:
      return "SALARY_EMPLOYER_CHANGE_ADDRESS";
      case SALARY_RECEIVE:
      return "SALARY_RECEIVE";
      case WEB:
      return "WEB";
      case CANCEL:
      return "CANCEL";
      case SPEED_UP:
      return "SPEED_UP";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the helper above. It must list the same names, or a row written through one helper
  // could not be read back through the other.
  private TransactionType __TransactionType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "INPUT":
      return TransactionType.INPUT;
      case "SENT_TO_SELF":
      return TransactionType.SENT_TO_SELF;
      case "SEND":
      return TransactionType.SEND;
      case "SWAP":
      return TransactionType.SWAP;
      case "BRIDGE":
      return TransactionType.BRIDGE;
      case "SALARY_EMPLOYER_ADD_EMPLOYEE":
      return TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE;
      case "SALARY_EMPLOYER_EDIT_EMPLOYEE":
      return TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE;
      case "SALARY_EMPLOYER_REMOVE_EMPLOYEE":
      return TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE;
      case "SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE":
      return TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE;
      case "SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE":
      return TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE;
      case "SALARY_EMPLOYER_COMPANY_CREATE":
      return TransactionType.SALARY_EMPLOYER_COMPANY_CREATE;
      case "SALARY_EMPLOYER_COMPANY_DELETE":
      return TransactionType.SALARY_EMPLOYER_COMPANY_DELETE;
      case "SALARY_EMPLOYER_COMPANY_DEPOSIT":
      return TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT;
      case "SALARY_EMPLOYER_COMPANY_WITHDRAW":
      return TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW;
      case "SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL":
      return TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL;
      case "SALARY_EMPLOYER_CHANGE_ADDRESS":
      return TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS;
      case "SALARY_RECEIVE":
      return TransactionType.SALARY_RECEIVE;
      case "WEB":
      return TransactionType.WEB;
      case "CANCEL":
      return TransactionType.CANCEL;
      case "SPEED_UP":
      return TransactionType.SPEED_UP;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns no converter classes, so nothing has to be supplied to this DAO from outside. Every
  // converter it uses is created directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
