/*
 * Keeps one scroll offset, totalScrollY, in pixels from the item at initPosition. Drags change it
 * on the UI thread, while a fling hands it to a task on a single background thread that reaches
 * back through this view's handler. settle snaps the offset to a whole item, derives selectedItem
 * through indexAt and reports it. onDraw turns the same offset into the rows shown. Set the
 * adapter first and then the current item, since setCurrentItem resets the offset.
 */
package com.ixteto.ui.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ixteto.ui.wheelview.adapter.WheelAdapter;
import com.ixteto.ui.wheelview.interfaces.IPickerViewData;
import com.ixteto.ui.wheelview.listener.OnItemSelectedListener;
import com.ixteto.ui.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical picker wheel: shows the adapter's items, the middle one selected. A fling runs an
 * InertiaTimerTask every 5 ms, which moves totalScrollY and posts 1000 (redraw) or, when it has
 * slowed down, 2000 (settle on the nearest item) to this view's handler.
 */
public class WheelView extends View {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SETTLE = 2000;

    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the main looper, so messages posted from the timer thread run invalidate and settle
     * on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };
    private final GestureDetector gestureDetector;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean loop = false;
    private int itemsVisible = 5;
    private float itemHeight;
    /**
     * Volatile because the timer thread moves it while the UI thread reads it.
     */
    private volatile float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 36 * density;
        paintCenter.setColor(Color.WHITE);
        paintCenter.setTextSize(18 * density);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(Color.GRAY);
        paintOuter.setTextSize(15 * density);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    /**
     * initPosition becomes the origin of totalScrollY, so the offset goes back to zero to match.
     */
    public void setCurrentItem(int currentItem) {
        this.initPosition = currentItem;
        this.selectedItem = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /**
     * Returns this view's own handler rather than the one the base View returns only while
     * attached. Callers posting through it reach handleMessage above.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Starts a fling at the given speed (pixels per second).
     */
    public void scrollBy(float velocityY) {
        // Cancelling first keeps only one task moving totalScrollY at a time.
        cancelFuture();
        // The executor is shut down on detach, so a view that is attached again gets a fresh one
        // here.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // Passing true interrupts the task if it is running at that moment.
            future.cancel(true);
            future = null;
        }
    }

    private int indexAt(float scroll) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: count 10, initPosition 8 and a scroll of 3.4 item heights round to 3, giving
        // 11. Looping wraps that to 1, and otherwise it is clamped to 9. The double modulo also
        // maps -1 to 9.
        int index = initPosition + Math.round(scroll / itemHeight);
        if (loop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    private void settle() {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int offset = Math.round(totalScrollY / itemHeight);
        if (!loop) {
            // Keeps the snapped offset on a real item: with count 5 and initPosition 2, the offset
            // stays within -2 to 2.
            offset = Math.max(-initPosition, Math.min(count - 1 - initPosition, offset));
        }
        totalScrollY = offset * itemHeight;
        selectedItem = indexAt(totalScrollY);
        invalidate();
        // The listener is called on every settle, even when the item has not changed.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    private String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored; the wheel is always itemsVisible rows tall, which is 180 dp
        // at the defaults.
        setMeasuredDimension(width, (int) (itemHeight * itemsVisible));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Java's remainder keeps the sign of totalScrollY, and the cast truncates toward zero, so
        // negative scrolls line up as well. At -1.5 item heights, item initPosition - 1 is drawn
        // half an item below the centre.
        float fraction = totalScrollY % itemHeight;
        int centerIndex = initPosition + (int) (totalScrollY / itemHeight);
        // One extra row is drawn above and below the visible ones, 7 rows for 5 visible, so rows
        // sliding in at the edges appear.
        for (int i = -itemsVisible / 2 - 1; i <= itemsVisible / 2 + 1; i++) {
            int index = centerIndex + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - fraction;
            // Only the row within half an item of the centre gets the larger white paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            // Subtracting half of descent plus ascent centres the text vertically on y.
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A recognised fling consumes its event here, so that release skips settle below. Settling
        // then arrives later from the timer task as MSG_SETTLE.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                // Moving the finger up makes dy positive and advances to later items.
                totalScrollY += dy;
                invalidate();
                break;
            default:
                // UP, CANCEL and any other action snap to the nearest item.
                settle();
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        // Stops the timer thread so that a running fling does not outlive the view.
        executor.shutdownNow();
    }
}
