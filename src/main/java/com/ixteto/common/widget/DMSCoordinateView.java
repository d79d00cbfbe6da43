/*
 * Edits one latitude or longitude as degrees, minutes and seconds in three text fields plus a
 * direction spinner, and reports the decimal value to an OnValueChangedListener. The isLatMode
 * attribute, read once in the constructor, picks the N/S or E/W choices, the degree field's length
 * limit, the degree range check and the warning toast text. Each field's TextWatcher recolours its
 * text and remembers the last accepted value. Pressing DONE in a field, or picking a direction,
 * rechecks all three fields and then either reports getCoordinate() or restores the edited field.
 * setCoordinate fills the fields from a decimal value, and setDialogMode switches to black text on
 * white field backgrounds.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixteto.common.DMSCoordinateModel;
import com.ixteto.common.R;
import com.ixteto.common.databinding.CommonViewDmsCoordinateBinding;
import com.ixteto.common.utils.LatLngUtil;
import com.ixteto.common.widget.toast.IxtetoToast;
import com.ixteto.utils.LocationUtils;
import com.ixteto.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DMSCoordinateView extends FrameLayout {

    private CommonViewDmsCoordinateBinding binding;
    /**
     * Direction labels in spinner order. A spinner position indexes straight into the list that
     * matches isLatMode, and setCoordinate maps a direction back to its index.
     */
    private final List<String> latSpinnerList = new ArrayList<>();
    private final List<String> lngSpinnerList = new ArrayList<>();

    private boolean isLatMode = false;
    /**
     * Direction passed to getCoordinate. It starts empty and is set only by a spinner pick or by
     * setCoordinate, so a coordinate read before either of those carries an empty direction.
     */
    private String directionValue = "";
    /**
     * Last accepted text of each field, restored by that field's DONE handler when validation
     * fails. Each is null until the first edit, when beforeTextChanged seeds it with the text
     * shown at that moment.
     */
    private String mOldText;
    private String dOldText;
    private String sOldText;
    /**
     * Fixed at construction from isLatMode, so the same warning is shown for a bad degree, minute
     * or second field.
     */
    private final String toastText;
    private OnValueChangedListener mListener;
    /**
     * Set by setDialogMode and never cleared; it makes getColor use black instead of white as the
     * normal text colour.
     */
    private boolean dialogMode = false;

    public DMSCoordinateView(@NonNull Context context) {
        this(context, null);
    }

    public DMSCoordinateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * isLatMode is read before initData and initView run because initView chooses the spinner list
     * and the degree length limit from it only once.
     */
    public DMSCoordinateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CommonViewDmsCoordinateBinding.inflate(LayoutInflater.from(context),this,true);

        // When the attribute is absent from XML, isLatMode stays false and the view works in
        // longitude mode.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.common_DMSCoordinateView, defStyleAttr, 0);
        isLatMode = typedArray.getBoolean(R.styleable.common_DMSCoordinateView_isLatMode, false);
        if (isLatMode) {
            toastText = context.getString(R.string.common_text_invalid_latitude);
        } else {
            toastText = context.getString(R.string.common_text_invalid_longitude);
        }
        typedArray.recycle();

        // initData must run before initView, because initView reads index 0 of the direction lists
        // for the spinner's default text.
        initData();
        initView();
    }

    private void initData() {
        latSpinnerList.add("N");
        latSpinnerList.add("S");
        lngSpinnerList.add("E");
        lngSpinnerList.add("W");
    }

    public void setOnValueListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    private void initView() {
        binding.csvSpinnerItem.isEnable(false);
        if (isLatMode) {
            binding.csvSpinnerItem.setDataList(latSpinnerList);
            binding.csvSpinnerItem.setDefaultText(latSpinnerList.get(0));
            // The length filters only limit the digit count (two for latitude, three for
            // longitude). The degree range itself is checked by LocationUtils in afterTextChanged
            // and in isValidDValue.
            binding.etCoordinateD.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        } else {
            binding.csvSpinnerItem.setDataList(lngSpinnerList);
            binding.csvSpinnerItem.setDefaultText(lngSpinnerList.get(0));
            binding.etCoordinateD.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }

        // Picking a direction sends the recomputed coordinate to the listener once all three fields
        // hold valid values, using the same checks as the DONE handlers.
        binding.csvSpinnerItem.setSpinnerViewListener(position -> {
            if (isLatMode) {
                directionValue = latSpinnerList.get(position);
            } else {
                directionValue = lngSpinnerList.get(position);
            }
            if (mListener != null && isValidDValue() && isValidMValue() && isValidSValue()) {
                // m and s are parsed again here because isValidMValue and isValidSValue only test
                // for non-empty text; the LocationUtils calls add the range test.
                int m = Integer.parseInt(binding.etCoordinateM.getText().toString());
                double s = Double.parseDouble(LatLngUtil.makePointNumberString(binding.etCoordinateS.getText().toString()));
                if (LocationUtils.INSTANCE.isValidMValue(m) && LocationUtils.INSTANCE.isValidSValue(s)) {
                    mListener.onValueChanged(getCoordinate());
                }
            }
        });

        binding.etCoordinateD.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Holds the text from before the first edit; afterTextChanged overwrites it with the
                // parsed number when the edit is valid, and DONE on bad input reverts to it.
                if (dOldText == null) {
                    dOldText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0, so a cleared field is still range-checked and coloured.
                // A valid value is stored as the parsed number, so typing "07" is remembered as
                // "7".
                int d = TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString());
                boolean valid;
                if (isLatMode) {
                    valid = LocationUtils.INSTANCE.isValidDLatitude(d);
                } else {
                    valid = LocationUtils.INSTANCE.isValidDLongitude(d);
                }
                if (valid) {
                    dOldText = String.valueOf(d);
                }
                updateInputTextColor(valid, binding.etCoordinateD, toastText);
            }
        });

        binding.etCoordinateM.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Same seeding rule as the degree field: only the text from before the first edit
                // is captured here.
                if (mOldText == null) {
                    mOldText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty counts as 0 here too. A minute value that passes the range check is
                // remembered as its parsed int.
                int m = TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString());
                boolean validMValue = LocationUtils.INSTANCE.isValidMValue(m);

                if (validMValue) {
                    mOldText = String.valueOf(m);
                }

                updateInputTextColor(validMValue, binding.etCoordinateM, toastText);
            }
        });

        binding.etCoordinateS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (sOldText == null) {
                    sOldText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Seconds may be fractional, so the text goes through makePointNumberString and is
                // parsed as a double. The remembered text is String.valueOf of that double, so a
                // whole number comes back with a trailing ".0".
                double sDouble = TextUtils.isEmpty(s.toString()) ? 0D : Double.parseDouble(LatLngUtil.makePointNumberString(s.toString()));
                boolean validSValue = LocationUtils.INSTANCE.isValidSValue(sDouble);
                if (validSValue) {
                    sOldText = String.valueOf(sDouble);
                }
                updateInputTextColor(validSValue, binding.etCoordinateS, toastText);
            }
        });

        // DONE reports a value only when all three fields pass; otherwise only this field is reset
        // to its last accepted text. Returning false leaves the action unconsumed, so the editor's
        // default DONE handling still runs.
        binding.etCoordinateD.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ScreenUtils.hideSoftInput(v);
                if (isValidDValue() && isValidMValue() && isValidSValue()) {
                    if (mListener != null) {
                        int m = Integer.parseInt(binding.etCoordinateM.getText().toString());
                        double s = Double.parseDouble(LatLngUtil.makePointNumberString(binding.etCoordinateS.getText().toString()));
                        if (LocationUtils.INSTANCE.isValidMValue(m) && LocationUtils.INSTANCE.isValidSValue(s)) {
                            mListener.onValueChanged(getCoordinate());
                        }
                    }
                } else {
                    // setText fires this field's afterTextChanged again, which re-validates and
                    // recolours the restored text.
                    binding.etCoordinateD.setText(dOldText);
                }
                binding.etCoordinateD.clearFocus();
            }
            return false;
        });

        // Same flow as the degree field's DONE handler, restoring mOldText when validation fails.
        binding.etCoordinateM.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ScreenUtils.hideSoftInput(v);
                if (isValidDValue() && isValidMValue() && isValidSValue()) {
                    if (mListener != null) {
                        int m = Integer.parseInt(binding.etCoordinateM.getText().toString());
                        double s = Double.parseDouble(LatLngUtil.makePointNumberString(binding.etCoordinateS.getText().toString()));
                        if (LocationUtils.INSTANCE.isValidMValue(m) && LocationUtils.INSTANCE.isValidSValue(s)) {
                            mListener.onValueChanged(getCoordinate());
                        }
                    }
                } else {
                    binding.etCoordinateM.setText(mOldText);
                }
                binding.etCoordinateM.clearFocus();
            }
            return false;
        });

        // Same flow again for the seconds field, restoring sOldText.
        binding.etCoordinateS.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ScreenUtils.hideSoftInput(v);
                if (isValidDValue() && isValidMValue() && isValidSValue()) {
                    if (mListener != null) {
                        int m = Integer.parseInt(binding.etCoordinateM.getText().toString());
                        double s = Double.parseDouble(LatLngUtil.makePointNumberString(binding.etCoordinateS.getText().toString()));
                        if (LocationUtils.INSTANCE.isValidMValue(m) && LocationUtils.INSTANCE.isValidSValue(s)) {
                            mListener.onValueChanged(getCoordinate());
                        }
                    }
                } else {
                    binding.etCoordinateS.setText(sOldText);
                }
                binding.etCoordinateS.clearFocus();
            }
            return false;
        });
    }

    /**
     * Unlike the minute and second checks, this one also applies the degree range for the current
     * mode. An empty field counts as invalid here, even though the TextWatcher treats empty as 0.
     */
    private boolean isValidDValue() { // 判断d值是否有效
        if (TextUtils.isEmpty(binding.etCoordinateD.getText().toString())) {
            return false;
        }
        if (isLatMode) {
            return LocationUtils.INSTANCE.isValidDLatitude(Integer.parseInt(binding.etCoordinateD.getText().toString()));
        } else {
            return LocationUtils.INSTANCE.isValidDLongitude(Integer.parseInt(binding.etCoordinateD.getText().toString()));
        }
    }

    /**
     * Callers pair this with LocationUtils.isValidMValue after parsing to get the range check.
     */
    private boolean isValidMValue() { // 判断m值是否非空
        return !TextUtils.isEmpty(binding.etCoordinateM.getText().toString());
    }

    private boolean isValidSValue() { // 判断s值是否非空
        return !TextUtils.isEmpty(binding.etCoordinateS.getText().toString());
    }

    /**
     * Invalid text turns red and raises a toast on every text change, so typing through an
     * out-of-range value shows one toast per keystroke.
     */
    private void updateInputTextColor(boolean valid, EditText editText, String toastText) { // 更新输入框字体颜色
        if (valid) {
            editText.setTextColor(getColor(false));
        } else {
            editText.setTextColor(getColor(true));
            IxtetoToast.normalToast(getContext().getApplicationContext(), toastText);
        }
    }

    /**
     * Setting the three texts runs each TextWatcher, which seeds the old-text fields and recolours
     * the fields; those watchers do not call the listener. The spinner is positioned by the index
     * of the model's direction in the list for the current mode.
     */
    public void setCoordinate(double latLng) { // 设置坐标值
        DMSCoordinateModel dmsCoordinateModel = LatLngUtil.latLng2Dfm(latLng, isLatMode);
        binding.etCoordinateD.setText(dmsCoordinateModel.getDValue());
        binding.etCoordinateM.setText(dmsCoordinateModel.getMValue());
        binding.etCoordinateS.setText(dmsCoordinateModel.getSValue());
        directionValue = dmsCoordinateModel.getDirectionValue();
        if (isLatMode) {
            binding.csvSpinnerItem.setDefaultText(latSpinnerList.indexOf(dmsCoordinateModel.getDirectionValue()));
        } else {
            binding.csvSpinnerItem.setDefaultText(lngSpinnerList.indexOf(dmsCoordinateModel.getDirectionValue()));
        }
    }

    /**
     * Reads the fields as shown, with no validation, so callers check first as the DONE handlers
     * do. The seconds text goes through makePointNumberString, as in the watchers.
     */
    public double getCoordinate() { // 获取坐标值
        String d = binding.etCoordinateD.getText().toString();
        String m = binding.etCoordinateM.getText().toString();
        String s = LatLngUtil.makePointNumberString(binding.etCoordinateS.getText().toString());
        return LatLngUtil.dfm2LatLng(new DMSCoordinateModel(d, m, s, directionValue));
    }

    /**
     * Red marks invalid input. Otherwise the normal colour depends on dialogMode, so fields
     * coloured before setDialogMode keep their old colour until their text next changes.
     */
    private int getColor(Boolean isAccent) { // 获取颜色
        int textColor;
        if (isAccent) {
            textColor = ContextCompat.getColor(getContext(), R.color.common_color_red);
        } else {
            if (dialogMode) {
                textColor = ContextCompat.getColor(getContext(), R.color.common_color_black);
            } else {
                textColor = ContextCompat.getColor(getContext(), R.color.common_color_white);
            }
        }
        return textColor;
    }

    /**
     * The labels are recoloured at once, while the three input fields pick up the new normal
     * colour only on their next text change.
     */
    public void setDialogMode() {
        dialogMode = true;
        binding.tvDu.setTextColor(getColor(false));
        binding.tvMin.setTextColor(getColor(false));
        binding.tvSec.setTextColor(getColor(false));
        binding.etCoordinateD.setBackgroundResource(R.drawable.common_shape_coordinate_et_white_bg);
        binding.etCoordinateM.setBackgroundResource(R.drawable.common_shape_coordinate_et_white_bg);
        binding.etCoordinateS.setBackgroundResource(R.drawable.common_shape_coordinate_et_white_bg);
        binding.csvSpinnerItem.setDialogMode();
    }


    /**
     * Called only from a DONE handler or a spinner pick, never from setCoordinate.
     */
    public interface OnValueChangedListener {
        void onValueChanged(double latLng);
    }
}
