/*
 * A custom ConstraintLayout that inflates camera_layout_super_seek and shows a numeric setting in
 * one of two ways: as a seek bar with an editable value field and min/max labels (BAR_STYLE), or
 * as a row of radio buttons (GROUP_STYLE). A switch button shows or hides the active style. The
 * range and the starting value come from XML attributes in initAttrs, which runs before initView
 * because initView reads those fields. The seek bar stores an offset, progress = value −
 * mRangeMinValue, and adds the minimum back when it reports a value. Dragging, typing, focus loss,
 * editor actions and setProgress all feed curProgress, lastValue and the selected/stopped
 * listeners; radio presses go to OnSwitchChangeListener, which can be throttled to one call per
 * 400 ms.
 */
package com.ixteto.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixteto.camera.R;
import com.ixteto.common.databinding.CommonItemRadioButtonBinding;
import com.ixteto.log.IxtetoLog;
import com.ixteto.ui.SwitchButton;

import java.util.ArrayList;

public class CameraSettingBarAndGroupView extends ConstraintLayout {

    /**
     * Values for SELECT_STYLE; checkChangeUI treats any value other than BAR_STYLE as the
     * radio-group layout.
     */
    public static final int BAR_STYLE = 0;
    public static final int GROUP_STYLE = 1;

    /**
     * Last committed absolute value, not an offset. dealStopCallBack and setProgress set it, and
     * it is used when the edit field is left empty or, in the editor action, below the minimum.
     */
    private int lastValue = 0;

    /**
     * Absolute range bounds. Both stay 0 unless attributes or initSeekBar set them, and the seek
     * bar max is their difference, so a range of -10..10 gives a max of 20.
     */
    private int mRangeMaxValue;
    private int mRangeMinValue;
    private SeekBar mSeekBar;
    private EditText mSeekValue;
    /**
     * Views that switchLandscape hides and switchPortal shows again while the bar is visible.
     */
    private ArrayList<View> portView = new ArrayList<>();
    private TextView maxTv;
    private TextView minTv;
    private TextView mTitle;
    /**
     * Field text saved when it gains focus. SettingEditorActionListener restores it if parsing the
     * typed text throws.
     */
    private String curText;
    private View mBottomLine;
    /**
     * Re-entry guard for afterTextChanged in the value field's TextWatcher.
     */
    private boolean flag = false;
    private CheckBox mCbFollowRoute;
    private CheckedChangeListener checkedChangeListener;
    private RadioGroup radioGroup;
    private SwitchButton sbButton;
    /**
     * Raw attribute value; convertVisibility maps 0 to VISIBLE and anything else, including the
     * default 2, to INVISIBLE.
     */
    private int mSbButtonVisible;

    private int progressMarginStart;
    private int getProgressMarginEnd;
    private int mBottomLineVisible;
    private int mFollowRouteVisible;
    private Drawable titleStart;
    /**
     * Chooses the layout used by checkChangeUI and whether setProgress also checks a radio button.
     */
    private int SELECT_STYLE = 0;

    private String mTitleStr = "";
    private boolean isEditInRight = false;
    private boolean isBottom = false;
    /**
     * True only while setFollowRouteCheck changes the checkbox, so the checkbox listener skips its
     * callback during that call.
     */
    private boolean isFromUser = false;
    /**
     * A value of -1 means no margin override; initView applies these only when the attribute set a
     * value.
     */
    private int mEndMargin = -1;
    private int mEditEndMargin = -1;
    /**
     * Stored as a float pixel size; -1 keeps the size from the layout.
     */
    private float titleTextSize = -1;
    /**
     * Default passed to getInt, so an absent attribute leaves the field as it was. An attribute
     * set to exactly this value would also be ignored.
     */
    private static final int INVALID_VALUE = -1000000000;
    private static final int STYLE_DEFAULT = 0;
    private static final String TAG = "CameraSettingBarAndGroupView";
    /**
     * Offset from mRangeMinValue, in 0..(max − min), which is what the SeekBar itself holds.
     */
    private int curProgress;
    private SeekBarSelectedListener listener;
    private SeekBarStoppedListener stopListener;
    private SeekBarValueConversion mSeekBarValueConversion;
    // 1 竖屏, 2 横屏
    private int orientation = 0;
    private boolean isShowBar = true;
    private LimitInputFilter limitInputFilter;
    private String mSeekValueStr = "";
    private ValueExceededListener exceededListener;

