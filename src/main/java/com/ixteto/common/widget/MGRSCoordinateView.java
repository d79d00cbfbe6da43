/*
 * A compound view for entering an MGRS coordinate as four text fields (zone, square, easting,
 * northing) and converting it to and from latitude/longitude. Each field's watcher saves the text
 * before every change and, after it, recolours that field from its CoordinateMgrsWgsUtil check.
 * Pressing Done in any field checks all four together. If they are all valid, the joined text is
 * converted and passed to the listener. Otherwise the pressed field, if it is itself invalid, goes
 * back to its saved text. setCoordinate fills the fields from lat/lon, and setDialogMode swaps the
 * colour scheme, backgrounds and hints.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.text.Editable;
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

import com.ixteto.common.R;
import com.ixteto.common.databinding.CommonViewMgrsCoordinateBinding;
import com.ixteto.common.model.MGRSCoordinateModel;
import com.ixteto.common.utils.CoordinateConversionUtil;
import com.ixteto.common.utils.CoordinateMgrsWgsUtil;
import com.ixteto.common.widget.toast.IxtetoToast;
import com.ixteto.utils.ScreenUtils;

public class MGRSCoordinateView extends FrameLayout {

    /**
     * Inflated and attached to this view in the constructor, so the four EditTexts exist before
     * initView registers their listeners.
     */
    private CommonViewMgrsCoordinateBinding binding;
    /**
     * Text of each field just before its latest change, written by beforeTextChanged and used by
     * the Done handlers to revert an invalid field; set to null once all four fields validate on
     * Done.
     */
    private String oldTextZone, oldTextSquare, oldTextEasting, oldTextNorthing;
    /**
     * Loaded once in the constructor and reused for every invalid-input toast.
     */
    private final String toastText;
    /**
     * Selects the colour for valid text in getColor: black when true, white otherwise; only
     * setDialogMode sets it, and nothing resets it.
     */
    private boolean dialogMode = false;
    /**
     * Notified only from the Done handlers, and only when all four fields are valid and the
     * conversion returns a non-null array.
     */
    private OnValueChangedListener mListener;
    public MGRSCoordinateView(@NonNull Context context) {
        this(context, null);
    }

    public MGRSCoordinateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MGRSCoordinateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CommonViewMgrsCoordinateBinding.inflate(LayoutInflater.from(context), this, true);
        toastText = context.getString(R.string.common_text_invalid_mgrs);
        initView();
    }

    public void setOnValueListener(OnValueChangedListener l){
        this.mListener = l;
    }

    /**
     * Registers two listeners on each field: a TextWatcher that validates on every change and an
     * editor-action handler that commits on Done. Zone and square use their own validators;
     * easting and northing share validateMGRSEN.
     */
    private void initView() {
        binding.etCoordinateZone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every change, including programmatic setText, so a revert on Done
                // restores only the text before the last change, not the text from before editing
                // started.
                oldTextZone = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The zone is rechecked on every keystroke, so a half-typed value turns red and
                // can show a toast before the user finishes.
                boolean validateMGRSZone = CoordinateMgrsWgsUtil.getInstance().validateMGRSZone(s.toString());
                updateInputTextColor(validateMGRSZone, binding.etCoordinateZone, toastText);
            }
        });
        binding.etCoordinateSquare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldTextSquare = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean validateMGRSSquare = CoordinateMgrsWgsUtil.getInstance().validateMGRSSquare(s.toString());
                updateInputTextColor(validateMGRSSquare, binding.etCoordinateSquare, toastText);
            }
        });
        binding.etCoordinateEasting.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldTextEasting = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean validateMGRSEN = CoordinateMgrsWgsUtil.getInstance().validateMGRSEN(s.toString());
                updateInputTextColor(validateMGRSEN, binding.etCoordinateEasting, toastText);
            }
        });
        binding.etCoordinateNorthing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldTextNorthing = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean validateMGRSEN = CoordinateMgrsWgsUtil.getInstance().validateMGRSEN(s.toString());
                updateInputTextColor(validateMGRSEN, binding.etCoordinateNorthing, toastText);
            }
        });

        // Only IME_ACTION_DONE is handled; other actions fall through to the return with no
        // checks.
        binding.etCoordinateZone.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ScreenUtils.hideSoftInput(v);
                String text = binding.etCoordinateZone.getText().toString();
                // The zone is normalised with getMGRSZoneCorrect before the full check, so the
                // check and the conversion both read the corrected text. The setText here also
                // fires the watcher, which overwrites oldTextZone with the text before correction.
                if (!TextUtils.isEmpty(text)) {
                    String mgrsZoneCorrect = CoordinateMgrsWgsUtil.getInstance().getMGRSZoneCorrect(binding.etCoordinateZone.getText().toString());
                    binding.etCoordinateZone.setText(mgrsZoneCorrect);
                }

                if (isValidValueMGRS()) {
                    oldTextZone = null;
                    if(mListener != null){
                        double[] coordinate = getCoordinate();
                        if(coordinate != null) {
                            mListener.onValueChanged(coordinate[0], coordinate[1]);
                        }
                    }
                } else if (!CoordinateMgrsWgsUtil.getInstance().validateMGRSZone(binding.etCoordinateZone.getText().toString())) {
                    binding.etCoordinateZone.setText(oldTextZone);
                }
                binding.etCoordinateZone.clearFocus();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // Done still runs.
            return false;
        });
        // Same commit flow as the zone handler, but with no normalisation step; only the square's
        // own validity decides whether it is reverted.
        binding.etCoordinateSquare.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etCoordinateSquare.getText().toString();
                ScreenUtils.hideSoftInput(v);
                if (isValidValueMGRS()) {
                    oldTextSquare = null;
                    if(mListener != null){
                        double[] coordinate = getCoordinate();
                        if(coordinate != null) {
                            mListener.onValueChanged(coordinate[0], coordinate[1]);
                        }
                    }
                } else if (!CoordinateMgrsWgsUtil.getInstance().validateMGRSSquare(binding.etCoordinateSquare.getText().toString())) {
                    binding.etCoordinateSquare.setText(oldTextSquare);
                }
                binding.etCoordinateSquare.clearFocus();
            }
            return false;
        });
        // Same commit flow for easting; validity is judged by validateMGRSEN alone, which northing
        // also uses.
        binding.etCoordinateEasting.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etCoordinateEasting.getText().toString();
                ScreenUtils.hideSoftInput(v);
                if (isValidValueMGRS()) {
                    oldTextEasting = null;
                    if(mListener != null){
                        double[] coordinate = getCoordinate();
                        if(coordinate != null) {
                            mListener.onValueChanged(coordinate[0], coordinate[1]);
                        }
                    }
                } else if (!CoordinateMgrsWgsUtil.getInstance().validateMGRSEN(binding.etCoordinateEasting.getText().toString())) {
                    binding.etCoordinateEasting.setText(oldTextEasting);
                }
                binding.etCoordinateEasting.clearFocus();
            }
            return false;
        });

        // Same commit flow for northing. Reverting with setText runs the watcher again, so the
        // restored text is recoloured.
        binding.etCoordinateNorthing.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etCoordinateNorthing.getText().toString();
                ScreenUtils.hideSoftInput(v);
                if (isValidValueMGRS()) {
                    oldTextNorthing = null;
                    if(mListener != null){
                        double[] coordinate = getCoordinate();
                        if(coordinate != null) {
                            mListener.onValueChanged(coordinate[0], coordinate[1]);
                        }
                    }
                } else if (!CoordinateMgrsWgsUtil.getInstance().validateMGRSEN(binding.etCoordinateNorthing.getText().toString())) {
                    binding.etCoordinateNorthing.setText(oldTextNorthing);
                }
                binding.etCoordinateNorthing.clearFocus();
            }
            return false;
        });

    }

    /**
     * All four validators are called, with no short-circuit, before their results are combined; a
     * single invalid field makes the result false.
     */
    private boolean isValidValueMGRS() {
        boolean validateMGRSZone = CoordinateMgrsWgsUtil.getInstance().validateMGRSZone(binding.etCoordinateZone.getText().toString());
        boolean validateMGRSSquare = CoordinateMgrsWgsUtil.getInstance().validateMGRSSquare(binding.etCoordinateSquare.getText().toString());
        boolean validateMGRSEN1 = CoordinateMgrsWgsUtil.getInstance().validateMGRSEN(binding.etCoordinateEasting.getText().toString());
        boolean validateMGRSEN2 = CoordinateMgrsWgsUtil.getInstance().validateMGRSEN(binding.etCoordinateNorthing.getText().toString());
        return validateMGRSZone && validateMGRSSquare && validateMGRSEN1 && validateMGRSEN2;
    }

    /**
     * Invalid text turns red, but the toast appears only when the field is non-empty. Clearing a
     * field therefore marks it red without a message.
     */
    private void updateInputTextColor(boolean validateMGRSEN, EditText editText, String toastText) {
        if (validateMGRSEN) {
            editText.setTextColor(getColor(false));
        } else {
            editText.setTextColor(getColor(true));
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                IxtetoToast.normalToast(getContext(), toastText);
            }
        }
    }

    /**
     * Each setText fires that field's watcher, so values from the model are validated, recoloured
     * and may trigger a toast just like typed input.
     */
    public void setCoordinate(double lat, double lon) {
        MGRSCoordinateModel model = CoordinateConversionUtil.getInstance().latLon2MgrsModel(lat, lon);
        binding.etCoordinateZone.setText(model.getValueZone());
        binding.etCoordinateSquare.setText(model.getValueSquare());
        binding.etCoordinateEasting.setText(model.getValueEasting());
        binding.etCoordinateNorthing.setText(model.getValueNorthing());
    }

    /**
     * Joins the four fields with no separators, e.g. "33T" + "WN" + "12345" + "67890" becomes
     * "33TWN1234567890". The shown callers guard against a null result, and they read index 0 as
     * latitude and index 1 as longitude.
     */
    public double[] getCoordinate() {
        String mgrsCoordinate = binding.etCoordinateZone.getText().toString() + binding.etCoordinateSquare.getText().toString() + binding.etCoordinateEasting.getText().toString() + binding.etCoordinateNorthing.getText().toString();
        return CoordinateConversionUtil.getInstance().mgrs2LatLon(mgrsCoordinate);
    }

    /**
     * True always gives red, whatever the mode; false gives black in dialog mode and white
     * otherwise.
     */
    private int getColor(Boolean b) {
        if (b) {
            return ContextCompat.getColor(getContext(),R.color.common_color_red);
        }
        if (dialogMode) {
            return ContextCompat.getColor(getContext(),R.color.common_color_black);
        }
        return ContextCompat.getColor(getContext(),R.color.common_color_white);
    }

    /**
     * Every field gets the valid colour here, even one currently red, until its next change reruns
     * validation. Text coloured earlier by the watchers then matches the new mode.
     */
    public void setDialogMode() {
        this.dialogMode = true;
        binding.etCoordinateZone.setTextColor(getColor(false));
        binding.etCoordinateSquare.setTextColor(getColor(false));
        binding.etCoordinateEasting.setTextColor(getColor(false));
        binding.etCoordinateNorthing.setTextColor(getColor(false));
        binding.etCoordinateZone.setBackgroundResource(R.drawable.common_shape_coordinate_et_white_bg);
        binding.etCoordinateSquare.setBackgroundResource(R.drawable.common_shape_coordinate_et_white_bg);
        binding.etCoordinateEasting.setBackgroundResource(R.drawable.common_shape_coordinate_et_white_bg);
        binding.etCoordinateNorthing.setBackgroundResource(R.drawable.common_shape_coordinate_et_white_bg);
        binding.etCoordinateZone.setHint(R.string.common_text_mgres_zone);
        binding.etCoordinateSquare.setHint(R.string.common_text_mgres_square);
        binding.etCoordinateEasting.setHint(R.string.common_text_mgres_easting);
        binding.etCoordinateNorthing.setHint(R.string.common_text_mgres_northing);
    }

    /**
     * Receives the converted coordinate in the order latitude, longitude.
     */
    public interface OnValueChangedListener{
        void onValueChanged(double lat, double lon);
    }
}
