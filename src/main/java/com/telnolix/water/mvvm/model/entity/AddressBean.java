/*
 * Holds the three option levels of a cascading area picker, nested one list deeper per level; the
 * constructor stores the given lists as they are.
 */
package com.telnolix.water.mvvm.model.entity;

import java.util.List;

/**
 * @Description : 城市地址三级联动实体类
 */
public class AddressBean {
    List<AreaBean> options1Items;
    List<List<AreaBean>> options2Items;
    List<List<List<AreaBean>>> options3Items;

    public AddressBean(List<AreaBean> options1Items, List<List<AreaBean>> options2Items, List<List<List<AreaBean>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public List<AreaBean> getOptions1Items() {
        return options1Items;
    }

    public List<List<AreaBean>> getOptions2Items() {
        return options2Items;
    }

    public List<List<List<AreaBean>>> getOptions3Items() {
        return options3Items;
    }
}
