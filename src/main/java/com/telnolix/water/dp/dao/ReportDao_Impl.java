/*
 * Stores and reads ReportBean rows in a SQLite table through Room. Three entity adapters and three
 * reusable delete statements are built once in the constructor and shared by every write, while
 * each read method takes a pooled query, walks the cursor and copies every column into a fresh
 * ReportBean. Four list-valued properties are stored as text: the converter fields turn them into
 * strings on write and back into lists on read, so each converter's two directions must agree.
 * Every write runs in its own transaction, which rolls back unless setTransactionSuccessful is
 * reached, and every acquired statement, query and cursor is released or closed in a finally
 * block.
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

import com.telnolix.water.dp.convert.CustomProgrammeListConvert;
import com.telnolix.water.dp.convert.ProjectListConvert;
import com.telnolix.water.dp.convert.SkinListConvert;
import com.telnolix.water.dp.convert.SystemProgrammeListConvert;
import com.telnolix.water.dp.entity.ReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ReportDao against a single RoomDatabase. All fields are final and set at
 * construction. Per-call state lives only in the statements, queries and cursors each method
 * acquires and gives back before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  // Database that every adapter, shared statement and query here runs against. It also owns the
  // transactions that the write methods begin and end, so all writes go through this one
  // connection source.
  private final RoomDatabase __db;

  // Holds the 22-column INSERT OR REPLACE and its binder used by insert. The SQL is compiled on
  // first use and then reused for every bean in a call rather than prepared once per bean.
  private final EntityInsertionAdapter<ReportBean> __insertionAdapterOfReportBean;

  // Deletes by r_id alone, so only the key of each passed bean matters. A bean whose r_id matches
  // no row is skipped without an error.
  private final EntityDeletionOrUpdateAdapter<ReportBean> __deletionAdapterOfReportBean;

  // Rewrites all 22 columns of the row whose r_id equals the bean's r_id. The changed-row count
  // from its handleMultiple is what update returns.
  private final EntityDeletionOrUpdateAdapter<ReportBean> __updateAdapterOfReportBean;

  // Reusable DELETE keyed on uuid, backing delete(String). It is compiled once and then handed out
  // through acquire and release, so repeated deletes do not prepare the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable DELETE that needs both uuidPortfolio and checktype to match. Used only by
  // deleteReportUuidCheckType.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReportUuidCheckType;

  // Reusable DELETE keyed on uuidPortfolio alone. Used only by deleteReportUuidAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReportUuidAll;

  // Converts the images list to text for bind position 19 and converts the images column back on
  // every read. Both directions go through this one instance, so whatever ListToString writes,
  // stringToList must accept.
  private final SkinListConvert __skinListConvert = new SkinListConvert();

  // Handles magnifierReports, bound at position 20 and read back in every query method. Its text
  // form is what the database holds, so changing its format affects rows already stored.
  private final SystemProgrammeListConvert __systemProgrammeListConvert = new SystemProgrammeListConvert();

  // Handles magnifierCustomReports at bind position 20's neighbour, 21. Like the other converters
  // it is created directly here rather than provided from outside, which is why
  // getRequiredConverters is empty.
  private final CustomProgrammeListConvert __customProgrammeListConvert = new CustomProgrammeListConvert();

  // Handles analysisReportAitagnameLinkGoods, the last column, at bind position 22 and read index
  // 21 in the positional queries.
  private final ProjectListConvert __projectListConvert = new ProjectListConvert();

  // Creates only SQL holders and binders. Nothing is compiled or executed here: each holder builds
  // its statement the first time a DAO method acquires it.
  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportBean = new EntityInsertionAdapter<ReportBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound r_id of 0 into NULL, so a bean whose r_id is still 0 is
        // inserted without the literal 0 as its key. A nonzero r_id such as 7 is stored as 7. OR
        // REPLACE then deletes any existing row that clashes with the new one on a primary key or
        // unique constraint before inserting, so reinserting a loaded bean overwrites its row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ReportBean` (`r_id`,`uuid`,`m_id`,`id`,`cgid`,`clientid`,`clientName`,`iposition`,`moisture`,`lonlat`,`coordinateX`,`coordinateY`,`checktype`,`createtime`,`deviceId`,`portfolioId`,`uuidPortfolio`,`deviceName`,`images`,`magnifierReports`,`magnifierCustomReports`,`analysisReportAitagnameLinkGoods`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding order must match the column list one for one: positions 1 to 22 fill the VALUES
      // placeholders left to right. Text properties bind SQL NULL when null, so a null Java string
      // is stored as NULL rather than as an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReportBean value) {
        // r_id is bound as a plain number even when it is 0. The mapping of 0 to NULL happens in
        // the SQL's nullif, not in this code.
        stmt.bindLong(1, value.getR_id());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getM_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getM_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getCgid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCgid());
        }
        if (value.getClientid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientid());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientName());
        }
        if (value.getIposition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIposition());
        }
        if (value.getMoisture() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoisture());
        }
        if (value.getLonlat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLonlat());
        }
        if (value.getCoordinateX() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoordinateX());
        }
        if (value.getCoordinateY() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoordinateY());
        }
        // checktype and createtime are bound with no null branch, unlike the text columns around
        // them. The read methods take them back with getInt and getLong respectively.
        stmt.bindLong(13, value.getChecktype());
        stmt.bindLong(14, value.getCreatetime());
        if (value.getDeviceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceId());
        }
        if (value.getPortfolioId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPortfolioId());
        }
        if (value.getUuidPortfolio() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuidPortfolio());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceName());
        }
        // Each list property is serialised by its own converter before binding. The returned
        // string is stored verbatim, and a null result is stored as SQL NULL, which the read path
        // later passes back to stringToList as null.
        final String _tmp = __skinListConvert.ListToString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1 = __systemProgrammeListConvert.ListToString(value.getMagnifierReports());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2 = __customProgrammeListConvert.ListToString(value.getMagnifierCustomReports());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        final String _tmp_3 = __projectListConvert.ListToString(value.getAnalysisReportAitagnameLinkGoods());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
      }
    };
    // Binds only r_id, so deleting a bean loaded earlier removes its row even if its other fields
    // were changed in memory afterwards.
    this.__deletionAdapterOfReportBean = new EntityDeletionOrUpdateAdapter<ReportBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReportBean` WHERE `r_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportBean value) {
        stmt.bindLong(1, value.getR_id());
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint violation and throws. Because update
    // wraps the work in a transaction that is then never marked successful, no bean from that call
    // stays updated.
    this.__updateAdapterOfReportBean = new EntityDeletionOrUpdateAdapter<ReportBean>(__db) {
      @Override
      public String createQuery() {
        // SET also writes r_id, using the same value bound for WHERE, so the key of a row never
        // changes through this path.
        return "UPDATE OR ABORT `ReportBean` SET `r_id` = ?,`uuid` = ?,`m_id` = ?,`id` = ?,`cgid` = ?,`clientid` = ?,`clientName` = ?,`iposition` = ?,`moisture` = ?,`lonlat` = ?,`coordinateX` = ?,`coordinateY` = ?,`checktype` = ?,`createtime` = ?,`deviceId` = ?,`portfolioId` = ?,`uuidPortfolio` = ?,`deviceName` = ?,`images` = ?,`magnifierReports` = ?,`magnifierCustomReports` = ?,`analysisReportAitagnameLinkGoods` = ? WHERE `r_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportBean value) {
        // Positions 1 to 22 fill the SET list in the same column order as the insert binder.
        // Position 23 fills the WHERE clause, so the two binders differ only in that last slot.
        stmt.bindLong(1, value.getR_id());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getM_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getM_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getCgid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCgid());
        }
        if (value.getClientid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientid());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientName());
        }
        if (value.getIposition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIposition());
        }
        if (value.getMoisture() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoisture());
        }
        if (value.getLonlat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLonlat());
        }
        if (value.getCoordinateX() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoordinateX());
        }
        if (value.getCoordinateY() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoordinateY());
        }
        stmt.bindLong(13, value.getChecktype());
        stmt.bindLong(14, value.getCreatetime());
        if (value.getDeviceId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceId());
        }
        if (value.getPortfolioId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPortfolioId());
        }
        if (value.getUuidPortfolio() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuidPortfolio());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceName());
        }
        final String _tmp = __skinListConvert.ListToString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1 = __systemProgrammeListConvert.ListToString(value.getMagnifierReports());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2 = __customProgrammeListConvert.ListToString(value.getMagnifierCustomReports());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        final String _tmp_3 = __projectListConvert.ListToString(value.getAnalysisReportAitagnameLinkGoods());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        // The same r_id is bound again for WHERE, with no nullif here. A bean with r_id 0
        // therefore matches only a row whose key is 0, so updating a bean that was never inserted
        // changes nothing and counts 0.
        stmt.bindLong(23, value.getR_id());
      }
    };
    // The WHERE uuid = ? clause removes every row sharing that uuid, not just the first one.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReportBean WHERE uuid = ?";
        return _query;
      }
    };
    // Both conditions must hold, so rows of the same uuidPortfolio with another checktype are
    // kept.
    this.__preparedStmtOfDeleteReportUuidCheckType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReportBean WHERE uuidPortfolio = ? and checktype =?";
        return _query;
      }
    };
    // Removes every row of one uuidPortfolio whatever its checktype. The trailing space in the SQL
    // text has no effect.
    this.__preparedStmtOfDeleteReportUuidAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReportBean WHERE uuidPortfolio = ? ";
        return _query;
      }
    };
  }

  // All beans in one call are written in a single transaction: if any bind or insert throws,
  // endTransaction runs without setTransactionSuccessful and none of them persist. An empty array
  // begins and commits an empty transaction. Nothing is returned, so ids assigned by the database
  // are not copied back into the passed beans.
  @Override
  public void insert(final ReportBean... persons) {
    // Room's guard, which throws if this blocking path is entered while a suspending transaction
    // is open. It runs before beginTransaction so that no transaction is left half-begun when it
    // fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportBean.insert(persons);
      // Marks the transaction for commit only after every bean has been written. Without this line
      // endTransaction would roll back every insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so that it always pairs with beginTransaction, even when an exception
      // escapes; otherwise the connection would stay inside an open transaction. It commits or
      // rolls back depending on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Deletes each bean's row by r_id, all in one transaction that either removes every matched row
  // or none. Rows that no longer exist are passed over. Nothing is returned, so callers cannot
  // tell how many rows were removed.
  @Override
  public void delete(final ReportBean... persons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReportBean.handleMultiple(persons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, summed over all beans. For three beans where one r_id has
  // no row, the result is 2. If any bean throws, the return is never reached and all of the call's
  // changes roll back.
  @Override
  public int update(final ReportBean... persons) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfReportBean.handleMultiple(persons);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so endTransaction commits before
      // the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // A null uuid is bound as NULL. Because uuid = NULL is never true in SQL, such a call deletes
  // nothing instead of deleting rows whose uuid is null.
  @Override
  public void delete(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and is released only in the
    // finally block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The single DELETE runs inside its own transaction, so the whole set of rows matching the
    // uuid is removed together or not at all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only after its work
      // has been committed or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Parameters bind by position: uuidPortfolio at 1 and checktype at 2. For uuidPortfolio "A" and
  // checktype 2, rows ("A", 2) are removed, while ("A", 1) and ("B", 2) remain. A null
  // uuidPortfolio matches no row at all.
  @Override
  public void deleteReportUuidCheckType(final String uuidPortfolio, final int checktype) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReportUuidCheckType.acquire();
    int _argIndex = 1;
    if (uuidPortfolio == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuidPortfolio);
    }
    _argIndex = 2;
    // checktype is bound as an integer value, matching how the insert binder stores it, so equal
    // numbers compare equal.
    _stmt.bindLong(_argIndex, checktype);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReportUuidCheckType.release(_stmt);
    }
  }

  // Follows the same acquire, bind, transaction and release order as delete(String), with
  // uuidPortfolio as the only key. For "A", both ("A", 1) and ("A", 2) are removed, and a null
  // argument removes nothing.
  @Override
  public void deleteReportUuidAll(final String uuidPortfolio) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReportUuidAll.acquire();
    int _argIndex = 1;
    if (uuidPortfolio == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuidPortfolio);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReportUuidAll.release(_stmt);
    }
  }

  // Loads the whole table into a new list in ascending r_id order. An empty table gives an empty
  // list, never null. Columns are named explicitly in the SELECT, so the loop reads them by fixed
  // position from 0 to 21 instead of looking names up.
  @Override
  public List<ReportBean> quireAll() {
    // The column order here defines the positions used below: r_id is 0, checktype 12, createtime
    // 13, images 18 and analysisReportAitagnameLinkGoods 21. Adding or reordering a column here
    // means shifting every index in the loop.
    final String _sql = "SELECT `ReportBean`.`r_id` AS `r_id`, `ReportBean`.`uuid` AS `uuid`, `ReportBean`.`m_id` AS `m_id`, `ReportBean`.`id` AS `id`, `ReportBean`.`cgid` AS `cgid`, `ReportBean`.`clientid` AS `clientid`, `ReportBean`.`clientName` AS `clientName`, `ReportBean`.`iposition` AS `iposition`, `ReportBean`.`moisture` AS `moisture`, `ReportBean`.`lonlat` AS `lonlat`, `ReportBean`.`coordinateX` AS `coordinateX`, `ReportBean`.`coordinateY` AS `coordinateY`, `ReportBean`.`checktype` AS `checktype`, `ReportBean`.`createtime` AS `createtime`, `ReportBean`.`deviceId` AS `deviceId`, `ReportBean`.`portfolioId` AS `portfolioId`, `ReportBean`.`uuidPortfolio` AS `uuidPortfolio`, `ReportBean`.`deviceName` AS `deviceName`, `ReportBean`.`images` AS `images`, `ReportBean`.`magnifierReports` AS `magnifierReports`, `ReportBean`.`magnifierCustomReports` AS `magnifierCustomReports`, `ReportBean`.`analysisReportAitagnameLinkGoods` AS `analysisReportAitagnameLinkGoods` FROM ReportBean ORDER BY r_id ";
    // Takes a pooled query object with zero argument slots, because this SQL has no placeholders.
    // It has to be released afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied into memory first, and null passes no
    // cancellation signal. The cursor therefore stays tied to the live query until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The initial capacity is the cursor's row count, so the list does not need to grow while
      // rows are added.
      final List<ReportBean> _result = new ArrayList<ReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportBean _item;
        _item = new ReportBean();
        final int _tmpR_id;
        // r_id, checktype and createtime are read straight into primitives with no isNull branch,
        // unlike the text columns.
        _tmpR_id = _cursor.getInt(0);
        _item.setR_id(_tmpR_id);
        final String _tmpUuid;
        // Each text column checks isNull before calling getString, so SQL NULL always reaches the
        // bean as Java null.
        if (_cursor.isNull(1)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(1);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpM_id;
        if (_cursor.isNull(2)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(2);
        }
        _item.setM_id(_tmpM_id);
        final String _tmpId;
        if (_cursor.isNull(3)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(3);
        }
        _item.setId(_tmpId);
        final String _tmpCgid;
        if (_cursor.isNull(4)) {
          _tmpCgid = null;
        } else {
          _tmpCgid = _cursor.getString(4);
        }
        _item.setCgid(_tmpCgid);
        final String _tmpClientid;
        if (_cursor.isNull(5)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(5);
        }
        _item.setClientid(_tmpClientid);
        final String _tmpClientName;
        if (_cursor.isNull(6)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(6);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpIposition;
        if (_cursor.isNull(7)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(7);
        }
        _item.setIposition(_tmpIposition);
        final String _tmpMoisture;
        if (_cursor.isNull(8)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getString(8);
        }
        _item.setMoisture(_tmpMoisture);
        final String _tmpLonlat;
        if (_cursor.isNull(9)) {
          _tmpLonlat = null;
        } else {
          _tmpLonlat = _cursor.getString(9);
        }
        _item.setLonlat(_tmpLonlat);
        final String _tmpCoordinateX;
        if (_cursor.isNull(10)) {
          _tmpCoordinateX = null;
        } else {
          _tmpCoordinateX = _cursor.getString(10);
        }
        _item.setCoordinateX(_tmpCoordinateX);
        final String _tmpCoordinateY;
        if (_cursor.isNull(11)) {
          _tmpCoordinateY = null;
        } else {
          _tmpCoordinateY = _cursor.getString(11);
        }
        _item.setCoordinateY(_tmpCoordinateY);
        final int _tmpChecktype;
        _tmpChecktype = _cursor.getInt(12);
        _item.setChecktype(_tmpChecktype);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(13);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpDeviceId;
        if (_cursor.isNull(14)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(14);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpPortfolioId;
        if (_cursor.isNull(15)) {
          _tmpPortfolioId = null;
        } else {
          _tmpPortfolioId = _cursor.getString(15);
        }
        _item.setPortfolioId(_tmpPortfolioId);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(16)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(16);
        }
        _item.setUuidPortfolio(_tmpUuidPortfolio);
        final String _tmpDeviceName;
        if (_cursor.isNull(17)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(17);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmp;
        if (_cursor.isNull(18)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(18);
        }
        // The images text, or null, goes to the same converter that wrote it. stringToList must
        // therefore handle every string ListToString can produce, and also null.
        _item.setImages(__skinListConvert.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(19)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(19);
        }
        // The remaining three list columns follow the same pattern, each with its own converter,
        // at positions 19, 20 and 21.
        _item.setMagnifierReports(__systemProgrammeListConvert.stringToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(20)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(20);
        }
        _item.setMagnifierCustomReports(__customProgrammeListConvert.stringToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(21)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(21);
        }
        _item.setAnalysisReportAitagnameLinkGoods(__projectListConvert.stringToList(_tmp_3));
        // One new bean is built per row, so the beans in the result never share instances with one
        // another.
        _result.add(_item);
      }
      // The list is in ascending r_id order, as set by ORDER BY. Any exception from the row loop
      // skips this return, but the finally block still cleans up.
      return _result;
    } finally {
      // The cursor is closed before the query is released. release returns the query object to a
      // shared pool for reuse, so it must not be touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one uuidPortfolio and checktype, lowest r_id first. No match, or a null
  // uuidPortfolio, yields an empty list. SELECT * leaves the column order to the table, so indices
  // are looked up by name once, before the loop.
  @Override
  public List<ReportBean> quireFileUuid(final String uuidPortfolio, final int checktype) {
    final String _sql = "SELECT * FROM ReportBean WHERE uuidPortfolio =?  and checktype =?  ORDER BY r_id ";
    // The 2 is the number of ? placeholders in _sql and has to change together with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuidPortfolio == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuidPortfolio);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, checktype);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column name is missing from the result. A renamed column
      // therefore fails here instead of silently filling a bean with wrong data.
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "r_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfIposition = CursorUtil.getColumnIndexOrThrow(_cursor, "iposition");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfLonlat = CursorUtil.getColumnIndexOrThrow(_cursor, "lonlat");
      final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateX");
      final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateY");
      final int _cursorIndexOfChecktype = CursorUtil.getColumnIndexOrThrow(_cursor, "checktype");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
      final int _cursorIndexOfUuidPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidPortfolio");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfMagnifierReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierReports");
      final int _cursorIndexOfMagnifierCustomReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierCustomReports");
      final int _cursorIndexOfAnalysisReportAitagnameLinkGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisReportAitagnameLinkGoods");
      // The row-copying loop below matches quireAll field for field, but uses the indices looked
      // up above instead of fixed positions.
      final List<ReportBean> _result = new ArrayList<ReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportBean _item;
        _item = new ReportBean();
        final int _tmpR_id;
        _tmpR_id = _cursor.getInt(_cursorIndexOfRId);
        _item.setR_id(_tmpR_id);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        _item.setM_id(_tmpM_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCgid;
        if (_cursor.isNull(_cursorIndexOfCgid)) {
          _tmpCgid = null;
        } else {
          _tmpCgid = _cursor.getString(_cursorIndexOfCgid);
        }
        _item.setCgid(_tmpCgid);
        final String _tmpClientid;
        if (_cursor.isNull(_cursorIndexOfClientid)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(_cursorIndexOfClientid);
        }
        _item.setClientid(_tmpClientid);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpIposition;
        if (_cursor.isNull(_cursorIndexOfIposition)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(_cursorIndexOfIposition);
        }
        _item.setIposition(_tmpIposition);
        final String _tmpMoisture;
        if (_cursor.isNull(_cursorIndexOfMoisture)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getString(_cursorIndexOfMoisture);
        }
        _item.setMoisture(_tmpMoisture);
        final String _tmpLonlat;
        if (_cursor.isNull(_cursorIndexOfLonlat)) {
          _tmpLonlat = null;
        } else {
          _tmpLonlat = _cursor.getString(_cursorIndexOfLonlat);
        }
        _item.setLonlat(_tmpLonlat);
        final String _tmpCoordinateX;
        if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
          _tmpCoordinateX = null;
        } else {
          _tmpCoordinateX = _cursor.getString(_cursorIndexOfCoordinateX);
        }
        _item.setCoordinateX(_tmpCoordinateX);
        final String _tmpCoordinateY;
        if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
          _tmpCoordinateY = null;
        } else {
          _tmpCoordinateY = _cursor.getString(_cursorIndexOfCoordinateY);
        }
        _item.setCoordinateY(_tmpCoordinateY);
        final int _tmpChecktype;
        _tmpChecktype = _cursor.getInt(_cursorIndexOfChecktype);
        _item.setChecktype(_tmpChecktype);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpPortfolioId;
        if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
          _tmpPortfolioId = null;
        } else {
          _tmpPortfolioId = _cursor.getString(_cursorIndexOfPortfolioId);
        }
        _item.setPortfolioId(_tmpPortfolioId);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(_cursorIndexOfUuidPortfolio)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(_cursorIndexOfUuidPortfolio);
        }
        _item.setUuidPortfolio(_tmpUuidPortfolio);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // As in every read, the four list columns are decoded only after their text has been
        // fetched, so a converter failure stops the whole call and the finally block still closes
        // the cursor.
        _item.setImages(__skinListConvert.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMagnifierReports)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMagnifierReports);
        }
        _item.setMagnifierReports(__systemProgrammeListConvert.stringToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMagnifierCustomReports)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMagnifierCustomReports);
        }
        _item.setMagnifierCustomReports(__customProgrammeListConvert.stringToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnalysisReportAitagnameLinkGoods)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnalysisReportAitagnameLinkGoods);
        }
        _item.setAnalysisReportAitagnameLinkGoods(__projectListConvert.stringToList(_tmp_3));
        _result.add(_item);
      }
      // The list is empty when nothing matched; it is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // In SQLite, LIMIT ?,? means offset first and count second. The parameter named limit is
  // therefore the number of rows skipped, and size is the page length. With limit 20 and size 10,
  // the call returns the 21st to 30th rows, counting from the highest r_id, because ordering is
  // descending.
  @Override
  public List<ReportBean> quireFileUuidPage(final String uuidPortfolio, final int checktype, final int limit,
      final int size) {
    // DESC, unlike in quireFileUuid, puts the highest r_id first, so pages are counted from the
    // newest-numbered row downwards.
    final String _sql = "SELECT * FROM ReportBean WHERE uuidPortfolio =?  and checktype =?  ORDER BY r_id DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (uuidPortfolio == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuidPortfolio);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, checktype);
    _argIndex = 3;
    // Bound third, as the offset. For pages of 10 rows, page n counted from 0 needs limit = n *
    // 10: page 0 skips nothing and page 2 skips 20.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    // Bound fourth, as the row count. A size of 0 gives an empty list, and in SQLite a negative
    // value removes the upper bound.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * is used here too, so indices are found by name before the loop; the order of the
      // LIMIT arguments does not affect these lookups.
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "r_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfIposition = CursorUtil.getColumnIndexOrThrow(_cursor, "iposition");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfLonlat = CursorUtil.getColumnIndexOrThrow(_cursor, "lonlat");
      final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateX");
      final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateY");
      final int _cursorIndexOfChecktype = CursorUtil.getColumnIndexOrThrow(_cursor, "checktype");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
      final int _cursorIndexOfUuidPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidPortfolio");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfMagnifierReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierReports");
      final int _cursorIndexOfMagnifierCustomReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierCustomReports");
      final int _cursorIndexOfAnalysisReportAitagnameLinkGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisReportAitagnameLinkGoods");
      final List<ReportBean> _result = new ArrayList<ReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportBean _item;
        _item = new ReportBean();
        final int _tmpR_id;
        _tmpR_id = _cursor.getInt(_cursorIndexOfRId);
        _item.setR_id(_tmpR_id);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        _item.setM_id(_tmpM_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCgid;
        if (_cursor.isNull(_cursorIndexOfCgid)) {
          _tmpCgid = null;
        } else {
          _tmpCgid = _cursor.getString(_cursorIndexOfCgid);
        }
        _item.setCgid(_tmpCgid);
        final String _tmpClientid;
        if (_cursor.isNull(_cursorIndexOfClientid)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(_cursorIndexOfClientid);
        }
        _item.setClientid(_tmpClientid);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpIposition;
        if (_cursor.isNull(_cursorIndexOfIposition)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(_cursorIndexOfIposition);
        }
        _item.setIposition(_tmpIposition);
        final String _tmpMoisture;
        if (_cursor.isNull(_cursorIndexOfMoisture)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getString(_cursorIndexOfMoisture);
        }
        _item.setMoisture(_tmpMoisture);
        final String _tmpLonlat;
        if (_cursor.isNull(_cursorIndexOfLonlat)) {
          _tmpLonlat = null;
        } else {
          _tmpLonlat = _cursor.getString(_cursorIndexOfLonlat);
        }
        _item.setLonlat(_tmpLonlat);
        final String _tmpCoordinateX;
        if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
          _tmpCoordinateX = null;
        } else {
          _tmpCoordinateX = _cursor.getString(_cursorIndexOfCoordinateX);
        }
        _item.setCoordinateX(_tmpCoordinateX);
        final String _tmpCoordinateY;
        if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
          _tmpCoordinateY = null;
        } else {
          _tmpCoordinateY = _cursor.getString(_cursorIndexOfCoordinateY);
        }
        _item.setCoordinateY(_tmpCoordinateY);
        final int _tmpChecktype;
        _tmpChecktype = _cursor.getInt(_cursorIndexOfChecktype);
        _item.setChecktype(_tmpChecktype);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpPortfolioId;
        if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
          _tmpPortfolioId = null;
        } else {
          _tmpPortfolioId = _cursor.getString(_cursorIndexOfPortfolioId);
        }
        _item.setPortfolioId(_tmpPortfolioId);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(_cursorIndexOfUuidPortfolio)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(_cursorIndexOfUuidPortfolio);
        }
        _item.setUuidPortfolio(_tmpUuidPortfolio);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(__skinListConvert.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMagnifierReports)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMagnifierReports);
        }
        _item.setMagnifierReports(__systemProgrammeListConvert.stringToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMagnifierCustomReports)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMagnifierCustomReports);
        }
        _item.setMagnifierCustomReports(__customProgrammeListConvert.stringToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnalysisReportAitagnameLinkGoods)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnalysisReportAitagnameLinkGoods);
        }
        _item.setAnalysisReportAitagnameLinkGoods(__projectListConvert.stringToList(_tmp_3));
        _result.add(_item);
      }
      // A page past the end, for example offset 40 when 35 rows match, comes back as an empty list
      // rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one bean for a uuid, or null when no row matches. Only moveToFirst is used, so if
  // several rows share the uuid the rest are ignored. The SQL has no ORDER BY, so which of them is
  // first is left to SQLite.
  @Override
  public ReportBean quireReport(final String uuid) {
    final String _sql = "SELECT * FROM ReportBean WHERE uuid= ? ";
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
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "r_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfIposition = CursorUtil.getColumnIndexOrThrow(_cursor, "iposition");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfLonlat = CursorUtil.getColumnIndexOrThrow(_cursor, "lonlat");
      final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateX");
      final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateY");
      final int _cursorIndexOfChecktype = CursorUtil.getColumnIndexOrThrow(_cursor, "checktype");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
      final int _cursorIndexOfUuidPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidPortfolio");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfMagnifierReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierReports");
      final int _cursorIndexOfMagnifierCustomReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierCustomReports");
      final int _cursorIndexOfAnalysisReportAitagnameLinkGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisReportAitagnameLinkGoods");
      final ReportBean _result;
      // moveToFirst is false on an empty result. That takes the else branch, which returns null
      // instead of an empty bean.
      if(_cursor.moveToFirst()) {
        _result = new ReportBean();
        final int _tmpR_id;
        _tmpR_id = _cursor.getInt(_cursorIndexOfRId);
        _result.setR_id(_tmpR_id);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        _result.setM_id(_tmpM_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCgid;
        if (_cursor.isNull(_cursorIndexOfCgid)) {
          _tmpCgid = null;
        } else {
          _tmpCgid = _cursor.getString(_cursorIndexOfCgid);
        }
        _result.setCgid(_tmpCgid);
        final String _tmpClientid;
        if (_cursor.isNull(_cursorIndexOfClientid)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(_cursorIndexOfClientid);
        }
        _result.setClientid(_tmpClientid);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _result.setClientName(_tmpClientName);
        final String _tmpIposition;
        if (_cursor.isNull(_cursorIndexOfIposition)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(_cursorIndexOfIposition);
        }
        _result.setIposition(_tmpIposition);
        final String _tmpMoisture;
        if (_cursor.isNull(_cursorIndexOfMoisture)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getString(_cursorIndexOfMoisture);
        }
        _result.setMoisture(_tmpMoisture);
        final String _tmpLonlat;
        if (_cursor.isNull(_cursorIndexOfLonlat)) {
          _tmpLonlat = null;
        } else {
          _tmpLonlat = _cursor.getString(_cursorIndexOfLonlat);
        }
        _result.setLonlat(_tmpLonlat);
        final String _tmpCoordinateX;
        if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
          _tmpCoordinateX = null;
        } else {
          _tmpCoordinateX = _cursor.getString(_cursorIndexOfCoordinateX);
        }
        _result.setCoordinateX(_tmpCoordinateX);
        final String _tmpCoordinateY;
        if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
          _tmpCoordinateY = null;
        } else {
          _tmpCoordinateY = _cursor.getString(_cursorIndexOfCoordinateY);
        }
        _result.setCoordinateY(_tmpCoordinateY);
        final int _tmpChecktype;
        _tmpChecktype = _cursor.getInt(_cursorIndexOfChecktype);
        _result.setChecktype(_tmpChecktype);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _result.setCreatetime(_tmpCreatetime);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpPortfolioId;
        if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
          _tmpPortfolioId = null;
        } else {
          _tmpPortfolioId = _cursor.getString(_cursorIndexOfPortfolioId);
        }
        _result.setPortfolioId(_tmpPortfolioId);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(_cursorIndexOfUuidPortfolio)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(_cursorIndexOfUuidPortfolio);
        }
        _result.setUuidPortfolio(_tmpUuidPortfolio);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // The list properties are filled exactly as in the list queries, so a bean from here
        // equals the matching element that quireFileUuid would return.
        _result.setImages(__skinListConvert.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMagnifierReports)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMagnifierReports);
        }
        _result.setMagnifierReports(__systemProgrammeListConvert.stringToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMagnifierCustomReports)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMagnifierCustomReports);
        }
        _result.setMagnifierCustomReports(__customProgrammeListConvert.stringToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnalysisReportAitagnameLinkGoods)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnalysisReportAitagnameLinkGoods);
        }
        _result.setAnalysisReportAitagnameLinkGoods(__projectListConvert.stringToList(_tmp_3));
      } else {
        _result = null;
      }
      // Callers must check for null, because a missing uuid and a null uuid both end here with no
      // bean.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the bean with the lowest r_id, because the SQL orders ascending and only the first row
  // is read. An empty table returns null.
  @Override
  public ReportBean quireReport() {
    // Columns are listed explicitly, as in quireAll, so the fixed positions 0 to 21 below depend
    // on this exact order.
    final String _sql = "SELECT `ReportBean`.`r_id` AS `r_id`, `ReportBean`.`uuid` AS `uuid`, `ReportBean`.`m_id` AS `m_id`, `ReportBean`.`id` AS `id`, `ReportBean`.`cgid` AS `cgid`, `ReportBean`.`clientid` AS `clientid`, `ReportBean`.`clientName` AS `clientName`, `ReportBean`.`iposition` AS `iposition`, `ReportBean`.`moisture` AS `moisture`, `ReportBean`.`lonlat` AS `lonlat`, `ReportBean`.`coordinateX` AS `coordinateX`, `ReportBean`.`coordinateY` AS `coordinateY`, `ReportBean`.`checktype` AS `checktype`, `ReportBean`.`createtime` AS `createtime`, `ReportBean`.`deviceId` AS `deviceId`, `ReportBean`.`portfolioId` AS `portfolioId`, `ReportBean`.`uuidPortfolio` AS `uuidPortfolio`, `ReportBean`.`deviceName` AS `deviceName`, `ReportBean`.`images` AS `images`, `ReportBean`.`magnifierReports` AS `magnifierReports`, `ReportBean`.`magnifierCustomReports` AS `magnifierCustomReports`, `ReportBean`.`analysisReportAitagnameLinkGoods` AS `analysisReportAitagnameLinkGoods` FROM ReportBean  ORDER BY r_id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ReportBean _result;
      // Only the first row is copied, so ordering by r_id is what makes the result the
      // lowest-numbered report rather than an arbitrary one.
      if(_cursor.moveToFirst()) {
        _result = new ReportBean();
        final int _tmpR_id;
        _tmpR_id = _cursor.getInt(0);
        _result.setR_id(_tmpR_id);
        final String _tmpUuid;
        if (_cursor.isNull(1)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(1);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpM_id;
        if (_cursor.isNull(2)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(2);
        }
        _result.setM_id(_tmpM_id);
        final String _tmpId;
        if (_cursor.isNull(3)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(3);
        }
        _result.setId(_tmpId);
        final String _tmpCgid;
        if (_cursor.isNull(4)) {
          _tmpCgid = null;
        } else {
          _tmpCgid = _cursor.getString(4);
        }
        _result.setCgid(_tmpCgid);
        final String _tmpClientid;
        if (_cursor.isNull(5)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(5);
        }
        _result.setClientid(_tmpClientid);
        final String _tmpClientName;
        if (_cursor.isNull(6)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(6);
        }
        _result.setClientName(_tmpClientName);
        final String _tmpIposition;
        if (_cursor.isNull(7)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(7);
        }
        _result.setIposition(_tmpIposition);
        final String _tmpMoisture;
        if (_cursor.isNull(8)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getString(8);
        }
        _result.setMoisture(_tmpMoisture);
        final String _tmpLonlat;
        if (_cursor.isNull(9)) {
          _tmpLonlat = null;
        } else {
          _tmpLonlat = _cursor.getString(9);
        }
        _result.setLonlat(_tmpLonlat);
        final String _tmpCoordinateX;
        if (_cursor.isNull(10)) {
          _tmpCoordinateX = null;
        } else {
          _tmpCoordinateX = _cursor.getString(10);
        }
        _result.setCoordinateX(_tmpCoordinateX);
        final String _tmpCoordinateY;
        if (_cursor.isNull(11)) {
          _tmpCoordinateY = null;
        } else {
          _tmpCoordinateY = _cursor.getString(11);
        }
        _result.setCoordinateY(_tmpCoordinateY);
        final int _tmpChecktype;
        _tmpChecktype = _cursor.getInt(12);
        _result.setChecktype(_tmpChecktype);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(13);
        _result.setCreatetime(_tmpCreatetime);
        final String _tmpDeviceId;
        if (_cursor.isNull(14)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(14);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpPortfolioId;
        if (_cursor.isNull(15)) {
          _tmpPortfolioId = null;
        } else {
          _tmpPortfolioId = _cursor.getString(15);
        }
        _result.setPortfolioId(_tmpPortfolioId);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(16)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(16);
        }
        _result.setUuidPortfolio(_tmpUuidPortfolio);
        final String _tmpDeviceName;
        if (_cursor.isNull(17)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(17);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmp;
        if (_cursor.isNull(18)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(18);
        }
        // Position 18 is images in the SELECT above; if the column list changes, this index and
        // the next three must move with it.
        _result.setImages(__skinListConvert.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(19)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(19);
        }
        _result.setMagnifierReports(__systemProgrammeListConvert.stringToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(20)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(20);
        }
        _result.setMagnifierCustomReports(__customProgrammeListConvert.stringToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(21)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(21);
        }
        _result.setAnalysisReportAitagnameLinkGoods(__projectListConvert.stringToList(_tmp_3));
      } else {
        _result = null;
      }
      // The result is null for an empty table. Otherwise it is a fully filled bean whose list
      // properties come from the converters.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through one clientid's rows across every uuidPortfolio and checktype, highest r_id
  // first. Arguments bind by position: clientid at 1, limit as the offset at 2, and size as the
  // count at 3. For limit 0 and size 5, the five highest-r_id rows of that client come back.
  @Override
  public List<ReportBean> quireReport(final String clientid, final int limit, final int size) {
    final String _sql = "SELECT * FROM ReportBean WHERE clientid =?  ORDER BY r_id DESC LIMIT ?,?";
    // Three argument slots, one for each placeholder in _sql: clientid, offset and count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (clientid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientid);
    }
    _argIndex = 2;
    // Bound as the offset under SQLite's LIMIT offset,count form, so for pages of 5, page 3
    // counted from 0 uses limit 15.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions come from names because of SELECT *. This is the same lookup block as the
      // other clientless queries, so a schema rename has to keep these strings in step.
      final int _cursorIndexOfRId = CursorUtil.getColumnIndexOrThrow(_cursor, "r_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCgid = CursorUtil.getColumnIndexOrThrow(_cursor, "cgid");
      final int _cursorIndexOfClientid = CursorUtil.getColumnIndexOrThrow(_cursor, "clientid");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfIposition = CursorUtil.getColumnIndexOrThrow(_cursor, "iposition");
      final int _cursorIndexOfMoisture = CursorUtil.getColumnIndexOrThrow(_cursor, "moisture");
      final int _cursorIndexOfLonlat = CursorUtil.getColumnIndexOrThrow(_cursor, "lonlat");
      final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateX");
      final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateY");
      final int _cursorIndexOfChecktype = CursorUtil.getColumnIndexOrThrow(_cursor, "checktype");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
      final int _cursorIndexOfUuidPortfolio = CursorUtil.getColumnIndexOrThrow(_cursor, "uuidPortfolio");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfMagnifierReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierReports");
      final int _cursorIndexOfMagnifierCustomReports = CursorUtil.getColumnIndexOrThrow(_cursor, "magnifierCustomReports");
      final int _cursorIndexOfAnalysisReportAitagnameLinkGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisReportAitagnameLinkGoods");
      final List<ReportBean> _result = new ArrayList<ReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportBean _item;
        _item = new ReportBean();
        final int _tmpR_id;
        _tmpR_id = _cursor.getInt(_cursorIndexOfRId);
        _item.setR_id(_tmpR_id);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        _item.setM_id(_tmpM_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCgid;
        if (_cursor.isNull(_cursorIndexOfCgid)) {
          _tmpCgid = null;
        } else {
          _tmpCgid = _cursor.getString(_cursorIndexOfCgid);
        }
        _item.setCgid(_tmpCgid);
        final String _tmpClientid;
        if (_cursor.isNull(_cursorIndexOfClientid)) {
          _tmpClientid = null;
        } else {
          _tmpClientid = _cursor.getString(_cursorIndexOfClientid);
        }
        _item.setClientid(_tmpClientid);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _item.setClientName(_tmpClientName);
        final String _tmpIposition;
        if (_cursor.isNull(_cursorIndexOfIposition)) {
          _tmpIposition = null;
        } else {
          _tmpIposition = _cursor.getString(_cursorIndexOfIposition);
        }
        _item.setIposition(_tmpIposition);
        final String _tmpMoisture;
        if (_cursor.isNull(_cursorIndexOfMoisture)) {
          _tmpMoisture = null;
        } else {
          _tmpMoisture = _cursor.getString(_cursorIndexOfMoisture);
        }
        _item.setMoisture(_tmpMoisture);
        final String _tmpLonlat;
        if (_cursor.isNull(_cursorIndexOfLonlat)) {
          _tmpLonlat = null;
        } else {
          _tmpLonlat = _cursor.getString(_cursorIndexOfLonlat);
        }
        _item.setLonlat(_tmpLonlat);
        final String _tmpCoordinateX;
        if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
          _tmpCoordinateX = null;
        } else {
          _tmpCoordinateX = _cursor.getString(_cursorIndexOfCoordinateX);
        }
        _item.setCoordinateX(_tmpCoordinateX);
        final String _tmpCoordinateY;
        if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
          _tmpCoordinateY = null;
        } else {
          _tmpCoordinateY = _cursor.getString(_cursorIndexOfCoordinateY);
        }
        _item.setCoordinateY(_tmpCoordinateY);
        final int _tmpChecktype;
        _tmpChecktype = _cursor.getInt(_cursorIndexOfChecktype);
        _item.setChecktype(_tmpChecktype);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpPortfolioId;
        if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
          _tmpPortfolioId = null;
        } else {
          _tmpPortfolioId = _cursor.getString(_cursorIndexOfPortfolioId);
        }
        _item.setPortfolioId(_tmpPortfolioId);
        final String _tmpUuidPortfolio;
        if (_cursor.isNull(_cursorIndexOfUuidPortfolio)) {
          _tmpUuidPortfolio = null;
        } else {
          _tmpUuidPortfolio = _cursor.getString(_cursorIndexOfUuidPortfolio);
        }
        _item.setUuidPortfolio(_tmpUuidPortfolio);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImages);
        }
        // List columns decode through the shared converter fields, so every query method here
        // returns lists built by the same code path.
        _item.setImages(__skinListConvert.stringToList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMagnifierReports)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMagnifierReports);
        }
        _item.setMagnifierReports(__systemProgrammeListConvert.stringToList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMagnifierCustomReports)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMagnifierCustomReports);
        }
        _item.setMagnifierCustomReports(__customProgrammeListConvert.stringToList(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnalysisReportAitagnameLinkGoods)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnalysisReportAitagnameLinkGoods);
        }
        _item.setAnalysisReportAitagnameLinkGoods(__projectListConvert.stringToList(_tmp_3));
        _result.add(_item);
      }
      // A null clientid gives an empty list, because clientid = NULL matches nothing in SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because none of the four converters is supplied from outside; each one is created with
  // new as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
