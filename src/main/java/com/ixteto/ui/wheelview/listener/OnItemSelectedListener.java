package com.ixteto.ui.wheelview.listener;

/**
 * Callback that receives the index of the item the wheel settles on.
 */
public interface OnItemSelectedListener {

    /**
     * Invoke when item selected.
     *
     * @param index the item position which be selected.
     */
    void onItemSelected(int index);
}
