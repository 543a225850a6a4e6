// Stands in for Android-PickerView 4.1 (com.contrarywind.interfaces.IPickerViewData): an item's text on a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
