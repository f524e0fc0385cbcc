/*
 * Implements FileInfoDao with Room's statement and cursor helpers on the FileStorageInfo table.
 * Writes use three reusable statements built in the constructor: an insertion adapter shared by
 * both insert methods, a deletion adapter for delete(entity), and a shared DELETE for delete(int).
 * Each write runs inside a transaction that commits only if no exception is thrown. Reads acquire
 * a pooled query, bind arguments, open a cursor, copy each row into a new FileStorageInfo, and
 * close the cursor and release the query in finally. Every DAO method runs synchronously on the
 * calling thread.
 */
package com.telnolix.water.dp.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnolix.water.dp.entity.FileStorageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileInfoDao_Impl implements FileInfoDao {
  private final RoomDatabase __db;

  // Used by both insert and insertList; createQuery fixes the column order that bind must follow.
  private final EntityInsertionAdapter<FileStorageInfo> __insertionAdapterOfFileStorageInfo;

  // Deletes by primary key only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<FileStorageInfo> __deletionAdapterOfFileStorageInfo;

  // One compiled DELETE reused by delete(int); each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FileInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileStorageInfo = new EntityInsertionAdapter<FileStorageInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an f_id of 0 into NULL, so SQLite assigns a new rowid. For example, a
        // record with f_id 0 gets the next free id, while one with f_id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `FileStorageInfo` (`f_id`,`deviceType`,`dateTime`,`mid`,`cid`,`uuid`,`fileAction`,`fileName`,`fileType`,`localPath`,`netUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileStorageInfo value) {
        // Positions 1 to 11 must follow the column list in createQuery; the int and long fields
        // are bound directly because they cannot be null.
        stmt.bindLong(1, value.getF_id());
        stmt.bindLong(2, value.getDeviceType());
        stmt.bindLong(3, value.getDateTime());
        // bindString does not accept null, so each string field is checked and a missing value is
        // stored as NULL.
        if (value.getMid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMid());
        }
        if (value.getCid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCid());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getFileAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFileAction());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileType());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        if (value.getNetUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNetUrl());
        }
      }
    };
    this.__deletionAdapterOfFileStorageInfo = new EntityDeletionOrUpdateAdapter<FileStorageInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FileStorageInfo` WHERE `f_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileStorageInfo value) {
        // Only the key is bound; if no row has that f_id, nothing is deleted and no error is
        // raised.
        stmt.bindLong(1, value.getF_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the entity delete, but bound from a plain int.
        final String _query = "DELETE FROM FileStorageInfo WHERE f_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FileStorageInfo... fileRecord) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes a varargs batch all-or-nothing: if any row fails, endTransaction runs
    // without setTransactionSuccessful and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      // Executes the insert once per element, in array order.
      __insertionAdapterOfFileStorageInfo.insert(fileRecord);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<FileStorageInfo> fileList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insert, fed from a List; an empty list commits an empty transaction.
      __insertionAdapterOfFileStorageInfo.insert(fileList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FileStorageInfo fileRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity and returns the affected row count, which is
      // ignored here.
      __deletionAdapterOfFileStorageInfo.handle(fileRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FileStorageInfo> quire(final String fileAction) {
    final String _sql = "SELECT * FROM FileStorageInfo WHERE fileAction =? ORDER BY f_id";
    // Borrows a pooled query object with one argument slot; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds NULL for a null argument; fileAction = NULL is never true in SQL, so the result is
    // then an empty list.
    if (fileAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileAction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * returns them in table-definition order. A table
      // built by migration1_3 puts url after cid and fileAction after fileType, unlike the
      // insert's column list. A missing column throws.
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileAction = CursorUtil.getColumnIndexOrThrow(_cursor, "fileAction");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfNetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "netUrl");
      // Presized to the row count; no match gives an empty list, not null.
      final List<FileStorageInfo> _result = new ArrayList<FileStorageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileStorageInfo _item;
        // A fresh entity for each row, filled through its setters.
        _item = new FileStorageInfo();
        final int _tmpF_id;
        _tmpF_id = _cursor.getInt(_cursorIndexOfFId);
        _item.setF_id(_tmpF_id);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMid;
        // String columns are checked for NULL first, so a stored NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpFileAction;
        if (_cursor.isNull(_cursorIndexOfFileAction)) {
          _tmpFileAction = null;
        } else {
          _tmpFileAction = _cursor.getString(_cursorIndexOfFileAction);
        }
        _item.setFileAction(_tmpFileAction);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpNetUrl;
        if (_cursor.isNull(_cursorIndexOfNetUrl)) {
          _tmpNetUrl = null;
        } else {
          _tmpNetUrl = _cursor.getString(_cursorIndexOfNetUrl);
        }
        _item.setNetUrl(_tmpNetUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success or failure: closes the cursor and returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final int f_id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which the finally block gives back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound as a long; if no row matches, nothing is deleted.
    _stmt.bindLong(_argIndex, f_id);
    // The transaction starts after binding and wraps only the execution.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even if the delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<FileStorageInfo> quireAll() {
    // The explicit, aliased column list fixes column positions, so rows are read by index 0 to 10
    // in this order. Changing the list means changing every index below.
    final String _sql = "SELECT `FileStorageInfo`.`f_id` AS `f_id`, `FileStorageInfo`.`deviceType` AS `deviceType`, `FileStorageInfo`.`dateTime` AS `dateTime`, `FileStorageInfo`.`mid` AS `mid`, `FileStorageInfo`.`cid` AS `cid`, `FileStorageInfo`.`uuid` AS `uuid`, `FileStorageInfo`.`fileAction` AS `fileAction`, `FileStorageInfo`.`fileName` AS `fileName`, `FileStorageInfo`.`fileType` AS `fileType`, `FileStorageInfo`.`localPath` AS `localPath`, `FileStorageInfo`.`netUrl` AS `netUrl` FROM FileStorageInfo  ORDER BY f_id";
    // Zero argument slots, since this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FileStorageInfo> _result = new ArrayList<FileStorageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileStorageInfo _item;
        _item = new FileStorageInfo();
        final int _tmpF_id;
        // Index 0 is f_id, the first aliased column.
        _tmpF_id = _cursor.getInt(0);
        _item.setF_id(_tmpF_id);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(1);
        _item.setDeviceType(_tmpDeviceType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(2);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMid;
        if (_cursor.isNull(3)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(3);
        }
        _item.setMid(_tmpMid);
        final String _tmpCid;
        if (_cursor.isNull(4)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(4);
        }
        _item.setCid(_tmpCid);
        final String _tmpUuid;
        if (_cursor.isNull(5)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(5);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpFileAction;
        if (_cursor.isNull(6)) {
          _tmpFileAction = null;
        } else {
          _tmpFileAction = _cursor.getString(6);
        }
        _item.setFileAction(_tmpFileAction);
        final String _tmpFileName;
        if (_cursor.isNull(7)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(7);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(8)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(8);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpLocalPath;
        if (_cursor.isNull(9)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(9);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpNetUrl;
        if (_cursor.isNull(10)) {
          _tmpNetUrl = null;
        } else {
          _tmpNetUrl = _cursor.getString(10);
        }
        _item.setNetUrl(_tmpNetUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileStorageInfo> quireScalp(final String fileAction, final int deviceType) {
    final String _sql = "SELECT * FROM FileStorageInfo WHERE fileAction =? and deviceType =?  ORDER BY f_id";
    // Two argument slots: fileAction at 1 and deviceType at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null fileAction yields an empty list, whatever deviceType is.
    if (fileAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileAction);
    }
    _argIndex = 2;
    // deviceType is bound as a long and compared as an integer.
    _statement.bindLong(_argIndex, deviceType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name for the same reason as in quire, since this is also SELECT *.
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_id");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileAction = CursorUtil.getColumnIndexOrThrow(_cursor, "fileAction");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfNetUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "netUrl");
      final List<FileStorageInfo> _result = new ArrayList<FileStorageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileStorageInfo _item;
        _item = new FileStorageInfo();
        final int _tmpF_id;
        _tmpF_id = _cursor.getInt(_cursorIndexOfFId);
        _item.setF_id(_tmpF_id);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _item.setCid(_tmpCid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpFileAction;
        if (_cursor.isNull(_cursorIndexOfFileAction)) {
          _tmpFileAction = null;
        } else {
          _tmpFileAction = _cursor.getString(_cursorIndexOfFileAction);
        }
        _item.setFileAction(_tmpFileAction);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpNetUrl;
        if (_cursor.isNull(_cursorIndexOfNetUrl)) {
          _tmpNetUrl = null;
        } else {
          _tmpNetUrl = _cursor.getString(_cursorIndexOfNetUrl);
        }
        _item.setNetUrl(_tmpNetUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes this DAO needs: none, since every FileStorageInfo column read or
  // written here is an int, a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
