/*
 * Supplies plain TextViews for a list of strings to an AdapterView such as Gallery, styling one
 * selected position with the highlight colour and a larger size and all others in the normal
 * colour. setSelectedPos and setData both redraw every item. A null list counts as empty, item ids
 * are always 0 and not stable.
 */
package com.ixteto.common.widget.scrollerpicker;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixteto.common.R;

import java.util.List;

public class GalleryPickerAdapter extends BaseAdapter {

    private List<String> list;
    private final Context context;
    /**
     * Starts at 0, so the first item is highlighted until setSelectedPos is called.
     */
    private int selectedPos = 0;

    public GalleryPickerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A null list reports zero items, so an adapter built with null shows nothing.
     */
    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    public void setSelectedPos(int pos) {
        selectedPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Every item gets id 0, which is consistent with hasStableIds returning false.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new TextView gets its horizontal padding only once, at creation; reused views keep it and
     * only text, colour and size are reset on each call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = new TextView(context);
            int h = context.getResources().getDimensionPixelSize(R.dimen.common_30dp);
            textView.setPadding(h, 0, h, 0);
        }else {
            textView = (TextView) convertView;
        }
        textView.setText(list.get(position));
        if (selectedPos == position) {
            textView.setTextColor(context.getColor(R.color.common_color_FEE15D));
            // Size is set on both branches because a reused view may have been styled as selected.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.common_text_size_sp_18));
        } else {
            textView.setTextColor(context.getColor(R.color.common_color_ff));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.common_text_size_sp_16));
        }
        return textView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
