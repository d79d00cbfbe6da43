/*
 * Shows a list of value/unit string pairs as items in a horizontal RecyclerView and restyles each
 * item by how far it sits from the selected one. onBindViewHolder fills the two text fields and
 * forwards item clicks by position to an optional listener. onViewSelected, from the
 * AutoLocateHorizontalView interface, takes an offset number: 0 gets the highlight colour and
 * large sizes, 1 or -1 gets white at the same sizes, and any other offset gets smaller sizes plus
 * a white-to-transparent gradient whose direction follows the offset's sign.
 * setTextViewSelectStatus and setTextViewUnSelectStatus clear any gradient so a restyled view does
 * not keep it.
 */
package com.ixteto.common.widget.scrollerpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.common.R;

import java.util.List;

public class CapacityPickerAdapter extends RecyclerView.Adapter<CapacityPickerAdapter.ViewHolder> implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    /**
     * Holds the value TextView and the unit TextView, which is hidden when an item has no unit.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mCapacity;
        TextView unit;

        ViewHolder(View itemView) {
            super(itemView);
            mCapacity = itemView.findViewById(R.id.tv_capacity);
            unit = itemView.findViewById(R.id.unit);
        }
    }

    private List<Pair<String, String>> list;

    private final Context context;

    /**
     * Overwritten by every onCreateViewHolder call, so getItemView returns only the most recently
     * inflated item view, or null before the first one.
     */
    private View view;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CapacityPickerAdapter(Context context, List<Pair<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public CapacityPickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.common_layout_capacity_item, parent, false);
        return new CapacityPickerAdapter.ViewHolder(view);
    }

    /**
     * TextUtils.isEmpty treats both a null and an empty unit as missing, so the unit view is
     * hidden for either; visibility is set on both branches because holders are recycled.
     */
    @Override
    public void onBindViewHolder(@NonNull CapacityPickerAdapter.ViewHolder holder, final int position) {
        holder.mCapacity.setText(list.get(position).first);
        if (TextUtils.isEmpty(list.get(position).second)) {
            holder.unit.setVisibility(View.GONE);
        } else {
            holder.unit.setVisibility(View.VISIBLE);
            holder.unit.setText(list.get(position).second);
        }
        // The click lambda captures the position passed to this bind call, and that position is
        // what the listener receives.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public View getItemView() {
        return view;
    }

    /**
     * Offsets are handled in three bands, for example 0 selected, -1 or 1 plain white, and -2 or 3
     * faded; selectedView must be this adapter's ViewHolder or the cast throws.
     */
    @Override
    public void onViewSelected(int number, int parentRight, @NonNull RecyclerView.ViewHolder selectedView, int pos) {

        if (number == 0) {
            ViewHolder viewHolder = (ViewHolder) selectedView;
            setTextViewSelectStatus(viewHolder.mCapacity, context.getResources().getDimensionPixelSize(R.dimen.common_text_size_sp_17));
            setTextViewSelectStatus(viewHolder.unit, context.getResources().getDimensionPixelSize(R.dimen.common_text_size_sp_13));
        } else if (number == 1 || number == -1) {
            ViewHolder viewHolder = (ViewHolder) selectedView;
            setTextViewUnSelectStatus(viewHolder.mCapacity, context.getResources().getDimensionPixelSize(R.dimen.common_text_size_sp_17));
            setTextViewUnSelectStatus(viewHolder.unit, context.getResources().getDimensionPixelSize(R.dimen.common_text_size_sp_13));
        } else {
            ViewHolder viewHolder = (ViewHolder) selectedView;
            viewHolder.mCapacity.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.common_text_size_sp_16));
            // number < 0 picks the reversed gradient, so -2 fades in from transparent while 2
            // fades out to transparent.
            setGradientColor(viewHolder.mCapacity, number < 0);
            viewHolder.unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.common_text_size_sp_12));
            setGradientColor(viewHolder.unit, number < 0);
        }
    }

    /**
     * Clearing the shader matters because a recycled view may still carry a gradient from an
     * earlier far-offset restyle, which would override the solid colour.
     */
    private void setTextViewSelectStatus(TextView textView, float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setTextColor(context.getColor(R.color.common_color_FEE15D));
        textView.getPaint().setShader(null);
    }

    private void setTextViewUnSelectStatus(TextView textView, float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setTextColor(context.getColor(R.color.common_color_white));
        textView.getPaint().setShader(null);
    }

    /**
     * Replaces the list reference and redraws every item, since no finer change notice is given.
     */
    public void setData(List<Pair<String, String>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * isSelect true means transparent at x=0 to white at the end; false means white to
     * transparent.
     */
    private void setGradientColor(TextView textView, boolean isSelect) {
        int start = Color.WHITE;
        int end = Color.TRANSPARENT;
        if (isSelect) {
            start = Color.TRANSPARENT;
            end = Color.WHITE;
        }
        // The gradient spans text size times character count, for example 40 px text "128" gives
        // 120 px; CLAMP keeps the end colour past that width.
        LinearGradient linearGradient = new LinearGradient(
                0,
                0,
                textView.getPaint().getTextSize() * textView.getText().length(),
                0,
                start,
                end,
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        // Setting a shader on the Paint changes no view property, so the view is invalidated to
        // redraw with it.
        textView.invalidate();
    }
}
