/*
 * Lets Room store a list of ProgramSystemBean in one JSON text column and read it back through
 * Gson.
 */
package com.telnolix.water.dp.convert;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SystemProgrammeListConvert {
    @TypeConverter
    public String ListToString(List<ProgramSystemBean> list) {
        return GsonUtils.toJson(list);
    }


    @TypeConverter
    public List<ProgramSystemBean> stringToList(String data) {

        // The anonymous TypeToken keeps the element type, so Gson builds ProgramSystemBean objects
        // instead of generic maps.
        return GsonUtils.fromJson(data, new TypeToken<List<ProgramSystemBean>>() {
        }.getType());
    }
}
