/*
 * Only linked lists are handled here; the library also has setNPicker for independent wheels and
 * setSelectOptions for a starting choice, neither present in this stub.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served here):
 * written from the app's callers. One, two or three linked wheels: the second lists the
 * sub-items of the first's choice, the third those of the second's. An item shows its
 * getPickerViewText() when it is an IPickerViewData, else its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items != null ? addWheel() : null;
        wheel3 = options2Items != null && options3Items != null ? addWheel() : null;
        setItems(wheel1, options1Items);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshSecond());
        if (wheel2 != null) wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshThird());
        refreshSecond();
    }

    private void refreshSecond() {
        if (wheel2 != null) setItems(wheel2, item(options2, wheel1.getValue()));
        refreshThird();
    }

    private void refreshThird() {
        if (wheel3 != null) setItems(wheel3, item(item(options3, wheel1.getValue()), wheel2.getValue()));
    }

    private static <E> List<E> item(List<List<E>> lists, int index) {
        List<E> list = lists != null && index < lists.size() ? lists.get(index) : null;
        return list != null ? list : Collections.emptyList();
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        setRange(wheel, 0, texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    @Override
    protected void returnData(View submitView) {
        if (mPickerOptions.optionsSelectListener == null || wheel1 == null) return;
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                wheel2 != null ? wheel2.getValue() : 0, wheel3 != null ? wheel3.getValue() : 0, submitView);
    }
}
