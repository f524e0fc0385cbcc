/*
 * Holds one Room database for the whole process. The first call to getInstance initializes Holder,
 * which constructs the single DBInstance. Its constructor builds the database and stores it in a
 * static field that getAppDataBase returns. The migration objects are instance fields passed to
 * the builder, so an existing file at version 1, 3, 4 or 5 is upgraded step by step to version 6
 * rather than dropped.
 */
package com.telnolix.water.dp;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telnolix.water.DjmApplication;

public class DBInstance {
    /**
     * Written once by the constructor; volatile makes the reference visible to threads that read
     * this public field directly rather than through getInstance.
     */
    public volatile static AppDataBase appDataBase;

    private AppDataBase initRoom() {
        // The file name selects the on-disk database, so changing it starts from an empty one.
        // Migrations are tried first; for any start version they cannot chain to 6, such as 2,
        // Room drops and recreates all tables and the stored rows are lost.
        return Room.databaseBuilder(DjmApplication.getAppContext(), AppDataBase.class, "water_report")
                .fallbackToDestructiveMigration()
                .addMigrations(migration1_3, migration3_4, migration4_5, migration5_6)//版本更新
                .build();
    }

    /**
     * Runs once, from Holder. Java assigns the migration fields before this body runs, so initRoom
     * sees them set even though they are declared further down.
     */
    private DBInstance() {
        //Room数据库
        appDataBase = initRoom();
    }

    public static DBInstance getInstance() {
        return Holder.getInstance();
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class on first use, once and
     * thread-safely, so getInstance needs no locking.
     */
    private static class Holder {
        private final static DBInstance INSTANCE = new DBInstance();

        static DBInstance getInstance() {
            return INSTANCE;
        }
    }

    public AppDataBase getAppDataBase() {
        return appDataBase;
    }

    /**
     * 用于版本升级，（1-3）的写法
     */
    private final Migration migration1_3 = new Migration(1, 3) {
        // Rebuilds ReportBean by create, copy, drop, rename, so the table gets the new column set
        // while keeping its rows; only columns listed in both INSERT and SELECT carry over. The
        // drop must follow the copy, and the rename must follow the drop, since it needs the name
        // free. It then creates the two tables that are new at version 3.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //创建新表
            database.execSQL("CREATE TABLE ReportBean_new (r_id INTEGER PRIMARY KEY NOT NULL,checktype INTEGER,createtime LONG,uuid TEXT ,m_id TEXT,id TEXT,cgid TEXT,clientid TEXT,clientName TEXT ,iposition TEXT ," +
                    "moisture TEXT ,lonlat TEXT ,coordinateX TEXT,coordinateY TEXT)");
            //把表里的数据插入新表
            database.execSQL("INSERT INTO ReportBean_new (r_id,checktype, createtime,uuid,m_id,id,cgid,clientid,clientName,iposition,moisture,lonlat,coordinateX,coordinateY) SELECT r_id, checktype, createtime,uuid,m_id,id,cgid,clientid,clientName,iposition,moisture,lonlat,coordinateX,coordinateY FROM ReportBean");
            //删除旧表
            database.execSQL(" DROP TABLE ReportBean ");
            //将新表的名字更改
            database.execSQL(" ALTER  TABLE ReportBean_new  RENAME to ReportBean");

            //创建PhotoVideo表
            database.execSQL("CREATE TABLE PhotoVideo (p_id INTEGER PRIMARY KEY NOT NULL,uuid TEXT," +
                    "id TEXT," +
                    "clientid TEXT," +
                    "url TEXT," +
                    "imgurl TEXT," +
                    "localPath TEXT," +
                    "md5 TEXT," +
                    "iposition TEXT," +
                    "createtime LONG," +
                    "fileType TEXT," +
                    "isLocal INTEGER)");

            //创建FileStorageInfo表
            database.execSQL("CREATE TABLE FileStorageInfo (f_id INTEGER PRIMARY KEY NOT NULL," +
                    "deviceType INTEGER," +
                    "dateTime LONG," +
                    "mid TEXT," +
                    "cid TEXT," +
                    "url TEXT," +
                    "uuid TEXT," +
                    "fileName TEXT," +
                    "fileType TEXT," +
                    "fileAction TEXT," +
                    "localPath TEXT," +
                    "netUrl TEXT)");
        }
    };

    /**
     * Adds three nullable text columns; existing rows get NULL in each.
     */
    private final Migration migration3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ReportBean ADD COLUMN portfolioId TEXT");
            database.execSQL("ALTER TABLE ReportBean ADD COLUMN uuidPortfolio TEXT");
            database.execSQL("ALTER TABLE ReportBean ADD COLUMN deviceId TEXT");
        }
    };

    /**
     * A version 3 database runs migration3_4 and then this one, because Room chains the steps in
     * order.
     */
    private final Migration migration4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE ReportBean ADD COLUMN deviceName TEXT");

        }
    };
    /**
     * Adds uuidPortfolio to PhotoVideo, the only change made to that table after version 3.
     */
    private final Migration migration5_6 = new Migration(5,6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PhotoVideo ADD COLUMN uuidPortfolio TEXT");

        }
    };

}
