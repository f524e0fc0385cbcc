/*
 * Describes one system tag result: its image, stored both as a remote URL and as a local path,
 * plus a tag name, text and numeric tag values. getPath decides which image source to use; the
 * other accessors are plain. It is Serializable and appears in TempImgInfo's aiList.
 */
package com.telnolix.water.mvvm.model.entity;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;

public class ProgramSystemBean implements Serializable {

    private String aiImageUrl;     //图片路径
    private String locapath;
    private String areportLinkAitagnameId;
    private String tagname;               //标签名称
    private String dermalogicatext;
    /**
     * The four doubles default to 0.0, and no range is enforced on them here.
     */
    private double tagNum;

    private double tagValue;
    private double initValueOne;
    private double initValueTwo;
    private String tagFlag;

    public ProgramSystemBean() {
    }

    /**
     * Prefers the local path when FileUtils.isFileExists accepts it, otherwise falls back to aiImageUrl, which
     * may itself be null.
     */
    public String getPath() {
        // A local path that no longer points to a file falls back to the URL. Deleting the local
        // copy therefore switches this bean to the remote source without any change to its fields.
        if(FileUtils.isFileExists(locapath)){
            return locapath;
        }
        return aiImageUrl;
    }

    /**
     * Sets only the two image sources. The tag fields keep their defaults: null strings and 0.0
     * numbers.
     */
    public ProgramSystemBean(String imgurl,String locapath){
        this.aiImageUrl = imgurl;
        this.locapath = locapath;
    }


    public String getAiImageUrl() {
        return aiImageUrl;
    }

    public String getAreportLinkAitagnameId() {
        return areportLinkAitagnameId;
    }

    public String getDermalogicatext() {
        return dermalogicatext;
    }

    public double getInitValueOne() {
        return initValueOne;
    }

    public double getInitValueTwo() {
        return initValueTwo;
    }

    public String getLocapath() {
        return locapath;
    }

    public String getTagFlag() {
        return tagFlag;
    }

    public double getTagNum() {
        return tagNum;
    }

    public double getTagValue() {
        return tagValue;
    }

    public String getTagname() {
        return tagname;
    }

    public void setAiImageUrl(String aiImageUrl) {
        this.aiImageUrl = aiImageUrl;
    }

    public void setAreportLinkAitagnameId(String areportLinkAitagnameId) {
        this.areportLinkAitagnameId = areportLinkAitagnameId;
    }

    public void setDermalogicatext(String dermalogicatext) {
        this.dermalogicatext = dermalogicatext;
    }

    public void setInitValueOne(double initValueOne) {
        this.initValueOne = initValueOne;
    }

    public void setInitValueTwo(double initValueTwo) {
        this.initValueTwo = initValueTwo;
    }

    public void setLocapath(String locapath) {
        this.locapath = locapath;
    }

    public void setTagFlag(String tagFlag) {
        this.tagFlag = tagFlag;
    }

    public void setTagNum(double tagNum) {
        this.tagNum = tagNum;
    }

    public void setTagValue(double tagValue) {
        this.tagValue = tagValue;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }
}
