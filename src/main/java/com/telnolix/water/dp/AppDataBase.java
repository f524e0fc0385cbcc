/*
 * Declares the Room database schema: three entity tables at version 6 and one DAO accessor per
 * table, which Room implements and DBInstance builds and holds.
 */
package com.telnolix.water.dp;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telnolix.water.dp.convert.CustomProgrammeListConvert;
import com.telnolix.water.dp.convert.ProjectListConvert;
import com.telnolix.water.dp.convert.SkinListConvert;
import com.telnolix.water.dp.convert.SystemProgrammeListConvert;
import com.telnolix.water.dp.dao.FileInfoDao;
import com.telnolix.water.dp.dao.PhotoVideoDao;
import com.telnolix.water.dp.dao.ReportDao;
import com.telnolix.water.dp.entity.FileStorageInfo;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.ReportBean;

/**
 * Registers the Gson list converters for the whole database, so any entity or DAO field of those
 * list types is stored as a JSON text column.
 */
@TypeConverters({SkinListConvert.class, ProjectListConvert.class, SystemProgrammeListConvert.class, CustomProgrammeListConvert.class})
@Database(entities = {ReportBean.class,PhotoVideo.class, FileStorageInfo.class}, version =6)
public abstract class AppDataBase extends RoomDatabase {

    public abstract ReportDao getReportDao();//main
    public abstract PhotoVideoDao getPhotoVideoDao();//附件
    public abstract FileInfoDao getFileInfoDao();//扫描到的需要传输的文件信息表单库
}
