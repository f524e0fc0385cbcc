/*
 * Lets Room store an ArrayList of TakeImg in one JSON text column and read it back through Gson.
 */
package com.telnolix.water.dp.convert;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SkinListConvert {
    @TypeConverter
    public String ListToString(ArrayList<TakeImg> list) {
        return GsonUtils.toJson(list);
    }


    @TypeConverter
    public ArrayList<TakeImg> stringToList(String data) {

        // The anonymous TypeToken keeps the ArrayList element type, so Gson builds TakeImg objects
        // instead of generic maps.
        return GsonUtils.fromJson(data, new TypeToken<ArrayList<TakeImg>>() {
        }.getType());
    }
}
