/*
 * Lets Room store a list of ProjectBean in one JSON text column and read it back through Gson.
 */
package com.telnolix.water.dp.convert;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ProjectListConvert {
    @TypeConverter
    public String ListToString(List<ProjectBean> list) {
        return GsonUtils.toJson(list);
    }


    @TypeConverter
    public List<ProjectBean> stringToList(String data) {

        // The anonymous TypeToken keeps the element type, so Gson builds ProjectBean objects
        // instead of generic maps.
        return GsonUtils.fromJson(data, new TypeToken<List<ProjectBean>>() {
        }.getType());
    }
}
