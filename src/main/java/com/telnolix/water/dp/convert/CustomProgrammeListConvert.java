/*
 * Lets Room store a list of ProgramCustomBean in one JSON text column and read it back through
 * Gson.
 */
package com.telnolix.water.dp.convert;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CustomProgrammeListConvert {
    @TypeConverter
    public String ListToString(List<ProgramCustomBean> list) {
        return GsonUtils.toJson(list);
    }


    @TypeConverter
    public List<ProgramCustomBean> stringToList(String data) {

        // The anonymous TypeToken keeps the element type, so Gson builds ProgramCustomBean objects
        // instead of generic maps.
        return GsonUtils.fromJson(data, new TypeToken<List<ProgramCustomBean>>() {
        }.getType());
    }
}
