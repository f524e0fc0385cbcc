/*
 * Declares Room operations on the PhotoVideo table: inserts that replace on primary key, deletes
 * by entity or by uuid, and lookups by client, file type or uuid.
 */
package com.telnolix.water.dp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telnolix.water.dp.entity.PhotoVideo;

import java.util.List;

@Dao
public interface PhotoVideoDao {

    @Insert(onConflict =   OnConflictStrategy.REPLACE)
    void insertList(List<PhotoVideo> PhotoVideoList);

    @Insert(onConflict =   OnConflictStrategy.REPLACE)
    void insertSingle(PhotoVideo photoVideo);

    @Delete
    void delete(PhotoVideo photoVideo);

    @Query("SELECT * FROM PhotoVideo WHERE clientid= :clientid and  fileType =:fileType ORDER BY createtime")
    List<PhotoVideo>  quire(String clientid, String fileType);


    /**
     * Removes every row with this uuid; the table definition does not make uuid unique, so more
     * than one row can go.
     */
    @Query("DELETE FROM PhotoVideo WHERE uuid = :uuid")
    void delete(String uuid);


    @Query("SELECT * FROM PhotoVideo WHERE fileType =:fileType ORDER BY createtime")
    List<PhotoVideo>  quireAllType(String fileType);

    @Query("SELECT * FROM PhotoVideo  ORDER BY p_id")
    List<PhotoVideo>  quireAll();

    /**
     * Room returns null when no row matches and takes the first row when several match.
     */
    @Query("SELECT * FROM PhotoVideo  WHERE uuid =:uuid")
    PhotoVideo quireUUID(String uuid);

}
