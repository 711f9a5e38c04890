// Stand-in for Android-PickerView (com.contrarywind), written for this app.
package com.contrarywind.interfaces;

/**
 * An item of an options picker that supplies its own text; other items show toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
