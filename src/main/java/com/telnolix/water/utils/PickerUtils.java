/*
 * Builds Android-PickerView pickers that share black divider and selected-text colors and
 * localized cancel and confirm labels, and returns them unshown so the caller decides when to
 * display them. showTime makes a date picker whose listener is adapted by MyTimePickerListener,
 * which turns the chosen Date into a string through DateUtil. showTimeOptions makes a one- or
 * three-level area picker, and MyOnOptionsListener maps the wheel indices back into AreaBean lists
 * held by the listener. Those lists must be the same ones passed to showTimeOptions, or the
 * indices resolve against the wrong entries.
 */
package com.telnolix.water.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dj.water.R;
import com.telnolix.water.mvvm.model.entity.AllRecord;
import com.telnolix.water.mvvm.model.entity.AreaBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerUtils {
    public static TimePickerView showTime(Context context, String data, MyTimePickerListener pickerListener) {
        // 时间选择器
        //选中的时间
        Calendar selectedDate = Calendar.getInstance();
        // The preset selection is read as epoch milliseconds in text form; null or empty keeps the
        // current time, and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(data)) {
            selectedDate.setTimeInMillis(Long.parseLong(data));
        }

        // The upper bound is the moment of the call, so no future date can be picked.
        final Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1966, 0, 1) is 1 January 1966, the earliest
        // selectable date.
        startDate.set(1966, 0, 1);
        TimePickerView timePickerView = new TimePickerBuilder(
                context, pickerListener
        )
                .setDate(selectedDate)
                .setRangDate(startDate, currentDate)
                .setTitleText("")
                .setCancelText(getString(R.string.text_cancel))
                .setSubmitText(getString(R.string.text_define))
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).build();
        return timePickerView;
    }

    public static com.bigkoo.pickerview.view.OptionsPickerView<AreaBean> showTimeOptions(Context context, List<AreaBean> province, List<List<AreaBean>> cities, List<List<List<AreaBean>>> districts, MyOnOptionsListener listener) {
        //条件选择器
        com.bigkoo.pickerview.view.OptionsPickerView<AreaBean> pvOptions = new OptionsPickerBuilder(context, listener)
                .setTitleText("")//设置标题

                .setCancelText(getString(R.string.text_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.text_define))//确认按钮文字
                .setDividerColor(Color.BLACK)//分割线颜色
                .setTextColorCenter(Color.BLACK)//选中项文字颜色
                .build();
        // If either lower level is null or empty, only provinces are shown; MyOnOptionsListener
        // then keeps its default city and district values as long as its own lists are empty too.
        if (cities == null || cities.size() == 0 || districts == null || districts.size() == 0) {
            pvOptions.setPicker(province);//一级选择器
        } else {
            pvOptions.setPicker(province, cities, districts);//三级选择器
        }
        return pvOptions;
    }


    public static com.bigkoo.pickerview.view.OptionsPickerView showTimeReport(Context context, List<?> data, List<List<AllRecord.FileReport>> fileNames, OnOptionsSelectListener listener) {
        //条件选择器
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new OptionsPickerBuilder(context, listener)
                .setTitleText(getString(R.string.text_one_compared))//设置标题
                .setCancelText(getString(R.string.text_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.text_define))//确认按钮文字
                .setDividerColor(Color.BLACK)//分割线颜色
                .setTextColorCenter(Color.BLACK)//选中项文字颜色
                .setTitleSize(14)
                .setSubCalSize(14)//确定和取消文字大小
                .setContentTextSize(14)//滚轮文字大小
                .build();
        // Two-level picker: data fills the first wheel and fileNames.get(i) fills the second wheel
        // for first-wheel item i, so both lists must be index-aligned.
        pvOptions.setPicker(data, fileNames);//二级选择器
        return pvOptions;
    }

    /**
     * Subclasses implement onTime and receive the picked date already formatted by
     * DateUtil.date2String.
     */
    public static abstract class MyTimePickerListener implements OnTimeSelectListener {

        public abstract void onTime(String data);

        @Override
        public void onTimeSelect(Date date, View v) {
            String s = DateUtil.date2String(date);
            onTime(s);
        }
    }


    /**
     * Keeps the three area lists so that the raw wheel indices the library reports can be turned
     * back into AreaBean names and ids before optionsSelect is called.
     */
    public static abstract class MyOnOptionsListener implements OnOptionsSelectListener {


        private final List<AreaBean> mOptions1;
        private final List<List<AreaBean>> mOptions2;
        private final List<List<List<AreaBean>>> mOptions3;

        public MyOnOptionsListener(List<AreaBean> options1,
                                   List<List<AreaBean>> options2,List<List<List<AreaBean>>> options3){
            mOptions1=options1;
            mOptions2=options2;
            mOptions3=options3;
        }
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // options1 must be a valid index into the province list, otherwise get throws
            // IndexOutOfBoundsException.
            AreaBean bean1 = mOptions1.get(options1);
            long oneId = bean1.getId();
            String one = bean1.getName();
            long option2Id=0;
            // Defaults are used when there is no city level: id 0 and an empty name.
            String option2Name = "";
            // The city row is looked up only when the city lists are present and the province's
            // own sub-list is non-empty.
            if (mOptions2 != null && mOptions2.size() != 0) {
                List<AreaBean> bean2s = mOptions2.get(options1);
                if (bean2s != null && bean2s.size() !=0) {
                    AreaBean bean2 = bean2s.get(option2);
                    if (bean2!=null) {
                        option2Id = bean2.getId();
                        option2Name = bean2.getName();
                    }
                }
            }


            long option3Id=0;
            // The district default name is a single space, not empty, so a province-only pick
            // still ends with a space in the joined name.
            String option3Name = " ";
            if (mOptions3 != null && mOptions3.size() != 0) {
                // The inner lists are not null-checked here, so mOptions3 must contain a city list
                // for options1 and a district list for option2.
                List<AreaBean> bean3s = mOptions3.get(options1).get(option2);

                if (bean3s != null && bean3s.size() != 0) {
                    AreaBean bean3 = bean3s.get(options3);

                    if (bean3!=null){
                        option3Id = bean3.getId();
                        option3Name = bean3.getName();
              }
                }
            }

            // The three names are joined with no separator; for example "A" + "B" + "C" gives
            // "ABC", and a province-only "A" gives "A ".
            String countryAreaCode = String.format("%s%s%s", one, option2Name, option3Name);
            optionsSelect(countryAreaCode,oneId,option2Id,option3Id);
        }

        public abstract void optionsSelect(String countryAreaCode,long provideId,long cityId,long areaId);
    }

    /**
     * Every label in this class is resolved through ResUtils.getString.
     */
    private static String getString(int strId) {
        return ResUtils.getString(strId);
    }


}
