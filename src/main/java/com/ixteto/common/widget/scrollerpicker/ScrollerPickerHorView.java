/*
 * Compound view showing a title, optional subtitle, optional switch and bottom line above a
 * horizontal AutoLocateHorizontalView picker, configured from XML attributes in the constructor.
 * The first setPickerListAndDefault call installs a CapacityPickerAdapter whose item clicks move
 * the picker; later calls only move it. Selection changes arrive through selectedPositionChanged
 * and are passed to a PickerSelectListener, either at once or, when the delay_dispatcher attribute
 * is true, at most once per 400 ms through a main-thread Handler.
 */
package com.ixteto.common.widget.scrollerpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixteto.common.R;
import com.ixteto.ui.SwitchButton;

import java.util.List;

public class ScrollerPickerHorView extends ConstraintLayout implements AutoLocateHorizontalView.OnSelectedPositionChangedListener {

    /**
     * Indexed by the integer visibility attributes, so they must be 0, 1 or 2; any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] VISIBILITY_FLAGS = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private final Context mContext;

    private final TextView mTvTitle;
    private final TextView mTvSubTitle;
    private final AutoLocateHorizontalView mScrollerView;
    private final SwitchButton mSwbutton;
    private CapacityPickerAdapter mAdapter;

    private View bottomLine;
    private PickerSelectListener listener;

    /**
     * Handler, last delivered value and last delivery time together implement the throttled path
     * of selectedPositionChanged.
     */
    private Handler dispatcherHandler = new Handler(Looper.getMainLooper());
    private boolean delayDispatcher = false;
    private Integer lastDispatcherValue = null;
    /**
     * Starts at construction time, so with throttling on, a change within 400 ms of construction
     * is deferred.
     */
    private long lastDispatcherTime = SystemClock.elapsedRealtime();

    public ScrollerPickerHorView(Context context) {
        this(context, null);
    }

