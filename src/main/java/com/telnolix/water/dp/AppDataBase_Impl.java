/*
 * Gives Room everything the AppDataBase declares: an open helper, an invalidation tracker, table
 * clearing, converter requirements and lazily created DAOs. createOpenHelper wraps a Delegate in
 * RoomOpenHelper. RoomOpenHelper calls createAllTables for a new file and runs the pre- and
 * post-migrate hooks around upgrades. On each open it stores the database, starts invalidation
 * tracking and then notifies callbacks. TABLES feeds dropping, clearing and the tracker, so a new
 * table must be added both there and in createAllTables.
 */
package com.telnolix.water.dp;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnolix.water.dp.dao.FileInfoDao;
import com.telnolix.water.dp.dao.FileInfoDao_Impl;
import com.telnolix.water.dp.dao.PhotoVideoDao;
import com.telnolix.water.dp.dao.PhotoVideoDao_Impl;
import com.telnolix.water.dp.dao.ReportDao;
import com.telnolix.water.dp.dao.ReportDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style implementation of AppDataBase, written in the shape Room's processor gives (Room.databaseBuilder
 * finds it by name): it creates the three tables of version 6 on a fresh install, hands migrations to Room,
 * and builds each DAO once. Columns follow the entities and the statements in the *_Impl DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {

    // Stored in room_master_table and passed to RoomOpenHelper as both the current and the legacy
    // hash. RoomOpenHelper compares it with the stored value on open, so changing it without a
    // migration stops existing databases from opening.
    private static final String IDENTITY_HASH = "water_report_v6";

    // Table names used by dropAllTables, clearAllTables and the invalidation tracker.
    private static final String[] TABLES = {"ReportBean", "PhotoVideo", "FileStorageInfo"};

    // volatile so the double-checked getters below hand other threads a fully built DAO.
    private volatile ReportDao reportDao;
    private volatile PhotoVideoDao photoVideoDao;
    private volatile FileInfoDao fileInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 6. RoomOpenHelper creates the tables for a new file and runs the
        // configured migrations when it finds an older version.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // NOT NULL columns such as createtime and checktype make SQLite reject any insert
                // that binds null to them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReportBean` (`r_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`clientid` TEXT, `cgid` TEXT, `id` TEXT, `clientName` TEXT, `iposition` TEXT, `coordinateX` TEXT, "
                        + "`coordinateY` TEXT, `moisture` TEXT, `createtime` INTEGER NOT NULL, `uuidPortfolio` TEXT, `m_id` TEXT, "
                        + "`uuid` TEXT, `portfolioId` TEXT, `deviceId` TEXT, `deviceName` TEXT, `lonlat` TEXT, "
                        + "`checktype` INTEGER NOT NULL, `analysisReportAitagnameLinkGoods` TEXT, `magnifierReports` TEXT, "
                        + "`magnifierCustomReports` TEXT, `images` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoVideo` (`p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`uuid` TEXT, `id` TEXT, `md5` TEXT, `clientid` TEXT, `url` TEXT, `localPath` TEXT, `imgurl` TEXT, "
                        + "`localImgPath` TEXT, `iposition` TEXT, `fileType` TEXT, `duration` TEXT, `createtime` INTEGER NOT NULL, "
                        + "`isLocal` INTEGER NOT NULL, `uuidPortfolio` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FileStorageInfo` (`f_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`uuid` TEXT, `cid` TEXT, `mid` TEXT, `fileName` TEXT, `netUrl` TEXT, `localPath` TEXT, "
                        + "`fileType` TEXT, `dateTime` INTEGER NOT NULL, `fileAction` TEXT, `deviceType` INTEGER NOT NULL)");
                // RoomOpenHelper reads the hash back from row 42 to decide whether the file
                // matches this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds instead of migrating, and createAllTables then
                // recreates the tables.
                for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                // mCallbacks can be null when the builder added no callbacks.
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) callback.onDestructiveMigration(db);
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) callback.onCreate(db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored first so RoomDatabase has it before the tracker and the
                // callbacks use the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) callback.onOpen(db);
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before any migration statements run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Returns valid without reading the tables, so the file's columns are not compared
                // with createAllTables on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The helper uses the configured file name, and RoomOpenHelper, as its callback, handles
        // creation, upgrades and the identity-hash check.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        // The factory given to the builder creates the underlying SQLite helper.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables; observers are matched by the names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All three deletes commit together. A failure partway through skips
            // setTransactionSuccessful, so all of them roll back.
            for (String table : TABLES) db.execSQL("DELETE FROM `" + table + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends. The checkpoint moves write-ahead log pages into the
            // main file, and VACUUM then compacts it. SQLite rejects VACUUM inside a transaction,
            // hence the inTransaction check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // Maps each DAO type to the converter classes its implementation declares, so Room can
        // check the builder supplied them.
        converters.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
        converters.put(PhotoVideoDao.class, PhotoVideoDao_Impl.getRequiredConverters());
        converters.put(FileInfoDao.class, FileInfoDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public ReportDao getReportDao() {
        // Double-checked locking: the unlocked read is the fast path, and the second check inside
        // the lock stops two threads from both building the DAO.
        if (reportDao == null) {
            synchronized (this) {
                if (reportDao == null) reportDao = new ReportDao_Impl(this);
            }
        }
        return reportDao;
    }

    @Override
    public PhotoVideoDao getPhotoVideoDao() {
        if (photoVideoDao == null) {
            synchronized (this) {
                if (photoVideoDao == null) photoVideoDao = new PhotoVideoDao_Impl(this);
            }
        }
        return photoVideoDao;
    }

    @Override
    public FileInfoDao getFileInfoDao() {
        if (fileInfoDao == null) {
            synchronized (this) {
                if (fileInfoDao == null) fileInfoDao = new FileInfoDao_Impl(this);
            }
        }
        return fileInfoDao;
    }
}
