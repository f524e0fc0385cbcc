/*
 * Declares Room queries over the ReportBean table. Inserts replace on conflict, updates report how
 * many rows changed, and deletes work by entity, by uuid, or by uuidPortfolio with or without
 * checktype. Reads return everything, one row by uuid, or pages filtered by clientid or by
 * uuidPortfolio with checktype.
 */
package com.telnolix.water.dp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telnolix.water.dp.entity.ReportBean;

import java.util.List;

@Dao
public interface ReportDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReportBean... report);

    @Update
    int update(ReportBean... report);

    @Delete
    void delete(ReportBean... report);


    @Query("DELETE FROM ReportBean WHERE uuid = :uuid")
    void delete(String uuid);

    /**
     * A single ReportBean is returned here, so only the first row (lowest r_id) is used.
     */
    @Query("SELECT * FROM ReportBean  ORDER BY r_id ")
    ReportBean quireReport();

    /**
     * LIMIT :limit,:size treats limit as an offset and size as a row count, newest r_id first. For
     * example, limit 20 and size 10 return the 21st to 30th rows.
     */
    @Query("SELECT * FROM ReportBean WHERE clientid =:clientid  ORDER BY r_id DESC LIMIT :limit,:size")
    List<ReportBean> quireReport(String clientid, int limit, int size);

    @Query("SELECT * FROM ReportBean ORDER BY r_id ")
    List<ReportBean> quireAll();


    @Query("SELECT * FROM ReportBean WHERE uuid= :uuid ")
    ReportBean quireReport(String uuid);

  /***========================================文件模块=========================================
   */
  @Query("SELECT * FROM ReportBean WHERE uuidPortfolio =:uuidPortfolio  and checktype =:checktype  ORDER BY r_id ")
  List<ReportBean> quireFileUuid(String uuidPortfolio, int checktype);

  /**
   * Paged like the clientid query: limit is the number of rows skipped, and size is the page
   * length.
   */
  @Query("SELECT * FROM ReportBean WHERE uuidPortfolio =:uuidPortfolio  and checktype =:checktype  ORDER BY r_id DESC LIMIT :limit,:size")
  List<ReportBean> quireFileUuidPage(String uuidPortfolio, int checktype, int limit, int size);

  @Query("DELETE FROM ReportBean WHERE uuidPortfolio = :uuidPortfolio and checktype =:checktype")
  void deleteReportUuidCheckType(String uuidPortfolio,int checktype);

  @Query("DELETE FROM ReportBean WHERE uuidPortfolio = :uuidPortfolio ")
  void deleteReportUuidAll(String uuidPortfolio);


}
