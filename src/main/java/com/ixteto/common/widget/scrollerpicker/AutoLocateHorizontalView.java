/*
 * Turns a horizontal RecyclerView into a centre-selection picker. Side padding equal to half the
 * free width lets the first and last items reach the centre slot. When scrolling settles, the view
 * rounds the scroll offset to the nearest item, scrolls the rest of the way and selects that item.
 * select tells the adapter (when it implements IAutoLocateHorizontalView) and the listener.
 * setInitPos has to be called before setAdapter, since setAdapter posts a move to initPos.
 */
package com.ixteto.common.widget.scrollerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that shows itemCount items across its width and keeps one in the middle as the
 * selection: when scrolling stops it snaps the nearest item to the centre, tells the adapter
 * (IAutoLocateHorizontalView) which holder is selected and the listener its position.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    /** Told the new selected position after each snap. */
    public interface OnSelectedPositionChangedListener {
        /**
         * Called only when the position differs from the previous selection, not when the same
         * item is snapped again.
         */
        void selectedPositionChanged(int pos);
    }

    /** Implemented by adapters of this view. */
    public interface IAutoLocateHorizontalView {
        View getItemView();

        /**
         * number is the view's itemCount, and parentRight is this view's right edge in its
         * parent's coordinates.
         */
        void onViewSelected(int number, int parentRight, @NonNull RecyclerView.ViewHolder selectedView, int pos);
    }

    /**
     * setItemCount keeps this at least 1, which keeps the divisions in itemWidth and the padding
     * code from dividing by zero.
     */
    private int itemCount = 5;
    private int initPos;
    private int selectPos;
    private boolean hasAdapter;
    private OnSelectedPositionChangedListener listener;

    public AutoLocateHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Without this, items would be clipped inside the side padding, and the first and last
        // positions would leave blank space at the centre.
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The smoothScrollBy in snapToCentre ends in another idle state, so this runs a
                // second time with dx 0 and reselects the same position, which does not notify the
                // listener again.
                if (newState == SCROLL_STATE_IDLE) {
                    snapToCentre();
                }
            }
        });
    }

    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
        int w = getWidth();
        // For example, width 1000 and 5 items give side (1000 - 200) / 2 = 400, so item 0 spans
        // 400 to 600 at offset 0. If the width is still 0, side is 0 until onSizeChanged corrects
        // it.
        int side = (w - w / this.itemCount) / 2;
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        requestLayout();
    }

    public void setInitPos(int initPos) {
        this.initPos = initPos;
        this.selectPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    public boolean isHasAdapter() {
        return hasAdapter;
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        hasAdapter = adapter != null;
        // Posted so the move runs after layout has given the view a width.
        post(() -> moveToPosition(initPos));
    }

    /** Redraws every item, keeping the selection. */
    public void resetAdapter() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
            post(() -> moveToPosition(selectPos));
        }
    }

    private int itemWidth() {
        // Integer division, so each item counts as width / itemCount pixels.
        return getWidth() > 0 ? getWidth() / itemCount : 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = (w - w / itemCount) / 2;
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
    }

    /** Scrolls so the item at position sits in the centre and selects it. */
    public void moveToPosition(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        }
        // Right after scrolling, the holder may not be laid out yet, so the adapter may be skipped
        // while the listener is still told.
        select(position);
    }

    private void snapToCentre() {
        int width = itemWidth();
        if (width == 0 || getAdapter() == null || getAdapter().getItemCount() == 0) {
            return;
        }
        int offset = computeHorizontalScrollOffset();
        // For example, width 200 and offset 530 give 2.65, which rounds to 3. dx = 600 - 530 = 70,
        // so the view scrolls 70 pixels further right.
        int position = Math.round(offset / (float) width);
        position = Math.max(0, Math.min(getAdapter().getItemCount() - 1, position));
        int dx = position * width - offset;
        if (dx != 0) {
            smoothScrollBy(dx, 0);
        }
        select(position);
    }

    private void select(int position) {
        boolean changed = position != selectPos;
        selectPos = position;
        // Null when the item is not currently laid out; then only selectPos and the listener are
        // updated.
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && getAdapter() instanceof IAutoLocateHorizontalView) {
            ((IAutoLocateHorizontalView) getAdapter()).onViewSelected(itemCount, getRight(), holder, position);
        }
        if (changed && listener != null) {
            listener.selectedPositionChanged(position);
        }
    }
}
