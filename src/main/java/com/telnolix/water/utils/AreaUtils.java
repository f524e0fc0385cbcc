/*
 * Loads province, city and district data from a bundled JSON asset. The asset is chosen by the app
 * language and read fully into a string. Gson then parses it into a tree of AreaBean, and
 * parseData flattens that tree into three parallel lists inside an AddressBean. Each public method
 * returns null when the asset cannot be read.
 */
package com.telnolix.water.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.mvvm.model.entity.AddressBean;
import com.telnolix.water.mvvm.model.entity.AreaBean;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AreaUtils {
    private AreaUtils() {
    }

    /**
     * 获取省市区数据
     *
     * @return data
     */
    public static List<AreaBean> getAreaBeanList() {

        String json = getJsonString();
        // A null string from a failed read, or an empty asset, yields null instead of a parse
        // attempt.
        if (TextUtils.isEmpty(json)) return null;
        // The anonymous TypeToken subclass keeps the generic type List<AreaBean>, so Gson builds
        // AreaBean elements rather than generic maps.
        Type type = new TypeToken<List<AreaBean>>() {
        }.getType();
        return GsonUtils.fromJson(json, type);
    }


    private static String getJsonString() {
        try {
            InputStream input = DjmApplication.getAppContext().getAssets().open(DjmApplication.isChineseLanguage() ? "area_zh.json" : "area_en.json");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Copies the stream in 1024-byte chunks until read returns -1 at the end of the
            // stream.
            while ((len = input.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            input.close();
            baos.close();
            // Decodes the collected bytes with the platform default charset.
            return baos.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static AddressBean parseData() {
        List<AreaBean> list = getAreaBeanList();
        if (list == null) return null;
        ArrayList<AreaBean> firstList = new ArrayList<>();
        ArrayList<List<AreaBean>> secondList = new ArrayList<>();
        ArrayList<List<List<AreaBean>>> thirdList = new ArrayList<>();
        final int size = list.size();
        // For Chinese, index i in all three lists refers to the same province: firstList[i] is the
        // province, secondList[i] holds its cities, and thirdList[i][j] holds the districts of
        // city j. For example, a province with two cities of 3 and 4 districts gives secondList[i]
        // a size of 2 and thirdList[i] two lists of sizes 3 and 4.
        if (DjmApplication.isChineseLanguage()) {
            for (int i = 0; i < size; i++) {
                ArrayList<AreaBean> secondBeans = new ArrayList<>();
                ArrayList<List<AreaBean>> thirdBeans = new ArrayList<>();
                int size2 = list.get(i).getChilds().size();
                for (int j = 0; j < size2; j++) {
                    secondBeans.add(list.get(i).getChilds().get(j));
                    ArrayList<AreaBean> thirdBeansTemp = new ArrayList<>();
                    int size3 = list.get(i).getChilds().get(j).getChilds().size();
                    for (int k = 0; k < size3; k++) {
                        thirdBeansTemp.add(list.get(i).getChilds().get(j).getChilds().get(k));
                    }
                    thirdBeans.add(thirdBeansTemp);
                }
                firstList.add(list.get(i));
                secondList.add(secondBeans);
                thirdList.add(thirdBeans);
            }
        } else {
            // Otherwise only the children of the first top-level entry go into firstList, and the
            // other two lists stay empty; an empty parsed list makes get(0) throw.
            firstList.addAll(list.get(0).getChilds());
        }

        return new AddressBean(firstList, secondList, thirdList);
    }
}
