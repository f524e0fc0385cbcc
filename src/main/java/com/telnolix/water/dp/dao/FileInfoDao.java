/*
 * Declares Room operations on FileStorageInfo rows: batch and single inserts, deletes by entity or
 * by id, and lookups filtered by fileAction and deviceType, all ordered by f_id.
 */
package com.telnolix.water.dp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telnolix.water.dp.entity.FileStorageInfo;

import java.util.List;

@Dao
public interface FileInfoDao {
    /**
     * REPLACE deletes any existing row with the same f_id before inserting, so reinserting a
     * record overwrites it.
     */
    @Insert(onConflict =   OnConflictStrategy.REPLACE)
    void insertList(List<FileStorageInfo> fileList);

    @Insert(onConflict =   OnConflictStrategy.REPLACE)
    void insert(FileStorageInfo... fileRecord);

    @Delete
    void delete(FileStorageInfo fileRecord);

    /**
     * A null fileAction matches no row, since SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM FileStorageInfo WHERE fileAction =:fileAction ORDER BY f_id")
    List<FileStorageInfo>  quire(String fileAction);

    @Query("DELETE FROM FileStorageInfo WHERE f_id = :f_id")
    void delete(int f_id);

    @Query("SELECT * FROM FileStorageInfo  ORDER BY f_id")
    List<FileStorageInfo>  quireAll();

    //查询头皮或者足跟
    @Query("SELECT * FROM FileStorageInfo WHERE fileAction =:fileAction and deviceType =:deviceType  ORDER BY f_id")
    List<FileStorageInfo>  quireScalp(String fileAction,int deviceType);

}
