/*
 * Stores and reads PhotoVideo rows through a RoomDatabase. The constructor builds three reusable
 * write helpers once: an insert-or-replace adapter, a delete-by-p_id adapter and a shared
 * delete-by-uuid statement. Each write method wraps its helper in a transaction on the shared
 * database, so a write commits only if it finishes without throwing. The read methods acquire a
 * pooled RoomSQLiteQuery, bind their arguments, run it, copy each cursor row into a new PhotoVideo
 * field by field, and close the cursor and release the query in a finally block. The reads differ
 * only in their filter, their sort order and whether they return a list or a single row.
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

import com.telnolix.water.dp.entity.PhotoVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoVideoDao_Impl implements PhotoVideoDao {
  // Database that every adapter, statement and query here runs against. Its
  // beginTransaction/endTransaction calls bracket every write.
  private final RoomDatabase __db;

  // Built once and reused. It compiles the INSERT OR REPLACE below and binds one entity per
  // execution, so an entity whose p_id matches an existing row replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<PhotoVideo> __insertionAdapterOfPhotoVideo;

  // Deletes by p_id alone, so the other fields of the entity passed in play no part in which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<PhotoVideo> __deletionAdapterOfPhotoVideo;

  // Prepared statement for delete(String), shared across calls. Each caller must acquire it and
  // release it after use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PhotoVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoVideo = new EntityInsertionAdapter<PhotoVideo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a p_id of 0 into NULL. For an integer primary key, SQLite then picks
        // a fresh key. For example, p_id 0 inserts a new row, while p_id 7 replaces any existing
        // row with key 7.
        return "INSERT OR REPLACE INTO `PhotoVideo` (`p_id`,`uuid`,`id`,`md5`,`clientid`,`url`,`localPath`,`imgurl`,`localImgPath`,`iposition`,`fileType`,`duration`,`createtime`,`isLocal`,`uuidPortfolio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoVideo value) {
        // Bind positions 1 to 15 must follow the column order in the INSERT text above. A mismatch
        // would silently store values in the wrong columns.
        stmt.bindLong(1, value.getP_id());
        // Each nullable string is bound as NULL explicitly, because bindString does not accept
        // null. The same pattern repeats for every string column.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMd5());
        }
        if (value.getClientid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientid());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalPath());
        }
        if (value.getImgurl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgurl());
        }
        if (value.getLocalImgPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalImgPath());
        }
        if (value.getIposition() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIposition());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileType());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuration());
        }
        // createtime is bound as a 64-bit integer and read back with getLong, so the full long
        // range survives the round trip.
        stmt.bindLong(13, value.getCreatetime());
        final int _tmp;
        // SQLite has no boolean type, so isLocal is stored as 1 or 0. The readers map it back by
        // testing for nonzero.
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getUuidPortfolio() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuidPortfolio());
        }
      }
    };
    this.__deletionAdapterOfPhotoVideo = new EntityDeletionOrUpdateAdapter<PhotoVideo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PhotoVideo` WHERE `p_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoVideo value) {
        // Only the primary key is bound, matching the single placeholder in the DELETE above.
        stmt.bindLong(1, value.getP_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on uuid rather than on the key, so every row sharing that uuid is removed.
        final String _query = "DELETE FROM PhotoVideo WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final PhotoVideo photoVideo) {
    // This blocking call is refused when made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's p_id and executes the DELETE. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      __deletionAdapterOfPhotoVideo.handle(photoVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<PhotoVideo> photoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction. Either every row is written, or, if any
      // insert throws, none are. An empty list commits with no changes.
      __insertionAdapterOfPhotoVideo.insert(photoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(final PhotoVideo photoVideoBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace-on-conflict rule as insertList, applied to a single entity.
      __insertionAdapterOfPhotoVideo.insert(photoVideoBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhotoVideo> quire(final String clientid, final String fileType) {
    // Returns rows whose clientid and fileType both equal the arguments, in ascending createtime.
    // A null argument binds NULL, and since "= NULL" is never true in SQL, that call returns an
    // empty list.
    final String _sql = "SELECT * FROM PhotoVideo WHERE clientid= ? and  fileType =? ORDER BY createtime";
    // The 2 is the number of placeholders. The acquired query comes from Room's pool and is
    // returned by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientid);
    }
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT *, column positions are looked up by name once per query, before the row loop.
      // A missing column throws here rather than returning misread data.
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfLocalImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localImgPath");
      final int _cursorIndexOfIposition = CursorUtil.getColumnIndexOrThrow(_cursor, "iposition");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfUuidPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidPortfolio");
      // Presized to the row count, so the list does not grow while rows are added.
      final List<PhotoVideo> _result = new ArrayList<PhotoVideo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoVideo _item;
        _item = new PhotoVideo();
        final int _tmpP_id;
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        _item.setP_id(_tmpP_id);
        final String _tmpUuid;
        // A NULL column stays null on the entity instead of being converted to some default
        // string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item.setMd5(_tmpMd5);
        final String _tmpClientid;
        if (_cursor.isNull(_cursorIndexOfClientid)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(_cursorIndexOfClientid);
        }
        _item.setClientid(_tmpClientid);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpImgurl;
        if (_cursor.isNull(_cursorIndexOfImgurl)) {
          _tmpImgurl = null;
        } else {
          _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        }
        _item.setImgurl(_tmpImgurl);
        final String _tmpLocalImgPath;
        if (_cursor.isNull(_cursorIndexOfLocalImgPath)) {
          _tmpLocalImgPath = null;
        } else {
          _tmpLocalImgPath = _cursor.getString(_cursorIndexOfLocalImgPath);
        }
        _item.setLocalImgPath(_tmpLocalImgPath);
        final String _tmpIposition;
        if (_cursor.isNull(_cursorIndexOfIposition)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(_cursorIndexOfIposition);
        }
        _item.setIposition(_tmpIposition);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false,
        // which mirrors the 1/0 binding on insert.
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(_cursorIndexOfUuidPortfolio)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(_cursorIndexOfUuidPortfolio);
        }
        _item.setUuidPortfolio(_tmpUuidPortfolio);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is closed and the pooled query is
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoVideo> quireAll() {
    // Returns every row in ascending p_id. The select list names each column in a fixed order, so
    // the loop below reads by position (0 to 14) without looking up indexes. Reordering this list
    // would require renumbering every read below.
    final String _sql = "SELECT `PhotoVideo`.`p_id` AS `p_id`, `PhotoVideo`.`uuid` AS `uuid`, `PhotoVideo`.`id` AS `id`, `PhotoVideo`.`md5` AS `md5`, `PhotoVideo`.`clientid` AS `clientid`, `PhotoVideo`.`url` AS `url`, `PhotoVideo`.`localPath` AS `localPath`, `PhotoVideo`.`imgurl` AS `imgurl`, `PhotoVideo`.`localImgPath` AS `localImgPath`, `PhotoVideo`.`iposition` AS `iposition`, `PhotoVideo`.`fileType` AS `fileType`, `PhotoVideo`.`duration` AS `duration`, `PhotoVideo`.`createtime` AS `createtime`, `PhotoVideo`.`isLocal` AS `isLocal`, `PhotoVideo`.`uuidPortfolio` AS `uuidPortfolio` FROM PhotoVideo  ORDER BY p_id";
    // No placeholders, so the argument count is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PhotoVideo> _result = new ArrayList<PhotoVideo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoVideo _item;
        _item = new PhotoVideo();
        final int _tmpP_id;
        // Position 0 is p_id, following the select list above. Each later position must match the
        // same list.
        _tmpP_id = _cursor.getInt(0);
        _item.setP_id(_tmpP_id);
        final String _tmpUuid;
        if (_cursor.isNull(1)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(1);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpId;
        if (_cursor.isNull(2)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(2);
        }
        _item.setId(_tmpId);
        final String _tmpMd5;
        if (_cursor.isNull(3)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(3);
        }
        _item.setMd5(_tmpMd5);
        final String _tmpClientid;
        if (_cursor.isNull(4)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(4);
        }
        _item.setClientid(_tmpClientid);
        final String _tmpUrl;
        if (_cursor.isNull(5)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(5);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpLocalPath;
        if (_cursor.isNull(6)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(6);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpImgurl;
        if (_cursor.isNull(7)) {
          _tmpImgurl = null;
        } else {
          _tmpImgurl = _cursor.getString(7);
        }
        _item.setImgurl(_tmpImgurl);
        final String _tmpLocalImgPath;
        if (_cursor.isNull(8)) {
          _tmpLocalImgPath = null;
        } else {
          _tmpLocalImgPath = _cursor.getString(8);
        }
        _item.setLocalImgPath(_tmpLocalImgPath);
        final String _tmpIposition;
        if (_cursor.isNull(9)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(9);
        }
        _item.setIposition(_tmpIposition);
        final String _tmpFileType;
        if (_cursor.isNull(10)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(10);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpDuration;
        if (_cursor.isNull(11)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(11);
        }
        _item.setDuration(_tmpDuration);
        final long _tmpCreatetime;
        // Position 12 is createtime, read as a long to match how it is bound on insert.
        _tmpCreatetime = _cursor.getLong(12);
        _item.setCreatetime(_tmpCreatetime);
        final boolean _tmpIsLocal;
        final int _tmp;
        // Position 13 is isLocal, the 1/0 flag converted back to boolean on the next line.
        _tmp = _cursor.getInt(13);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(14)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(14);
        }
        _item.setUuidPortfolio(_tmpUuidPortfolio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoVideo> quireAllType(final String fileType) {
    // Returns rows of the given fileType across every clientid, in ascending createtime. A null
    // fileType binds NULL and yields an empty list.
    final String _sql = "SELECT * FROM PhotoVideo WHERE fileType =? ORDER BY createtime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfLocalImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localImgPath");
      final int _cursorIndexOfIposition = CursorUtil.getColumnIndexOrThrow(_cursor, "iposition");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfUuidPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidPortfolio");
      final List<PhotoVideo> _result = new ArrayList<PhotoVideo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoVideo _item;
        _item = new PhotoVideo();
        final int _tmpP_id;
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        _item.setP_id(_tmpP_id);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _item.setMd5(_tmpMd5);
        final String _tmpClientid;
        if (_cursor.isNull(_cursorIndexOfClientid)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(_cursorIndexOfClientid);
        }
        _item.setClientid(_tmpClientid);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmpImgurl;
        if (_cursor.isNull(_cursorIndexOfImgurl)) {
          _tmpImgurl = null;
        } else {
          _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        }
        _item.setImgurl(_tmpImgurl);
        final String _tmpLocalImgPath;
        if (_cursor.isNull(_cursorIndexOfLocalImgPath)) {
          _tmpLocalImgPath = null;
        } else {
          _tmpLocalImgPath = _cursor.getString(_cursorIndexOfLocalImgPath);
        }
        _item.setLocalImgPath(_tmpLocalImgPath);
        final String _tmpIposition;
        if (_cursor.isNull(_cursorIndexOfIposition)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(_cursorIndexOfIposition);
        }
        _item.setIposition(_tmpIposition);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _item.setLocal(_tmpIsLocal);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(_cursorIndexOfUuidPortfolio)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(_cursorIndexOfUuidPortfolio);
        }
        _item.setUuidPortfolio(_tmpUuidPortfolio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PhotoVideo quireUUID(final String uuid) {
    // There is no ORDER BY, so if several rows share a uuid, which one is returned is not fixed by
    // this query.
    final String _sql = "SELECT * FROM PhotoVideo  WHERE uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfLocalImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localImgPath");
      final int _cursorIndexOfIposition = CursorUtil.getColumnIndexOrThrow(_cursor, "iposition");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfUuidPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidPortfolio");
      final PhotoVideo _result;
      // Only the first row is mapped. An empty result, including any call with a null uuid, leaves
      // _result null.
      if(_cursor.moveToFirst()) {
        _result = new PhotoVideo();
        final int _tmpP_id;
        _tmpP_id = _cursor.getInt(_cursorIndexOfPId);
        _result.setP_id(_tmpP_id);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpMd5;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmpMd5 = null;
        } else {
          _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
        }
        _result.setMd5(_tmpMd5);
        final String _tmpClientid;
        if (_cursor.isNull(_cursorIndexOfClientid)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(_cursorIndexOfClientid);
        }
        _result.setClientid(_tmpClientid);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        final String _tmpImgurl;
        if (_cursor.isNull(_cursorIndexOfImgurl)) {
          _tmpImgurl = null;
        } else {
          _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        }
        _result.setImgurl(_tmpImgurl);
        final String _tmpLocalImgPath;
        if (_cursor.isNull(_cursorIndexOfLocalImgPath)) {
          _tmpLocalImgPath = null;
        } else {
          _tmpLocalImgPath = _cursor.getString(_cursorIndexOfLocalImgPath);
        }
        _result.setLocalImgPath(_tmpLocalImgPath);
        final String _tmpIposition;
        if (_cursor.isNull(_cursorIndexOfIposition)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(_cursorIndexOfIposition);
        }
        _result.setIposition(_tmpIposition);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _result.setFileType(_tmpFileType);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _result.setCreatetime(_tmpCreatetime);
        final boolean _tmpIsLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
        _tmpIsLocal = _tmp != 0;
        _result.setLocal(_tmpIsLocal);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(_cursorIndexOfUuidPortfolio)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(_cursorIndexOfUuidPortfolio);
        }
        _result.setUuidPortfolio(_tmpUuidPortfolio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before beginTransaction, so the transaction covers only the execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned but not used, so deleting a uuid with no rows is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when execution throws, so later calls can reacquire
      // the statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every field maps directly to a SQLite type (string, int, long, or boolean as 1/0), so no
    // type converters are required.
    return Collections.emptyList();
  }
}
