/*
 * One node of an area tree used as a picker item: each node holds a list of child nodes of the
 * same type, and its picker label is its name.
 */
package com.telnolix.water.mvvm.model.entity;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * @Description : 地址三级联动实体类
 */
public class AreaBean implements IPickerViewData {
    /**
     * childs : [{"childs":[],"id":3000,"isdel":0,"level":2,"name":"北京","pinyin":"beijing","upid":0}]
     * id : 10101
     * isdel : 0
     * level : 3
     * name : 东城区
     * pinyin : dongchengqu
     * upid : 3000
     */

    private List<AreaBean> childs;
    /**
     * id, isdel and upid are longs, matching numbers like 10101 and 3000 in the sample above.
     */
    private long id;
    private long isdel;
    /**
     * level is stored as given; nothing here checks it against the node's depth in childs.
     */
    private int level;
    private String name;
    private String pinyin;
    private long upid;

    /**
     * Returns the list itself, which is null when unset and may be empty for a leaf.
     */
    public List<AreaBean> getChilds() {
        return childs;
    }

    public long getId() {
        return id;
    }

    public long getIsdel() {
        return isdel;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public long getUpid() {
        return upid;
    }

    public void setChilds(List<AreaBean> childs) {
        this.childs = childs;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsdel(long isdel) {
        this.isdel = isdel;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setUpid(long upid) {
        this.upid = upid;
    }


}
