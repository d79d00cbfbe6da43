/*
 * An EditText for a single number that shows a unit suffix when unfocused and strips it while
 * focused, checking the value against min and max. preText holds the unit-bearing text captured
 * when focus is gained, and it is the fallback for empty or unparsable input. When focus is lost,
 * an out-of-range value reverts to preText. The done, go, send or enter handler clears focus
 * first, then reformats what remains and clamps anything still out of range to the nearest bound.
 * While typing, the TextWatcher colours out-of-range text red, and IxtetoEditTextListener receives
 * each accepted number.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixteto.common.R;

/**
 * 自定义输入框，判断有效性
 */
public class EnterpriseEditText extends AppCompatEditText {
    /**
     * Bounds for every range check. XML values override them only when attrs is non-null, and
     * setRange replaces them at runtime.
     */
    private float min = -2.1474836E09F;
    private float max = 2.1474836E09F;
    private String unit = "";
    /**
     * Text with unit captured on focus gain. It is the restore value for empty or unparsable
     * input, and the TextWatcher returns early whenever the text equals it.
     */
    private String preText = "";
    private IxtetoEditTextListener listener;
    private int inputType = 1;//1为整数显示，其他为小数显示

    public EnterpriseEditText(Context context) {
        this(context, null);
    }

    public EnterpriseEditText(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterpriseEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_IxtetoEditText);
            min = typedArray.getFloat(R.styleable.common_IxtetoEditText_common_edt_min, -2.1474836E09F);
            max = typedArray.getFloat(R.styleable.common_IxtetoEditText_common_edt_max, 2.1474836E09F);
            unit = typedArray.getString(R.styleable.common_IxtetoEditText_common_edt_unit);
            inputType = typedArray.getInteger(R.styleable.common_IxtetoEditText_common_edt_input_type,1);
            typedArray.recycle();
        }

        // With an empty unit, every replace(unit, "") call leaves the text unchanged.
        if (unit == null) {
            unit = "";
        }
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI|EditorInfo.IME_ACTION_DONE);
        // Runs on both focus gain and focus loss. Text that is empty after removing the unit is
        // first replaced by preText, so a cleared field shows its previous text again.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (getText() == null) {
                return;
            }
            String text = getText().toString().trim().replace(unit, "");
            if (TextUtils.isEmpty(text)) {
                setText(preText);
                return;
            }
            if (hasFocus) {//获取焦点时，去除单位
                // preText keeps the unit, so restoring it later shows the suffix again, for
                // example "12kg".
                preText = getText().toString().trim();
                try {
                    String valueStr = preText.replace(unit, "");
                    // Parsed only to validate: unparsable text clears the field instead of being
                    // shown without its unit.
                    Float.parseFloat(valueStr);
                    setText(valueStr);
                } catch (NumberFormatException e) {
                    setText("");
                }
                selectAll();
            } else {//失焦时，显示单位,判断是否有效
                try {
                    float value = Float.parseFloat(text);
                    // With unit "m", 2.5 is shown as "2m" when inputType is 1 and as "2.5m"
                    // otherwise.
                    if (inputType == 1){
                        setText( (int)value + unit);//显示时，带上单位
                    }else{
                        setText( value + unit);//显示时，带上单位
                    }
                    // The formatted text is replaced by preText when out of range, so this branch
                    // only reports in-range values to the listener.
                    if (value < min || value > max) {//判断是否有效
                        setText(preText);
                        setTextColor(Color.WHITE);
                    } else {
                        setTextColor(Color.WHITE);
                        if (listener != null) {
                            listener.onTextChange(value);
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    checkInput();
                }
            }
        });

        // clearFocus runs the focus-loss branch before the checks below, so an out-of-range value
        // has usually been reverted already. hadFocus records the earlier state so that a value
        // the focus handler already reported is not reported again.
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                boolean hadFocus = hasFocus();
                clearFocus();
                hideKeyBoard();
                //判断数据是否合理
                if (getText() == null) {
                    return false;
                }
                String text = getText().toString().trim().replace(unit, "");
                if (!TextUtils.isEmpty(text)) {
                    try {
                        float value = Float.parseFloat(text);
                        if (inputType == 1){
                            setText( (int)value + unit);//显示时，带上单位
                        }else{
                            setText( value + unit);//显示时，带上单位
                        }
                        if (listener != null && !hadFocus) {
                            listener.onTextChange(value);
                        }

                        // The listener may already have received the raw value and now also gets the
                        // nearest bound. With range 0..100, 150 is reported as 150, then 100, and
                        // "100" plus unit is shown. The bound is shown as an int whatever
                        // inputType is.
                        if (value < min || value > max) {
                            setTextColor(Color.WHITE);
                            //超出范围时取边界值
                            if (value < min){
                                value = min;
                            }else{
                                value = max;
                            }
                            setText((int)value  + unit);//显示时，带上单位
                            if (listener != null){
                                listener.onTextChange(value);
                            }
                        } else {
                            setTextColor(Color.WHITE);
                        }
                        return false;
                    } catch (NumberFormatException e) {
                        checkInput();
                    }
                }
                // Reached for empty text or after an unparsable value, and it restores preText.
                checkInput();
            }
            return false;
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mEditable) {
                // The early return keeps restores of preText from being recoloured. Empty text and
                // a lone "-" are skipped so a negative number can be typed.
                String text = mEditable.toString().trim();
                if (TextUtils.equals(text, preText)) {
                    return;
                }
                String valueStr = text.replace(unit, "");
                if (TextUtils.isEmpty(valueStr) || text.equals("-")) {
                    return;
                }
                try {
                    float value = Float.parseFloat(valueStr);
                    if (value > max || value < min) {
                        setTextColor(Color.RED);
                    } else {
                        setTextColor(Color.WHITE);
                    }
                } catch (NumberFormatException e) {
                    // Unparsable input such as "1.2.3" is replaced by preText. That re-enters this
                    // watcher, which then returns at the equality check.
                    setText(preText);
                }

            }
        });
    }

    public void setIxtetoEditTextListener(IxtetoEditTextListener ixtetoEditTextListener) {
        this.listener = ixtetoEditTextListener;
    }

    /**
     * Colours the field by whether preText is in range, then restores preText. A preText that
     * cannot be parsed is restored without recolouring.
     */
    private void checkInput() {
        try {
            float value = Float.parseFloat(preText.replace(unit, ""));
            if (value > max || value < min) {
                setTextColor(Color.RED);
            } else {
                setTextColor(Color.WHITE);
            }
            setText(preText);
        } catch (NumberFormatException e) {
            setText(preText);
        }
    }


    public void setUnit(String unit) {

    }

    /**
     * Clearing focus runs the focus-loss validation before the soft keyboard is hidden for this
     * window.
     */
    public void hideKeyBoard() {
        clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }


    public interface IxtetoEditTextListener {
        /**
         * 输入值变化回调
         *
         * @param value 输入的数值
         */
        void onTextChange(float value);
    }

    /**
     * Takes effect at the next check; text already shown is neither recoloured nor clamped.
     */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

}
