/*
 * Compound view with the same title, subtitle and switch header as ScrollerPickerHorView, but
 * backed by an android.widget.Gallery and a GalleryPickerAdapter. The XML title is kept as a
 * format string and filled with TransformUtils.getLengthUnit(), both at construction and on
 * updateTitle(). Each Gallery selection updates currentPos and the adapter highlight at once, then
 * restarts a 200 ms timer on the view's Handler; when it fires, selectedRunner passes currentPos
 * through selectedPositionChanged to the PickerSelectListener.
 */
package com.ixteto.common.widget.scrollerpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixteto.common.R;
import com.ixteto.common.utils.TransformUtils;
import com.ixteto.ui.SwitchButton;

import java.util.List;

public class ScrollerPickerHorView2 extends ConstraintLayout implements AutoLocateHorizontalView.OnSelectedPositionChangedListener {

    private static final int[] VISIBILITY_FLAGS = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private final Context mContext;

    private final TextView mTvTitle;
    private final TextView mTvSubTitle;
    private final Gallery mScrollerView;
    private final SwitchButton mSwbutton;
    private GalleryPickerAdapter mAdapter;
    /**
     * Latest Gallery selection, read by selectedRunner when it runs rather than when it is posted.
     */
    private int currentPos = 0;

    /**
     * Because it reads currentPos at run time, the single runnable always reports the most recent
     * selection.
     */
    private Runnable selectedRunner = ()-> ScrollerPickerHorView2.this.selectedPositionChanged(currentPos);

    private PickerSelectListener listener;

    public ScrollerPickerHorView2(Context context) {
        this(context, null);
    }

    public ScrollerPickerHorView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Raw title format string; String.valueOf turns a missing attribute into the text "null".
     */
    String title;

    public ScrollerPickerHorView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = View.inflate(context, R.layout.common_layout_scroll_picker2, this);
        mScrollerView = view.findViewById(R.id.alhv_scroller);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvSubTitle = view.findViewById(R.id.tv_sub_title);
        mSwbutton = view.findViewById(R.id.switch_button);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollerPickerHorView, defStyleAttr, defStyleAttr);
        mTvSubTitle.setVisibility(VISIBILITY_FLAGS[ta.getInt(R.styleable.ScrollerPickerHorView_sph_sub_title_visible, 0)]);
        mTvSubTitle.setText(ta.getString(R.styleable.ScrollerPickerHorView_sph_sub_title));
        mSwbutton.setVisibility(VISIBILITY_FLAGS[ta.getInt(R.styleable.ScrollerPickerHorView_sph_switch_button_visible, 0)]);
        mSwbutton.setChecked(ta.getBoolean(R.styleable.ScrollerPickerHorView_sph_switch_button_checked, false));
        title = String.valueOf(ta.getText(R.styleable.ScrollerPickerHorView_title_name));
        // String.format ignores the unit argument when the title has no placeholder.
        mTvTitle.setText(String.format(title, TransformUtils.getLengthUnit()));
        ta.recycle();
        mScrollerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection state and highlight are updated before the debounce, so the Gallery
                // looks right at once while the listener waits.
                ScrollerPickerHorView2.this.currentPos = position;
                mAdapter.setSelectedPos(position);
                // getHandler is null while the view is not attached, and then no listener callback
                // is scheduled for that selection; otherwise, for example, selections at 0 ms and
                // 150 ms give a single callback at 350 ms with the second position.
                if (getHandler() != null){
                    getHandler().removeCallbacks(selectedRunner);
                    getHandler().postDelayed(selectedRunner, 200);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 更新标题
     */
    public void updateTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Reformats the stored XML title, picking up the current length unit.
     */
    public void updateTitle() {
        mTvTitle.setText(String.format(title, TransformUtils.getLengthUnit()));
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
            mScrollerView.setSelection(targetPosition);
        }
    }

    /**
     * 初始化列表数据和滚动默认位置
     */
    public void setPickerListAndDefault(List<String> lists, int defaultPosition) {
        if (mAdapter == null) {
            mAdapter = new GalleryPickerAdapter(mContext, lists);
            mScrollerView.setAdapter(mAdapter);
            mScrollerView.setSelection(defaultPosition);
        } else {
            mAdapter.setData(lists);
            mScrollerView.setSelection(defaultPosition);
        }
    }

    public void moveToPosition(int position){
        if (mScrollerView != null) {
            mScrollerView.setSelection(position);
        }
    }

    /**
     * defaultPosition2 is ignored.
     */
    public void setPickerListAndDefault(List<String> lists, int defaultPosition, int defaultPosition2) {
        setPickerListAndDefault(lists, defaultPosition);
    }

    public interface PickerSelectListener {
        void onItemPick(int position);
    }

    /**
     * 获取当前选中
     */
    public int getSelectPos() {
        // Reads the Gallery directly, so within the 200 ms window this can differ from the last
        // position sent to the listener.
        return mScrollerView.getSelectedItemPosition();
    }

    @Override
    public void selectedPositionChanged(final int position) {
        if (listener != null) {
            listener.onItemPick(position);
        }
    }

    public void setPickerSelectListener(PickerSelectListener listener) {
        this.listener = listener;
    }
}
