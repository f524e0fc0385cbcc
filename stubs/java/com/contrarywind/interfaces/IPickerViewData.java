package com.contrarywind.interfaces;

/**
 * Stand-in for wheelview's IPickerViewData (com.contrarywind, not served here): written from
 * the app's callers. An item that gives its own text in a picker wheel.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
