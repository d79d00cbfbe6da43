/*
 * Composes a titled slider row from an inflated layout: a SeekBar, a numeric EditText, min/max
 * scale labels, an optional follow-route checkbox and an optional switch. The integer range
 * min..max maps onto SeekBar progress 0..(max - min), so curProgress holds an offset and every
 * absolute value is curProgress + min. Dragging rewrites the text field and passes the parsed text
 * to the selected listener. Committing typed text, by an IME action or by losing focus, repairs
 * the value, moves the bar and reports the absolute value to the stop listener. Attributes are
 * read before inflation because initView sizes the bar and labels from them, and initSeekBar can
 * replace the range later.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixteto.common.R;
import com.ixteto.log.IxtetoLog;
import com.ixteto.ui.SwitchButton;

import java.util.ArrayList;

public class CommonSuperSeekView extends ConstraintLayout {
    private View mBottomLine;
    private SeekBar mSeekBar;
    private TextView minTv, maxTv, maxPercentTv, minPercentTv;
    private EditText mSeekValue, mSeekValueEnd;
    private CheckBox mCbFollowRoute;
    private TextView mTitle;
    private SwitchButton sbButton;
    private int progressMarginStart;
    private int getProgressMarginEnd;
    /**
     * Lower bound of the absolute range. It stays 0 unless the cssv_range_min attribute or
     * initSeekBar sets it.
     */
    private int mRangeMinValue;
    /**
     * Last committed absolute value, written by dealStopCallBack and setProgress. Empty input and,
     * in the editor-action path, below-range input fall back to it.
     */
    private int lastValue = 0;
    private int mRangeMaxValue;
    private int mBottomLineVisible;
    private ArrayList<View> portView = new ArrayList<>();
    /**
     * Re-entrancy guard for afterTextChanged, so a text change made while the watcher runs does
     * not start a nested pass.
     */
    private boolean flag = false;
    private int mFollowRouteVisible;
    private int mSbButtonVisible;
    private String mTitleStr = "";
    private boolean isEditInRight = false; // 默认在左边，true在右边，false在左边
    private boolean isBottom = false; // 为true时显示底部的百分比刻度
    /**
     * While true, the checkbox listener skips both the external callback and the enable toggle, so
     * a programmatic setChecked is not reported as a user change.
     */
    private boolean isFromUser = false; // 默认为false

    private float titleTextSize = -1f;

    /**
     * Offset from mRangeMinValue, not the absolute value. With min 10 and a shown value of 35 it
     * holds 25.
     */
    private int curProgress; // 当前进度
    private final Context context;  // 上下文
    private SeekBarSelectedListener listener;  // 当滑动SeekBar的监听
    private SeekBarStoppedListener stopListener; // 当停止滑动SeekBar
    private SeekBarValueConversion mSeekBarValueConversion;  // 进度转换为显示文本的方法
    private static final String TAG = "CommonSuperSeekView";
    // 0：未设置，1：竖屏，2：横屏
    private int orientation = 0;
    private boolean isShowBar = true;
    private String mSeekValueStr = "";
    private ValueExceededListener exceededListener;
    private LimitInputFilter limitInputFilter;
    private Drawable titleStart;

    public CommonSuperSeekView(Context context) {
        this(context, null);
    }

    public CommonSuperSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, STYLE_DEFAULT);
    }

    /**
     * initAttrs must run before inflation because initView reads the range, the visibility codes
     * and the title settings that it fills in.
     */
    public CommonSuperSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs, defStyleAttr);
        int layout = R.layout.common_layout_super_seek;
        initView(LayoutInflater.from(context).inflate(layout, this, true));
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        Resources.Theme theme = context.getTheme();
        // Attribute values come from the XML attrs first, then from defStyleAttr, with no default
        // style resource because STYLE_DEFAULT is 0.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.CommonSuperSeekView, defStyleAttr, STYLE_DEFAULT);
        mTitleStr = a.getString(R.styleable.CommonSuperSeekView_cssv_title);
        progressMarginStart = a.getInteger(R.styleable.CommonSuperSeekView_cssv_progress_margin_start, 0);
        getProgressMarginEnd = a.getInteger(R.styleable.CommonSuperSeekView_cssv_progress_margin_end, 0);
        // The bottom line and switch codes go through convertVisibility, so 0 means visible and
        // any other value means invisible but still taking space.
        mBottomLineVisible = a.getInteger(R.styleable.CommonSuperSeekView_bottom_line_visibility, 0);
        isEditInRight = a.getBoolean(R.styleable.CommonSuperSeekView_cssv_edit_right, false);
        isBottom = a.getBoolean(R.styleable.CommonSuperSeekView_cssv_is_bottom, false); // false设置为默认
        // The default 2 hides the follow-route checkbox completely (GONE) but leaves the switch
        // invisible yet still taking space, because the two use different mappings.
        mFollowRouteVisible = a.getInteger(R.styleable.CommonSuperSeekView_follow_route_visibility, 2);
        mSbButtonVisible = a.getInteger(R.styleable.CommonSuperSeekView_cssv_sb_button_visibility, 2);
        // -1 marks an unset size, so initView keeps the layout's own title size.
        titleTextSize = a.getDimensionPixelSize(R.styleable.CommonSuperSeekView_title_text_size, -1);
        // The INVALID_VALUE sentinel tells an absent attribute apart from a real bound such as 0
        // or a negative number.
        int rangeMin = a.getInt(R.styleable.CommonSuperSeekView_cssv_range_min, INVALID_VALUE);
        if (rangeMin != INVALID_VALUE) {
            mRangeMinValue = rangeMin;
        }
        int rangeMax = a.getInt(R.styleable.CommonSuperSeekView_cssv_range_max, INVALID_VALUE);
        if (rangeMax != INVALID_VALUE) {
            mRangeMaxValue = rangeMax;
        }
        // The minimum is read first so the default can be turned into an offset. With range_min 10
        // and default_value 35, curProgress becomes 25. With no range_min set, the minimum is 0
        // and the offset equals the default.
        int defaultValue = a.getInt(R.styleable.CommonSuperSeekView_cssv_default_value, INVALID_VALUE);
        if (defaultValue != INVALID_VALUE) {
            curProgress = defaultValue - mRangeMinValue;
        }
        titleStart = a.getDrawable(R.styleable.CommonSuperSeekView_title_drawableStart);
        // The TypedArray is released only after every attribute, including the drawable, has been
        // read.
        a.recycle();
    }

    private void initView(View view) {
        maxTv = view.findViewById(R.id.tv_max);
        minTv = view.findViewById(R.id.tv_min);
        maxPercentTv = view.findViewById(R.id.tv_max_percent);
        minPercentTv = view.findViewById(R.id.tv_min_percent);
        mBottomLine = view.findViewById(R.id.line_bottom);
        mTitle = view.findViewById(R.id.tv_title);
        if (titleTextSize != -1) {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        mCbFollowRoute = view.findViewById(R.id.cb_follow_route);
        sbButton = view.findViewById(R.id.switch_button);
        sbButton.setVisibility(convertVisibility(mSbButtonVisible));
        sbButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (switchButtonChangeListener != null) {
                    switchButtonChangeListener.switchButtonChangeListener(isChecked);
                }
                // The external listener is told before the layout changes, so during the callback
                // the bar and field still show their previous visibility.
                checkChangeUI(isChecked);

            }
        });
        mSeekBar = view.findViewById(R.id.sb_seek);
        // The edit field is picked from one of two layout slots by the attribute. The other slot
        // is hidden, and every later call uses mSeekValue.
        if (isEditInRight) {
            mSeekValue = view.findViewById(R.id.et_seek_value_end);
            mSeekValueEnd = view.findViewById(R.id.et_seek_value);
        } else {
            mSeekValue = view.findViewById(R.id.et_seek_value);
            mSeekValueEnd = view.findViewById(R.id.et_seek_value_end);
        }
        mSeekValue.setVisibility(View.VISIBLE);
        mSeekValueEnd.setVisibility(View.GONE);
        refreshTvScaleValue();
        // 0：可见，1：不可见但占位，其他：隐藏
        if (mFollowRouteVisible == 0) {
            mCbFollowRoute.setVisibility(View.VISIBLE);
        } else if (mFollowRouteVisible == 1) {
            mCbFollowRoute.setVisibility(View.INVISIBLE);
        } else {
            mCbFollowRoute.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTitleStr)) {
            mTitle.setText(mTitleStr);
        }
        if (titleStart != null) {
            mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(titleStart, null, null, null);
            mTitle.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.common_8dp));
        }
        mBottomLine.setVisibility(convertVisibility(mBottomLineVisible));
        // The bar length is the span of the range. With min -20 and max 100 the max is 120, and
        // progress 0 stands for -20.
        mSeekBar.setMax(mRangeMaxValue - mRangeMinValue);
        // SeekBar设置数值
        mSeekValue.setOnFocusChangeListener(removeNA);
        mSeekValue.setOnEditorActionListener(new SettingEditorActionListener(mSeekBar));
        mSeekValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is set before any work and cleared at the end, so a change inside this
                // pass returns early instead of recursing.
                if (flag) {
                    return;
                } else {
                    flag = true;
                }
                int value = getIntValue(s);
                // Only the text color marks an out-of-range value. The value is not changed here;
                // the focus-loss and editor-action handlers repair it.
                if (value < mRangeMinValue || value > mRangeMaxValue) {
                    errorText();
                } else {
                    correctText();
                }
                flag = false;
            }

            /**
             * 获取int类型数字的值，解析失败时返回-1
             *
             * @param s
             * @return
             */
            public int getIntValue(Editable s) {
                int value;
                try {
                    value = Integer.parseInt(s.toString());
                } catch (Exception e) {
                    value = -1;
                }
                return value;
            }

        });
        // The filter rejects any keystroke that would push the parsed value above max. Values
        // below min are caught later, on commit.
        limitInputFilter = new LimitInputFilter(mRangeMaxValue, mRangeMinValue);
        mSeekValue.setFilters(new InputFilter[]{limitInputFilter});
        // The input type is chosen from the range, here and in initSeekBar. Only a negative
        // minimum allows a sign.
        if (mRangeMinValue < 0) {
            mSeekValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // The field and the bar are set before the change listener is attached, so the starting
        // value fires no callbacks.
        setSeekValue();
        mSeekBar.setProgress(curProgress);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // This runs for both user and programmatic changes. Each call rewrites the field
                // from progress + min, through the conversion when one is set.
                IxtetoLog.i(TAG, i + "");
                // The bar position is stored as the offset, so getCurProgress and dealStopCallBack
                // report i + min.
                curProgress = i;
                if (null != mSeekBarValueConversion) {
                    mSeekValue.setText(mSeekBarValueConversion.conversion(i + mRangeMinValue));
                } else {
                    setSeekValue();
                }
                // The selected listener receives the number parsed back from the field's text, not
                // i. A conversion result that does not parse as a number skips the callback.
                dealCallBack();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only releasing the thumb sends the stop callback. Intermediate moves go through
                // dealCallBack only.
                dealStopCallBack();
            }
        });
        mCbFollowRoute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isFromUser) {
                    if (checkedChangeListener != null) {
                        checkedChangeListener.OnCheckedChangeListener(isChecked);
                    }
                    // A checked box disables the slider: setSeekEnabled(true) dims and locks it.
                    setSeekEnabled(isChecked);
                }
            }
        });
    }

    private void errorText() {
        mSeekValue.setTextColor(context.getColor(R.color.common_color_secondary_e60012));
    }

    private void correctText() {
        mSeekValue.setTextColor(context.getColor(R.color.common_color_FEE15D));
    }

    /**
     * On focus gain, this listener removes the no-value placeholder and the "m"/"ft" unit text so
     * the user edits a bare number. On focus loss, it commits the value.
     */
    private final OnFocusChangeListener removeNA = new OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // The text from before editing is saved so the editor-action handler can restore
                // it when parsing fails.
                curText = ((EditText) v).getText().toString();
                if (((EditText) v).getText().toString().equals(context.getString(R.string.common_text_no_value))) {
                    ((EditText) v).setText("");
                } else {
                    ((EditText) v).setText((((EditText) v).getText().toString()).replace("m", "").replace("ft", ""));
                }
            } else {
                // Leaving the placeholder untouched commits nothing and fires no callback.
                if (!((EditText) v).getText().toString().equals(context.getString(R.string.common_text_no_value))) {
                    String stringValue = null;
                    int value = 0;
                    if (((EditText) v).getText() != null) {
                        stringValue = ((EditText) v).getText().toString();
                    }
                    // A field cleared by the user falls back to the last committed value.
                    if (TextUtils.isEmpty(stringValue)) {
                        value = lastValue;
                        mSeekValue.setText(value + "");
                    } else {
                        try {
                            // Leading zeros are stripped before parsing. "007" becomes 7, and
                            // "000" becomes an empty string that fails to parse, so value stays 0.
                            value = Integer.parseInt(stringValue.replaceAll("^(0+)", ""));
                        } catch (Exception e) {
                        }
                        // Out-of-range values are clamped. With range 10..50, typing 7 commits 10
                        // and typing 80 commits 50.
                        if (value < mRangeMinValue) {
                            value = mRangeMinValue;
                            mSeekValue.setText(value + "");
                        } else if (value > mRangeMaxValue) {
                            value = mRangeMaxValue;
                            mSeekValue.setText(mRangeMaxValue + "");
                        }
                    }
                    mSeekValue.setText(value + "");
                    // Moving the bar runs onProgressChanged when the position differs, which
                    // updates curProgress before the stop callback reads it.
                    mSeekBar.setProgress(value - mRangeMinValue);
                    // Each commit through focus loss reports to the stop listener and updates
                    // lastValue.
                    dealStopCallBack();
                }
            }
        }
    };
    private SwitchButtonChangeListener switchButtonChangeListener;

    /**
     * Showing the slider again calls refreshTvScaleValue, so only the label pair that matches
     * isBottom comes back. Hiding it removes all four labels.
     */
    private void checkChangeUI(boolean check) {
        if (check) {
            refreshTvScaleValue();
            mSeekBar.setVisibility(View.VISIBLE);
            mSeekValue.setVisibility(View.VISIBLE);
        } else {
            minTv.setVisibility(View.GONE);
            maxTv.setVisibility(View.GONE);
            maxPercentTv.setVisibility(View.GONE);
            minPercentTv.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.GONE);
            mSeekValue.setVisibility(View.GONE);
        }
    }

    /**
     * checkChangeUI runs here directly, so the layout follows check whether or not the switch
     * reports the change to its listener.
     */
    public void setCheckedWithNoListen(boolean check) {
        checkChangeUI(check);
        sbButton.setCheckedWithNoListen(check);
    }

    public void setSwitchButtonListener(SwitchButtonChangeListener switchButtonListener) {
        this.switchButtonChangeListener = switchButtonListener;
    }

    public interface SwitchButtonChangeListener {
        void switchButtonChangeListener(boolean check);
    }

    /**
     * Portrait-only views are hidden only while the bar is meant to be shown. The orientation is
     * remembered either way for setSeekBarVisible.
     */
    public void switchLandscape() {
        orientation = 2;
        if (isShowBar) {
            for (View v : portView) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The margins are written into the bar's current ConstraintLayout params, and those params are
     * set again so the new margins are applied.
     */
    public void setProgressMargin(int left, int top, int right, int bottom) {
        if (mSeekBar != null) {
            final LayoutParams layoutParams = (LayoutParams) mSeekBar.getLayoutParams();
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            layoutParams.rightMargin = right;
            layoutParams.bottomMargin = bottom;
            mSeekBar.setLayoutParams(layoutParams);
        }
    }

    public void switchPortal() {
        orientation = 1;
        if (isShowBar) {
            for (View v : portView) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 刷新TextView显示值
     */
    private void refreshTvScaleValue() {
        // isBottom chooses which pair of labels shows the range. The other pair is hidden.
        if (isBottom) {
            maxTv.setVisibility(View.GONE);
            minTv.setVisibility(View.GONE);
            maxPercentTv.setVisibility(View.VISIBLE);
            minPercentTv.setVisibility(View.VISIBLE);
            maxPercentTv.setText(mRangeMaxValue + "");
            minPercentTv.setText(mRangeMinValue + "");
        } else {
            maxTv.setVisibility(View.VISIBLE);
            minTv.setVisibility(View.VISIBLE);
            maxPercentTv.setVisibility(View.GONE);
            minPercentTv.setVisibility(View.GONE);
            maxTv.setText(mRangeMaxValue + "");
            minTv.setText(mRangeMinValue + "");
        }
    }

    /**
     * Only true reapplies the stored orientation. An unset orientation (0) is treated as portrait.
     * False just stops later orientation switches from changing visibility.
     */
    public void setSeekBarVisible(boolean isVisible) {
        isShowBar = isVisible;
        if (isVisible) {
            if (orientation == 2) {
                switchLandscape();
            } else {
                switchPortal();
            }
        }
    }

    /**
     * SeekValue显示设置
     */
    private void setSeekValue() {
        // Writes the absolute value curProgress + min into the field. Any display conversion is
        // not applied.
        if ((curProgress + "").isEmpty()) {
            mSeekValue.setText(context.getString(R.string.common_text_no_value));
        } else {
            mSeekValue.setText((curProgress + mRangeMinValue) + "");
        }
    }

    /**
     * 直接设置String
     *
     * @param value
     */
    public void setSeekValue(String value) {
        // Only the field's text changes, and only for a non-empty string. The bar, curProgress and
        // the callbacks are left as they are.
        mSeekValueStr = value;
        if (!TextUtils.isEmpty(mSeekValueStr)) {
            mSeekValue.setText(mSeekValueStr);
        }
    }

    /**
     * 处理当前进度的相关方法
     */
    private void dealCurProgress() {
        // The order is text, then bar position, then the sliding callback, then the stop callback,
        // so both listeners see the updated value.
        setSeekValue();
        mSeekBar.setProgress(curProgress);
        dealCallBack();
        dealStopCallBack();
    }

    /**
     * 处理当前滑动的数值
     */
    private void dealCallBack() {
        try {
            // The unit suffixes "m", "ft" and "%" are removed before parsing. For example, "12.5m"
            // is reported as 12.5. A parse failure is ignored silently.
            float v = Float.parseFloat(mSeekValue.getText().toString().trim().replace("m", "").replace("ft", "").replace("%", ""));
            if (null != listener) {
                listener.onSeekBarSelected(v);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置停止接口返回数字的数值
     */
    private void dealStopCallBack() {
        // lastValue is updated before the listener runs, so a listener that reads state sees the
        // committed value.
        lastValue = curProgress + mRangeMinValue;
        if (null != stopListener) {
            stopListener.onSeekBarSelected(curProgress + mRangeMinValue);
        }
    }

    /**
     * 设置最大值是否溢出
     */

    private void dealValueExceeded(boolean isExceeded) {
        // The flag is forwarded to the exceeded listener when one is set.
        if (exceededListener != null) {
            exceededListener.onValueExceeded(isExceeded);
        }
    }

    /**
     * 初始化SeekBar的最大值和最小值
     *
     * @param min 最小值
     * @param max 最大值
     */
    public void initSeekBar(int min, int max) {
        // Only the bounds, labels, filter maximum, input type and bar length change. curProgress
        // is reset to 0 but the bar is not moved and the field is not rewritten, so setProgress is
        // normally called afterwards.
        mRangeMinValue = min;
        mRangeMaxValue = max;
        refreshTvScaleValue();
        limitInputFilter.mLimitMax = mRangeMaxValue;
        if (mRangeMinValue < 0) {
            mSeekValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        mSeekBar.setMax(mRangeMaxValue - mRangeMinValue);
        curProgress = 0;
    }

    /**
     * 设置当前的进度
     *
     * @param progress 进度数据
     */
    public void setProgress(int progress) {
        // The argument is absolute. With min -20, setProgress(5) stores offset 25 and sets
        // lastValue to 5.
        curProgress = progress - mRangeMinValue;
        lastValue = progress;
        if (null != mSeekBarValueConversion) {
            mSeekValue.setText(mSeekBarValueConversion.conversion(progress));
        } else {
            mSeekValue.setText(progress + "");
        }
        // When the position changes, this triggers onProgressChanged, which rewrites the field
        // from progress + min and fires the selected listener. No stop callback is sent.
        mSeekBar.setProgress(curProgress);
        refreshSeekBtn();
    }

    private void refreshSeekBtn() {
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTitleStr = title;
        if (!TextUtils.isEmpty(mTitleStr)) {
            mTitle.setText(mTitleStr);
        }
    }

    /**
     * 设置当滑块滑动时的监听
     *
     * @param listener SeekBarSelectedListener
     */
    public void setOnSeekBarSelectedListener(SeekBarSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置当停止滑块时的接口值
     *
     * @param listener SeekBarStoppedListener
     */
    public void setOnSeekBarStoppedListener(SeekBarStoppedListener listener) {
        this.stopListener = listener;
    }

    /**
     * 设置滑块数值转化为显示文本的接口
     *
     * @param seekBarValueConversion
     */
    public void setSeekBarValueConversion(SeekBarValueConversion seekBarValueConversion) {
        this.mSeekBarValueConversion = seekBarValueConversion;
    }

    /**
     * 设置值溢出接口
     *
     * @param valueExceededListener
     */
    public void setOnValueExceededListener(ValueExceededListener valueExceededListener) {
        exceededListener = valueExceededListener;
    }

    private CheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /**
     * 获取当前进度的方法
     *
     * @return
     */
    public int getCurProgress() {
        // Converts the stored offset back to the absolute value shown to the user.
        return curProgress + mRangeMinValue;
    }

    /**
     * 设置跟随航线按钮的选中状态，选中时滑块不可操作
     *
     * @param checkedStatus
     */
    public void setFollowRouteCheck(boolean checkedStatus) {
        // The flag brackets setChecked so the checkbox listener ignores this change. The slider
        // state is then applied explicitly.
        isFromUser = true;
        mCbFollowRoute.setChecked(checkedStatus);
        setSeekEnabled(checkedStatus);
        isFromUser = false;
    }

    /**
     * 滑块数值转换为显示文本的接口
     */
    public interface SeekBarValueConversion {
        public String conversion(float progress);
    }

    /**
     * 设置当滑块滑动时的接口
     */
    public interface SeekBarSelectedListener {
        /**
         * 返回滑块的数据值
         *
         * @param value SeekBar对应的数值
         */
        public void onSeekBarSelected(float value);
    }

    /**
     * 设置当滑块停止时的接口
     */
    public interface SeekBarStoppedListener {
        /**
         * 返回滑块的数字值
         *
         * @param value SeekBar对应的数值
         */
        public void onSeekBarSelected(float value);
    }

    public void setBottomLineVisible(int visibility) {
        mBottomLine.setVisibility(visibility);
    }

    private void setSeekEnabled(boolean isEnabled) {
        // True means the follow-route mode is on: the field, bar and scale labels fade to half
        // alpha, and input is disabled.
        if (isEnabled) {
            mSeekValue.setAlpha(0.5f);
            minTv.setAlpha(0.5f);
            maxTv.setAlpha(0.5f);
            mSeekBar.setAlpha(0.5f);
            mSeekBar.setEnabled(false);
            mSeekValue.setEnabled(false);
        } else {
            mSeekValue.setAlpha(1f);
            minTv.setAlpha(1f);
            maxTv.setAlpha(1f);
            mSeekBar.setAlpha(1f);
            mSeekBar.setEnabled(true);
            mSeekValue.setEnabled(true);
        }
    }

    public interface CheckedChangeListener {
        void OnCheckedChangeListener(boolean isChecked);
    }

    public interface ValueExceededListener {
        void onValueExceeded(boolean isExceeded);
    }

    public class LimitInputFilter implements InputFilter {

        /**
         * initSeekBar updates this bound directly, so the filter follows range changes.
         */
        private int mLimitMax;
        private int mLimitMin;

        LimitInputFilter(int limitMax, int limitMin) {
            this.mLimitMax = limitMax;
            this.mLimitMin = limitMin;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source means a deletion, and deletions are always accepted.
            if (source.toString().equals("")) {
                return null;
            } else {
                // The candidate text is the old text with the replaced range swapped for the new
                // characters, wherever they are inserted.
                String str = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString();
                // A "-" is accepted when the current text does not already start with one, so a
                // sign can be typed before any digits.
                if (source.toString().equals("-") && dest.toString().startsWith("-") == false) {
                    return null;
                }
                try {
                    // The candidate is parsed without units. With max 100 and text "12", appending
                    // "5" gives 125, so the keystroke is dropped.
                    int num = Integer.parseInt(str.replace("m", "").replace("ft", ""));
                    if (num > mLimitMax) {
                        return "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any text that does not parse, such as "1-", is rejected by returning an
                    // empty replacement.
                    return "";
                }
            }
            return null;
        }
    }

    private class SettingEditorActionListener implements TextView.OnEditorActionListener {

        private final SeekBar mSeekBar;

        SettingEditorActionListener(SeekBar seekBar) {
            mSeekBar = seekBar;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // Done, Go and Send actions commit the value, and so does a hardware Enter key-down.
            // Other actions and key-up events are ignored.
            if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEND) || ((event != null && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())) && event.getAction() == KeyEvent.ACTION_DOWN)) {
                try {
                    String stringValue = null;
                    int value = 0;
                    if (view.getText() != null) {
                        stringValue = view.getText().toString();
                    }
                    // Empty input falls back to the last committed value, as in the focus-loss
                    // path.
                    if (TextUtils.isEmpty(stringValue)) {
                        value = lastValue;
                        mSeekValue.setText(value + "");
                    } else {
                        value = Integer.parseInt(stringValue);
                        // Values below min are reverted to lastValue rather than clamped, unlike
                        // the focus-loss path.
                        if (value < mRangeMinValue) {
                            value = lastValue;
                            mSeekValue.setText(value + "");
                        }
                    }
                    // SeekBar clamps progress into 0..max, so a value above the range ends at the
                    // top of the bar.
                    mSeekBar.setProgress(value - mRangeMinValue);
                    // When the field still has focus, clearFocus below runs the focus-loss
                    // handler, which sends the stop callback. Calling it here only when unfocused
                    // keeps it to one per commit.
                    if (!view.hasFocus()) {
                        dealStopCallBack();
                    }
                    view.clearFocus();
                } catch (Exception e) {
                    // The text saved at focus gain is restored when parsing throws.
                    view.setText(curText);
                    e.printStackTrace();
                }
            }
            // Returning false lets the system's default handling of the action, such as closing
            // the keyboard, still run.
            return false;
        }
    }

    /**
     * Written by the focus listener on focus gain and read by the editor-action handler on
     * failure.
     */
    private String curText;

    // 0为可见，其他值均为不可见但占位
    private int convertVisibility(int type) {
        // Unlike the follow-route mapping, no code produces GONE here. The view keeps its space
        // when hidden.
        if (type == 0) {
            return TextView.VISIBLE;
        }
        return TextView.INVISIBLE;
    }

    private static final int STYLE_DEFAULT = 0;
    /**
     * Sentinel meaning the attribute was absent. An attribute set to exactly this number is
     * ignored as well.
     */
    private static final int INVALID_VALUE = -1000000000;
}