    /**
     * Only stores the style. It takes effect at the next checkChangeUI or setProgress call.
     */
    public void setSelectStyle(int style) {
        SELECT_STYLE = style;
    }

    private final Context context;

    /**
     * Uses the context field, so the constructor must assign it first. The default value is
     * converted with the minimum read just above it: min -5 and default 3 give curProgress 8. If
     * no minimum is set, it is 0 and curProgress equals the default.
     */
    private void initAttrs(AttributeSet attrs, int defStyle) {
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonSuperSeekView, defStyle, STYLE_DEFAULT);
        mTitleStr = mTypedArray.getString(R.styleable.CommonSuperSeekView_cssv_title);
        progressMarginStart = mTypedArray.getInteger(R.styleable.CommonSuperSeekView_cssv_progress_margin_start, 0);
        getProgressMarginEnd = mTypedArray.getInteger(R.styleable.CommonSuperSeekView_cssv_progress_margin_end, 0);
        mBottomLineVisible = mTypedArray.getInteger(R.styleable.CommonSuperSeekView_bottom_line_visibility, 0);
        isEditInRight = mTypedArray.getBoolean(R.styleable.CommonSuperSeekView_cssv_edit_right, false);
        isBottom = mTypedArray.getBoolean(R.styleable.CommonSuperSeekView_cssv_is_bottom, false);
        // 0 means VISIBLE, 1 INVISIBLE, and any other value, including the default 2, GONE (see
        // initView).
        mFollowRouteVisible = mTypedArray.getInteger(R.styleable.CommonSuperSeekView_follow_route_visibility, 2);
        mSbButtonVisible = mTypedArray.getInteger(R.styleable.CommonSuperSeekView_cssv_sb_button_visibility, 2);
        delayDispatcher = mTypedArray.getBoolean(R.styleable.CommonSuperSeekView_delay_dispatcher, false);
        mEndMargin = mTypedArray.getDimensionPixelSize(R.styleable.CommonSuperSeekView_end_margin, -1);
        mEditEndMargin = mTypedArray.getDimensionPixelSize(R.styleable.CommonSuperSeekView_edit_end_margin, -1);
        titleTextSize = mTypedArray.getDimensionPixelSize(R.styleable.CommonSuperSeekView_title_text_size, -1);
        int mRangeMinValueTemp = mTypedArray.getInt(R.styleable.CommonSuperSeekView_cssv_range_min, INVALID_VALUE);
        if (mRangeMinValueTemp != INVALID_VALUE) {
            mRangeMinValue = mRangeMinValueTemp;
        }
        int mRangeMaxValueTemp = mTypedArray.getInt(R.styleable.CommonSuperSeekView_cssv_range_max, INVALID_VALUE);
        if (mRangeMaxValueTemp != INVALID_VALUE) {
            mRangeMaxValue = mRangeMaxValueTemp;
        }
        int defaultValueTemp = mTypedArray.getInt(R.styleable.CommonSuperSeekView_cssv_default_value, INVALID_VALUE);
        if (defaultValueTemp != INVALID_VALUE) {
            curProgress = defaultValueTemp - mRangeMinValue;
        }
        titleStart = mTypedArray.getDrawable(R.styleable.CommonSuperSeekView_title_drawableStart);
        mTypedArray.recycle();
    }

    /**
     * The cast assumes the field's parent is this ConstraintLayout. setLayoutParams is what makes
     * the new margin take effect.
     */
    private void updateEditEndMargin(int endMargin) {
        ConstraintLayout.LayoutParams mLayoutParams = (LayoutParams) mSeekValue.getLayoutParams();
        mLayoutParams.setMarginEnd(endMargin); // 单位PX
        mSeekValue.setLayoutParams(mLayoutParams);
    }

    /**
     * Same as updateEditEndMargin, applied to the switch button; the margin is in pixels.
     */
    private void updateViewEndMargin(int endMargin) {
        ConstraintLayout.LayoutParams mLayoutParams = (LayoutParams) sbButton.getLayoutParams();
        mLayoutParams.setMarginEnd(endMargin); // 单位PX
        sbButton.setLayoutParams(mLayoutParams);
    }

    public CameraSettingBarAndGroupView(Context context) {
        this(context, null);
    }

    public CameraSettingBarAndGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: context is set, attributes are read, then the layout is inflated and
     * wired from the fields those attributes filled.
     */
    public CameraSettingBarAndGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.camera_layout_super_seek, this, true);
        initView(rootView);
    }

    private ConstraintLayout selectContent;

    /**
     * Red text signals a typed value outside the range; correctText sets the normal colour again.
     */
    private void errorText() {
        mSeekValue.setTextColor(context.getColor(R.color.common_color_secondary_e60012));
    }

    private void correctText() {
        mSeekValue.setTextColor(context.getColor(R.color.common_color_FEE15D));
    }

    /**
     * In BAR_STYLE the radio group is removed and the bar pieces are shown when checked. In the
     * other style the bar pieces are removed, but the value field becomes INVISIBLE, so it keeps
     * its space in the constraints. When unchecked, the whole selectContent is collapsed either
     * way.
     */
    private void checkChangeUI(boolean isChecked) {
        if (SELECT_STYLE == BAR_STYLE) {
            radioGroup.setVisibility(GONE);
            if (isChecked) {
                selectContent.setVisibility(VISIBLE);
                minTv.setVisibility(VISIBLE);
                maxTv.setVisibility(VISIBLE);
                mSeekBar.setVisibility(VISIBLE);
                mSeekValue.setVisibility(VISIBLE);
            } else {
                selectContent.setVisibility(GONE);
            }
        } else {
            minTv.setVisibility(GONE);
            maxTv.setVisibility(GONE);
            mSeekBar.setVisibility(GONE);
            mSeekValue.setVisibility(INVISIBLE);
            if (isChecked) {
                selectContent.setVisibility(VISIBLE);
                radioGroup.setVisibility(VISIBLE);
            } else {
                selectContent.setVisibility(GONE);
            }
        }
    }

    /**
     * Applies the layout for isChecked directly, then sets the switch state through
     * setCheckedWithNoListen.
     */
    public void setCheckedWithNoListen(boolean isChecked) {
        checkChangeUI(isChecked);
        sbButton.setCheckedWithNoListen(isChecked);
    }

    public void setSwitchButtonListener(SwitchButtonChangeListener isListener) {
        switchButtonChangeListener = isListener;
    }

    /**
     * Records landscape. If the bar is hidden the portView list is left alone, and
     * setSeekBarVisible reapplies it later.
     */
    public void switchLandscape() {
        orientation = 2;
        if (isShowBar) {
            for (View view : portView) {
                view.setVisibility(GONE);
            }
        }
    }

    /**
     * Margins are in pixels. The new parameters must be set back on the view for the change to
     * take effect.
     */
    public void setProgressMargin(int left, int top, int right, int bottom) {
        if (mSeekBar != null) {
            LayoutParams mLayoutParams = (LayoutParams) mSeekBar.getLayoutParams();
            mLayoutParams.leftMargin = left;
            mLayoutParams.topMargin = top;
            mLayoutParams.rightMargin = right;
            mLayoutParams.bottomMargin = bottom;
            mSeekBar.setLayoutParams(mLayoutParams);
        }
    }

    public void switchPortal() {
        orientation = 1;
        if (isShowBar) {
            for (View view : portView) {
                view.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Called whenever the range changes, so the labels show the current bounds. When isBottom is
     * set, the labels are hidden.
     */
    private void refreshTvScaleValue() {
        if (isBottom) {
            maxTv.setVisibility(GONE);
            minTv.setVisibility(GONE);
        } else {
            maxTv.setVisibility(VISIBLE);
            minTv.setVisibility(VISIBLE);
            maxTv.setText("" + mRangeMaxValue);
            minTv.setText("" + mRangeMinValue);
        }
    }

    /**
     * Hiding only records the flag, so later orientation switches leave portView untouched.
     * Showing reapplies the current orientation, and the initial orientation 0 counts as portrait.
     */
    public void setSeekBarVisible(boolean isShow) {
        isShowBar = isShow;
        if (isShow) {
            if (orientation == 2) {
                switchLandscape();
            } else {
                switchPortal();
            }
        }
    }

    /**
     * Writes the absolute value: min -10 with curProgress 15 shows "5".
     */
    private void setSeekValue() {
        if (("" + curProgress).isEmpty()) {
            mSeekValue.setText(context.getString(R.string.common_text_no_value));
        } else {
            mSeekValue.setText("" + (curProgress + mRangeMinValue));
        }
    }

    /**
     * Writes only non-empty strings. The text watcher still recolours the result against the
     * range.
     */
    public void setSeekValue(String value) {
        mSeekValueStr = value;
        if (!TextUtils.isEmpty(mSeekValueStr)) {
            mSeekValue.setText(mSeekValueStr);
        }
    }

    /**
     * Text is written before the callbacks so that dealCallBack parses the new value; the stop
     * callback then commits it as lastValue.
     */
    private void dealCurProgress() {
        setSeekValue();

        mSeekBar.setProgress(curProgress);

        /**
         * {@link SeekBar#setProgress}不会调用{@link SeekBar.OnSeekBarChangeListener#onStopTrackingTouch}
         */
        dealCallBack();

        dealStopCallBack();
    }

    /**
     * Reads the value back from the field's text rather than from curProgress, so a unit added by
     * a conversion is removed first: "12.5m" becomes 12.5. If the text does not parse, such as the
     * no-value placeholder, the listener is not called.
     */
    private void dealCallBack() {
        try {
            float value = Float.parseFloat(mSeekValue.getText().toString().trim().replace("m", "").replace("ft", "").replace("%", ""));
            if (listener != null) {
                listener.onSeekBarSelected(value);
            }
        } catch (Exception e) {
        }
    }

    /**
     * lastValue is updated before the listener runs, so later fallbacks use this value. The value
     * passed is absolute: curProgress 8 with min -5 reports 3.
     */
    private void dealStopCallBack() {
        lastValue = curProgress + mRangeMinValue;
        if (stopListener != null) {
            stopListener.onSeekBarSelected(curProgress + mRangeMinValue);
        }
    }

    private void dealValueExceeded(boolean isExceeded) {
        if (exceededListener != null) {
            exceededListener.onValueExceeded(isExceeded);
        }
    }

    private SwitchButtonChangeListener switchButtonChangeListener;

    /**
     * When true, radio selections are throttled in setOnSwitchChangeListener. The handler uses the
     * main looper, so delayed dispatches run on the UI thread. lastDispatcherValue starts at -1,
     * which no button tag matches, so the first press is never dropped as a repeat.
     */
    private boolean delayDispatcher = false;
    private final Handler dispatcherHandler = new Handler(Looper.getMainLooper());
    private int lastDispatcherValue = -1;
    private long lastDispatcherTime = System.currentTimeMillis();

    /**
     * Every view is found before any listener is set, because the listeners and the initial value
     * setup touch the seek bar, the labels and the field together.
     */
    private void initView(View view) {
        selectContent = (ConstraintLayout) view.findViewById(R.id.select_content);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        maxTv = (TextView) view.findViewById(R.id.tv_max);
        minTv = (TextView) view.findViewById(R.id.tv_min);
        mBottomLine = view.findViewById(R.id.line_bottom);
        mTitle = (TextView) view.findViewById(R.id.tv_title);
        if (titleTextSize != -1) {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        mCbFollowRoute = (CheckBox) view.findViewById(R.id.cb_follow_route);
        sbButton = (SwitchButton) view.findViewById(R.id.switch_button);
        sbButton.setVisibility(convertVisibility(mSbButtonVisible));
        sbButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton isSwitch, boolean isChecked) {
                // Tells the registered listener first, then applies the matching layout for the
                // current style.
                switchButtonChangeListener.switchButtonChangeListener(isChecked);
                checkChangeUI(isChecked);
            }
        });
        mSeekBar = (SeekBar) view.findViewById(R.id.sb_seek);
        mSeekValue = (EditText) view.findViewById(R.id.et_seek_value_end);
        // INVISIBLE rather than GONE keeps the field's space in the constraint layout.
        if (isEditInRight) {
            mSeekValue.setVisibility(VISIBLE);
        } else {
            mSeekValue.setVisibility(INVISIBLE);
        }
        refreshTvScaleValue();
        if (mFollowRouteVisible == 0) {
            mCbFollowRoute.setVisibility(VISIBLE);
        } else if (mFollowRouteVisible == 1) {
            mCbFollowRoute.setVisibility(INVISIBLE);
        } else {
            mCbFollowRoute.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(mTitleStr)) {
            mTitle.setText(mTitleStr);
        }
        if (titleStart != null) {
            mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(titleStart, null, null, null);
            mTitle.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.common_8dp));
        }
        mBottomLine.setVisibility(convertVisibility(mBottomLineVisible));
        // The max is an offset: a range of 0..100 gives 100, and -20..20 gives 40.
        mSeekBar.setMax(mRangeMaxValue - mRangeMinValue);

        // The focus handler strips the placeholder and units on entry and clamps and commits on
        // exit.
        mSeekValue.setOnFocusChangeListener(removeNA);
        //输入不回调{@link SeekBar.OnSeekBarChangeListener#onStopTrackingTouch},手动调用一次
        mSeekValue.setOnEditorActionListener(new SettingEditorActionListener(mSeekBar));

        // Typing only recolours the text. The seek bar moves only on focus loss or an editor
        // action.
        mSeekValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (flag)
                    return;
                flag = true;
                // Text that does not parse, such as "" or a lone "-", counts as -1. It is shown as
                // valid only when the minimum is at most -1.
                int valueInt = getIntValue(s);
                //在设置的最大最小值范围内显示正常颜色，否则显示错误颜色
                if (valueInt >= mRangeMinValue && valueInt <= mRangeMaxValue) {
                    correctText();
                } else {
                    errorText();
                }
                flag = false;
            }

            public int getIntValue(Editable editable) {
                int valueInt = -1;
                try {
                    valueInt = Integer.parseInt(editable.toString());
                } catch (Exception ignored) {
                }
                return valueInt;
            }
        });
        // The filter enforces only the upper bound. Signed input is enabled only for a negative
        // minimum, so the minus key is offered only then.
        limitInputFilter = new LimitInputFilter(mRangeMaxValue, mRangeMinValue);
        mSeekValue.setFilters(new InputFilter[]{limitInputFilter});
        if (mRangeMinValue < 0)
            mSeekValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Sets the starting text and position before the seek bar listener is attached, so the
        // initial value fires no callbacks.
        setSeekValue();
        mSeekBar.setProgress(curProgress);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for drags and for programmatic setProgress alike. On each step it updates
                // curProgress and the text and notifies the selected listener; the stop listener
                // fires only when a touch ends.
                IxtetoLog.i(TAG, progress + "");
                curProgress = progress;
                setSeekValue();
                dealCallBack();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dealStopCallBack();
            }
        });
        // A checked box disables and dims the seek controls. The callback is skipped while
        // setFollowRouteCheck is running.
        mCbFollowRoute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isFromUser) {
                    if (checkedChangeListener != null) {
                        checkedChangeListener.OnCheckedChangeListener(isChecked);
                    }
                    setSeekEnabled(isChecked);
                }
            }
        });
        if (mEndMargin != -1) {
            updateViewEndMargin(mEndMargin);
        }
        if (mEditEndMargin != -1) {
            updateEditEndMargin(mEditEndMargin);
        }
    }


    /**
     * On focus gain, the no-value placeholder is cleared and "m"/"ft" are removed so the user
     * edits a bare number. Focus loss clamps the entry to the range and commits it.
     */
    private final View.OnFocusChangeListener removeNA = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Saved before the units are removed, so a failed editor action restores the text
                // as it was shown.
                curText = ((EditText) v).getText().toString();
                //获得焦点时清除无数据占位及单位
                if (((EditText) v).getText().toString().equals(context.getString(R.string.common_text_no_value))) {
                    ((EditText) v).setText("");
                } else {
                    ((EditText) v).setText(((EditText) v).getText().toString().replace("m", "").replace("ft", ""));
                }
            } else {
                //没有焦点的时候检测是不是 无数据，不是就根据不同场景重新赋值
                if (!((EditText) v).getText().toString().equals(context.getString(R.string.common_text_no_value))) {
                    // Empty text falls back to lastValue. Leading zeros are removed: "007" becomes
                    // 7, while "000" becomes "" and fails to parse, leaving 0 before clamping.
                    // With range 10..50, "75" becomes 50 and "3" becomes 10. The final setProgress
                    // triggers onProgressChanged, and dealStopCallBack then commits the value.
                    String text = ((EditText) v).getText() != null ? ((EditText) v).getText().toString() : null;
                    int value;
                    if (TextUtils.isEmpty(text)) {
                        value = lastValue;
                        mSeekValue.setText("" + value);
                    } else {
                        value = 0;
                        try {
                            value = Integer.parseInt(text.replaceAll("^(0+)", ""));
                        } catch (Exception ignored) {
                        }
                        if (value < mRangeMinValue) {
                            value = mRangeMinValue;
                            mSeekValue.setText("" + value);
                        } else if (value > mRangeMaxValue) {
                            value = mRangeMaxValue;
                            mSeekValue.setText("" + mRangeMaxValue);
                        }
                    }
                    mSeekValue.setText("" + value);
                    mSeekBar.setProgress(value - mRangeMinValue);
                    dealStopCallBack();
                }
            }
        }
    };

    /**
     * Checked disables the bar and the field and dims them and the labels to half alpha; unchecked
     * restores both.
     */
    private void setSeekEnabled(boolean isChecked) {
        if (isChecked) {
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


    /**
     * Only 0 gives VISIBLE. Every other value gives INVISIBLE, never GONE.
     */
    private int convertVisibility(int value) {
        if (value == 0) {
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    /**
     * Changes the range at runtime and resets curProgress to 0, which is the new minimum. The seek
     * bar position and the field text are left for a later setProgress.
     */
    public void initSeekBar(int minValue, int maxValue) {
        mRangeMinValue = minValue;
        mRangeMaxValue = maxValue;
        refreshTvScaleValue();
        limitInputFilter.mLimitMax = mRangeMaxValue;
        mSeekBar.setMax(mRangeMaxValue - mRangeMinValue);
        curProgress = 0;
    }

    /**
     * Takes an absolute value: min -5 with progress 3 gives curProgress 8, and lastValue is set to
     * 3. If the position changed, SeekBar.setProgress fires onProgressChanged, which writes the
     * plain text and notifies the selected listener. The conversion text then overwrites it. The
     * stop listener is not called here.
     */
    public void setProgress(int progress) {
        curProgress = progress - mRangeMinValue;
        this.lastValue = progress;
        mSeekBar.setProgress(curProgress);
        if (mSeekBarValueConversion != null) {
            mSeekValue.setText(mSeekBarValueConversion.conversion(progress));
        } else {
            mSeekValue.setText("" + progress);
        }
        refreshSeekBtn();
        if (SELECT_STYLE == GROUP_STYLE) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View child = radioGroup.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton childButton = (RadioButton) child;
                    // Button tags start at 0, so the value is matched one below: progress 2 checks
                    // the button tagged 1, the second one. Divider views are skipped by the
                    // instanceof test.
                    if (childButton.getTag() != null && (Integer) childButton.getTag() == progress - 1) {
                        radioGroup.check(childButton.getId());
                        break;
                    }
                }
            }
        }

    }

    private void refreshSeekBtn() {
    }

    /**
     * Empty or null titles leave the shown text unchanged.
     */
    public void setTitle(String mTitleStr) {
        this.mTitleStr = mTitleStr;
        if (!TextUtils.isEmpty(mTitleStr)) {
            mTitle.setText(mTitleStr);
        }
    }

    public void setOnSeekBarSelectedListener(SeekBarSelectedListener l) {
        listener = l;
    }

    public void setOnSeekBarStoppedListener(SeekBarStoppedListener l) {
        stopListener = l;
    }

    public void setSeekBarValueConversion(SeekBarValueConversion conversion) {
        mSeekBarValueConversion = conversion;
    }

    public void setOnValueExceededListener(ValueExceededListener l) {
        exceededListener = l;
    }

    public void setCheckedChangeListener(CheckedChangeListener l) {
        checkedChangeListener = l;
    }


    /**
     * Converts the offset back to an absolute value: curProgress 8 with min -5 returns 3.
     */
    public int getCurProgress() {
        return curProgress + mRangeMinValue;
    }

    /**
     * isFromUser makes the checkbox listener skip its callback, so this method applies the enabled
     * state itself. The flag is reset afterwards.
     */
    public void setFollowRouteCheck(boolean isChecked) {
        isFromUser = true;
        mCbFollowRoute.setChecked(isChecked);
        setSeekEnabled(isChecked);
        isFromUser = false;
    }

    public void setBottomLineVisible(int visible) {
        mBottomLine.setVisibility(visible);
    }

    /**
     * Null or empty input keeps the current buttons. Each button is tagged with its index, and a
     * divider goes between buttons, so n labels give 2n−1 children.
     */
    public void addRadioButton(String[] strings) {
        if (strings == null || strings.length == 0) {
            return;
        }
        radioGroup.removeAllViews();
        float px = context.getResources().getDimensionPixelSize(R.dimen.common_2dp);
        for (int i = 0; i < strings.length; i++) {
            CommonItemRadioButtonBinding buttonBinding = CommonItemRadioButtonBinding.inflate(LayoutInflater.from(context));
            RadioButton radioButton = buttonBinding.getRoot();
            radioButton.setText(strings[i]);
            radioButton.setTag(i);
            radioGroup.addView(radioButton);
            // The parameters are read after addView, so the group has already supplied
            // RadioGroup.LayoutParams. Weight 1 gives every button an equal share.
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            layoutParams.leftMargin = (int) px;
            layoutParams.rightMargin = (int) px;
            layoutParams.topMargin = (int) px;
            layoutParams.bottomMargin = (int) px;
            layoutParams.weight = 1;
            radioButton.setLayoutParams(layoutParams);
            if (i < strings.length - 1) {
                addVerticalLine();
            }
        }
        controlVerticalLine(0);
    }

    /**
     * The layout parameters are likewise read after addView, once the group has created them.
     */
    private void addVerticalLine() {
        View view = new View(context);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.common_color_vertical_divider));
        radioGroup.addView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.common_line_width);
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.common_16dp);
        view.setLayoutParams(layoutParams);
    }

    public interface OnSwitchChangeListener {
        void invoke(int index);
    }

    /**
     * Only pressed buttons dispatch, so a check made by setProgress is not reported. With
     * throttling on, any pending dispatch is cancelled first, and a repeat of the last dispatched
     * index sends nothing. If more than 400 ms have passed, or the clock went backwards, the
     * dispatch is immediate; otherwise it waits the remainder. A press 150 ms after the last
     * dispatch waits 250 ms. A press back to the last sent index before that delay ends cancels
     * the pending one, so nothing new is sent.
     */
    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            IxtetoLog.d("CPGSS", "setRadioGroupCheck isFromUser=$isFromUser");
            RadioButton radioButton = group.findViewById(checkedId);
            if (radioButton != null && radioButton.isPressed()) {
                int index = (int) radioButton.getTag();
                controlVerticalLine(index);
                if (!delayDispatcher) {
                    lastDispatcherTime = System.currentTimeMillis();
                    lastDispatcherValue = index;
                    listener.invoke(index);
                    return;
                }
                dispatcherHandler.removeCallbacksAndMessages(null);
                if (lastDispatcherValue != index) {
                    long offsetValue = System.currentTimeMillis() - lastDispatcherTime;
                    if (offsetValue > 400 || offsetValue < 0) {
                        lastDispatcherTime = System.currentTimeMillis();
                        lastDispatcherValue = index;
                        listener.invoke(index);
                        return;
                    } else {
                        dispatcherHandler.postDelayed(() -> {
                            lastDispatcherTime = System.currentTimeMillis();
                            lastDispatcherValue = index;
                            listener.invoke(index);
                        }, 400 - offsetValue);
                    }
                }
            }
        });
    }

    private void controlVerticalLine(int index) {
    }

    /**
     * Fired on every change with the value parsed from the field text, which may be fractional
     * once units are removed.
     */
    public interface SeekBarSelectedListener {
        void onSeekBarSelected(float value);
    }

    /**
     * Fired when a value is committed: on touch release, on focus loss, or on an editor action
     * when the field has no focus. The value is absolute.
     */
    public interface SeekBarStoppedListener {
        void onSeekBarSelected(float value);
    }

    public interface ValueExceededListener {
        void onValueExceeded(boolean isExceeded);
    }

    public interface SwitchButtonChangeListener {
        void switchButtonChangeListener(boolean isChecked);
    }

    public interface CheckedChangeListener {
        void OnCheckedChangeListener(boolean isChecked);
    }

    /**
     * Formats the text shown by setProgress, which can include units that dealCallBack later
     * removes.
     */
    public interface SeekBarValueConversion {
        String conversion(float value);
    }

    /**
     * Handles Done, Go or Send and Enter key-down. Empty text or a value below the minimum falls
     * back to lastValue, so with range 10..50 and lastValue 20, typing 5 gives 20. Values above
     * the maximum were already blocked by the filter. If the field still has focus, clearFocus
     * hands the commit to the focus-loss handler; otherwise it is committed here. Returning false
     * lets the default IME handling continue.
     */
    private class SettingEditorActionListener implements TextView.OnEditorActionListener {

        private final SeekBar mSeekBar;

        SettingEditorActionListener(SeekBar seekBar) {
            mSeekBar = seekBar;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_GO)
                    || (actionId == EditorInfo.IME_ACTION_SEND) || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                try {
                    int textValue;
                    String text = v.getText() != null ? v.getText().toString() : null;
                    if (TextUtils.isEmpty(text)) {
                        textValue = lastValue;
                        mSeekValue.setText("" + textValue);
                    } else {
                        textValue = Integer.parseInt(text);
                        if ((textValue < mRangeMinValue)) {
                            textValue = lastValue;
                            mSeekValue.setText("" + textValue);
                        }
                    }
                    mSeekBar.setProgress(textValue - mRangeMinValue);
                    if (!v.hasFocus()) {
                        dealStopCallBack();
                    }
                    v.clearFocus();
                } catch (Exception ee) {
                    // Reached when the text does not parse, such as a lone "-", and restores the
                    // text saved on focus gain.
                    v.setText(curText);
                    ee.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Returning null accepts the edit and returning "" rejects it. initSeekBar updates mLimitMax
     * when the range changes.
     */
    public class LimitInputFilter implements InputFilter {
        private int mLimitMax;
        private int mLimitMin;

        LimitInputFilter(int mLimitMax, int mLimitMin) {
            this.mLimitMax = mLimitMax;
            this.mLimitMin = mLimitMin;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The value tested is the old text with the new characters spliced in between dstart
            // and dend. Typing "5" after "12" tests 125. Only the upper bound is enforced here. The
            // lower bound is applied when focus leaves or the editor action fires.
            if (!source.toString().equals("")) {

                String destTxt = dest.toString();
                String sourceTxt = source.toString();

                // Builds the text as it would be after the edit, replacing the characters between
                // dstart and dend.
                String bills = destTxt.substring(0, dstart) + sourceTxt.substring(start, end) + destTxt.substring(dend);

                // A minus sign typed into text that does not already start with one is accepted
                // without parsing, because "-" alone would fail to parse.
                if (source.toString().equals("-") && !dest.toString().startsWith("-")) {
                    return null;
                }

                try {
                    // "m" and "ft" are removed before parsing. Text that is not a number is
                    // rejected, and with max 100, typing "1" after "10" gives 101 and is rejected.
                    // Deletions have an empty source and are always accepted.
                    int growth = Integer.parseInt(bills.replace("m", "").replace("ft", ""));
                    if (growth > mLimitMax) {
                        return "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
            return null;
        }
    }


}
