/*
 * Room entity, also Serializable, holding one report: client and device identifiers, a position,
 * coordinates, a moisture reading as text, a creation time, a portfolio uuid, and lists of
 * template projects, system and custom magnifier reports, and captured images. Two list getters
 * create an empty list on first read while the other list getters may return null, and getId maps
 * null to an empty string. The remaining accessors pass their field through unchanged. Java
 * serialization of an instance succeeds only if every element in its lists is itself Serializable.
 */
package com.telnolix.water.dp.entity;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity
public class ReportBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "r_id")
    private int r_id;
    private String clientid;
    private String cgid;
    private String id;
    //客户名称
    private String clientName;
    //位置id
    private String iposition;
    //维度
    private String coordinateX;
    //经度
    private String coordinateY;
    //水分率
    private String moisture;
    //时间
    private long createtime;
    //作品集目录uuid
    private String uuidPortfolio;
    private String m_id;
    private String uuid;
    private String portfolioId;
    private String deviceId;
    private String deviceName;
    /**
     * A separate combined coordinate string; no code here derives it from coordinateX and
     * coordinateY.
     */
    private String lonlat;
    private int checktype;
    //模板列表
    private List<ProjectBean> analysisReportAitagnameLinkGoods;
    private List<ProgramSystemBean> magnifierReports;
    private List<ProgramCustomBean> magnifierCustomReports;

    /**
     * Unlike two of the other lists, images is never initialised here, so getImages may return
     * null.
     */
    private ArrayList<TakeImg> images;

    /**
     * Creates and stores an empty ArrayList when the field is null, so callers can add to the
     * returned list and the additions stay in this report. A later setter call with null brings
     * the lazy creation back.
     */
    public List<ProjectBean> getAnalysisReportAitagnameLinkGoods() {
        if (analysisReportAitagnameLinkGoods == null)
            analysisReportAitagnameLinkGoods = new ArrayList<>();
        return analysisReportAitagnameLinkGoods;
    }

    public void setAnalysisReportAitagnameLinkGoods(List<ProjectBean> analysisReportAitagnameLinkGoods) {
        this.analysisReportAitagnameLinkGoods = analysisReportAitagnameLinkGoods;
    }

    /**
     * Follows the same lazy empty-list rule as getAnalysisReportAitagnameLinkGoods.
     */
    public List<ProgramCustomBean> getMagnifierCustomReports() {
        if (magnifierCustomReports == null) magnifierCustomReports = new ArrayList<>();
        return magnifierCustomReports;
    }

    public void setMagnifierCustomReports(List<ProgramCustomBean> magnifierCustomReports) {
        this.magnifierCustomReports = magnifierCustomReports;
    }

    public String getCgid() {
        return cgid;
    }

    public void setCgid(String cgid) {
        this.cgid = cgid;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getLonlat() {
        return lonlat;
    }

    public void setLonlat(String lonlat) {
        this.lonlat = lonlat;
    }

    public int getR_id() {
        return r_id;
    }

    public void setR_id(int r_id) {
        this.r_id = r_id;
    }

    public String getUuidPortfolio() {
        return uuidPortfolio;
    }

    public void setUuidPortfolio(String uuidPortfolio) {
        this.uuidPortfolio = uuidPortfolio;
    }

    public ArrayList<TakeImg> getImages() {
        return images;
    }

    public void setImages(ArrayList<TakeImg> images) {
        this.images = images;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * No lazy default here: returns null until setMagnifierReports is given a list.
     */
    public List<ProgramSystemBean> getMagnifierReports() {
        return magnifierReports;
    }

    public void setMagnifierReports(List<ProgramSystemBean> magnifierReports) {
        this.magnifierReports = magnifierReports;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    /**
     * The moisture reading and both coordinates are stored and returned as the strings that were
     * set; nothing here parses or validates them.
     */
    public String getMoisture() {
        return moisture;
    }

    public void setMoisture(String moisture) {
        this.moisture = moisture;
    }

    public String getCoordinateY() {
        return coordinateY;
    }

    public void setCoordinateY(String coordinateY) {
        this.coordinateY = coordinateY;
    }

    public String getCoordinateX() {
        return coordinateX;
    }

    public void setCoordinateX(String coordinateX) {
        this.coordinateX = coordinateX;
    }

    public String getIposition() {
        return iposition;
    }

    public void setIposition(String iposition) {
        this.iposition = iposition;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    /**
     * A null id and an empty id both read back as "", so callers cannot tell an unset id from an
     * empty one.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
