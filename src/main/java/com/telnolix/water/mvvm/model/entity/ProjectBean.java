/*
 * Describes one project item, an instrument or a product entry, with its name, kind, position,
 * timestamp and an action field that marks how it changed. @Ignore tells Room to skip the action
 * field and the full constructor. Room therefore builds instances through the no-arg constructor
 * and does not store the action.
 */
package com.telnolix.water.mvvm.model.entity;

import androidx.room.Ignore;

import java.io.Serializable;

public class ProjectBean implements Serializable {
    /**
     * Values for goodstype, matching the two kinds listed beside that field.
     */
    public static final int YQ = 1;
    public static final int CP = 2;


    /**
     * Values for action. The default -1 matches none of them, so a new bean records no change.
     */
    public static final int DELETE = 1;
    public static final int UPDATE = 2;
    public static final int ADD    = 3;

    private long crateTime;
    private String id;
    private String magnifierCgid;
    private String goodsname;   //名
    private int    goodstype;   //类别  1:仪器 2:产品
    private int    index;

    private int    type = 0;         //标签
    @Ignore
    private int    action = -1;      //动作类型

    public ProjectBean(){}

    @Ignore
    public ProjectBean(String id, String name, int goodstype, int index, int action, long crateTime) {
        this.id = id;
        this.goodsname = name;
        this.goodstype = goodstype;
        this.action = action;
        this.index = index;
        this.crateTime = crateTime;
    }

    public int getAction() {
        return action;
    }

    public long getCrateTime() {
        return crateTime;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public int getGoodstype() {
        return goodstype;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getMagnifierCgid() {
        return magnifierCgid;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCrateTime(long crateTime) {
        this.crateTime = crateTime;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setGoodstype(int goodstype) {
        this.goodstype = goodstype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMagnifierCgid(String magnifierCgid) {
        this.magnifierCgid = magnifierCgid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
