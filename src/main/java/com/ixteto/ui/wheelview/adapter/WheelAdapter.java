/*
 * Supplies a wheel with its item count, the item at an index, and an item's index.
 */
package com.ixteto.ui.wheelview.adapter;

public interface WheelAdapter<T> {

  int getItemsCount();

  T getItem(int index);

  int indexOf(T o);
}