    public ScrollerPickerHorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerPickerHorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = View.inflate(context, R.layout.common_layout_scroll_picker, this);
        bottomLine = view.findViewById(R.id.bottom_line);
        mScrollerView = view.findViewById(R.id.alhv_scroller);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvSubTitle = view.findViewById(R.id.tv_sub_title);
        mSwbutton = view.findViewById(R.id.switch_button);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollerPickerHorView, defStyleAttr, defStyleAttr);
        mTvSubTitle.setVisibility(VISIBILITY_FLAGS[ta.getInt(R.styleable.ScrollerPickerHorView_sph_sub_title_visible, 0)]);
        mTvSubTitle.setText(ta.getString(R.styleable.ScrollerPickerHorView_sph_sub_title));
        mSwbutton.setVisibility(VISIBILITY_FLAGS[ta.getInt(R.styleable.ScrollerPickerHorView_sph_switch_button_visible, 0)]);
        mSwbutton.setChecked(ta.getBoolean(R.styleable.ScrollerPickerHorView_sph_switch_button_checked, false));

        delayDispatcher = ta.getBoolean(R.styleable.ScrollerPickerHorView_delay_dispatcher, delayDispatcher);

        mTvTitle.setText(ta.getText(R.styleable.ScrollerPickerHorView_title_name));
        // The fallback 17 is a raw pixel value, since it is applied with COMPLEX_UNIT_PX.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,ta.getDimension(R.styleable.ScrollerPickerHorView_title_text_size, 17));
        boolean isShawBottomLine = ta.getBoolean(R.styleable.ScrollerPickerHorView_is_show_bottom_line, true);
        if (isShawBottomLine){
            bottomLine.setVisibility(VISIBLE);
        }else {
            bottomLine.setVisibility(GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mScrollerView.setLayoutManager(linearLayoutManager);

        mScrollerView.setItemCount(5);
        mScrollerView.setOnSelectedPositionChangedListener(this);

        // 0 means the attribute is absent, leaving the layout's own background.
        int item_background =
                ta.getResourceId(R.styleable.ScrollerPickerHorView_sph_background, 0);
        if (item_background != 0) {
            view.setBackgroundResource(item_background);
        }

        // -1 marks the attribute as absent; only a given margin replaces the title's left margin.
        float startMargin = ta.getDimension(R.styleable.ScrollerPickerHorView_start_margin, -1);

        if (startMargin != -1){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvTitle.getLayoutParams();
            layoutParams.leftMargin = (int) startMargin;
            mTvTitle.setLayoutParams(layoutParams);
        }

        // Recycled after the last attribute read; the TypedArray must not be used afterwards.
        ta.recycle();
    }

    /**
     * 更新标题
     */
    public void updateTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 更新副标题
     */
    public void updateSubTitle(String subTitle) {
        mTvSubTitle.setText(subTitle);
    }

    /**
     * swbutton监听
     */
    public void setOnCheckListener(SwitchButton.OnCheckedChangeListener listener) {
        mSwbutton.setOnCheckedChangeListener(listener);
    }

    /**
     * 设置滚动内容位置
     */
    public void setScrollPosition(int targetPosition) {
        if (mScrollerView != null) {
            RecyclerView.LayoutManager layoutManager = mScrollerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(targetPosition);
            }
        }
    }

    /**
     * 初始化列表数据和滚动默认位置
     */
    public void setPickerListAndDefault(List<Pair<String, String>> lists, int defaultPosition) {
        if (!mScrollerView.isHasAdapter()) {
            mAdapter = new CapacityPickerAdapter(mContext, lists);
            mScrollerView.setInitPos(defaultPosition);
            mScrollerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(mScrollerView::moveToPosition);
        } else {
            mScrollerView.moveToPosition(defaultPosition);
        }
    }

    public void moveToPosition(int position){
        if (mScrollerView == null){
            return;
        }

        mScrollerView.moveToPosition(position);
    }

    /**
     * 刷新
     */
    public void resetAdapter() {
        mScrollerView.resetAdapter();
    }

    public interface PickerSelectListener {
        void onItemPick(int position);
    }

    /**
     * 获取当前选中
     */
    public int getSelectPos() {
        return mScrollerView.getSelectPos();
    }

    @Override
    public void selectedPositionChanged(final int position) {
        if (listener != null) {
            if (delayDispatcher) {
                // A change back to the value last delivered cancels any pending delivery and sends
                // nothing, e.g. delivered 3, then 4 pending, then back to 3 leaves 3 with no
                // callback.
                if (lastDispatcherValue != null && lastDispatcherValue.intValue() == position) {
                    dispatcherHandler.removeCallbacksAndMessages(null);
                    return;
                }
                dispatcherHandler.removeCallbacksAndMessages(null);
                // Dispatch at most once per 400 ms; a change within that window is deferred to its end
                long interval = SystemClock.elapsedRealtime() - lastDispatcherTime;
                long delay = 400;
                // A negative interval is treated like an expired window, so the change is
                // delivered at once instead of being delayed by more than 400 ms.
                if (interval > delay || interval < 0) {
                    lastDispatcherTime = SystemClock.elapsedRealtime();
                    lastDispatcherValue = position;
                    listener.onItemPick(position);
                } else {
                    // Example: last delivery at 1000 ms and a change at 1150 ms gives a post after
                    // 250 ms; a further change at 1300 ms cancels it and posts after 100 ms, so
                    // only the latest position is delivered.
                    dispatcherHandler.postDelayed(() -> {
                        lastDispatcherTime = SystemClock.elapsedRealtime();
                        lastDispatcherValue = position;
                        listener.onItemPick(position);
                    }, delay - interval);
                }
            } else {
                // The unthrottled path still records time and value, though only the throttled
                // path reads them.
                lastDispatcherTime = SystemClock.elapsedRealtime();
                lastDispatcherValue = position;
                listener.onItemPick(position);
            }
        }
    }

    public void setPickerSelectListener(PickerSelectListener listener) {
        this.listener = listener;
    }
}
