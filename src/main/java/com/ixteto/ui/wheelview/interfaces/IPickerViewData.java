/*
 * Gives the text that a picker shows for one of its items.
 */
package com.ixteto.ui.wheelview.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
