package com.ixteto.common.widget.spinnerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down chooser: shows the chosen text; a click opens a list of the data set with
 * setDataList, and picking an entry shows it and tells the SpinnerViewListener its position.
 */
public class CommonSpinnerView extends AppCompatTextView {

    /**
     * Told the position of the entry the user picked.
     */
    public interface SpinnerViewListener {
        void onItemSelected(int position);
    }

    private final List<String> dataList = new ArrayList<>();
    private SpinnerViewListener spinnerViewListener;
    private ListPopupWindow popupWindow;

    public CommonSpinnerView(Context context) {
        this(context, null);
    }

    public CommonSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showPopup());
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDefaultText(String text) {
        setText(text);
    }

    /**
     * Shows the entry at position as the current one, without telling the listener.
     */
    public void setDefaultText(int position) {
        if (position >= 0 && position < dataList.size()) {
            setText(dataList.get(position));
        }
    }

    public String getDefaultText() {
        return getText() == null ? null : getText().toString();
    }

    /**
     * Whether a click opens the list; a disabled chooser only shows its text.
     */
    public void isEnable(boolean enable) {
        setEnabled(enable);
        setClickable(enable);
    }

    /**
     * Dark text for the white background of a dialog.
     */
    public void setDialogMode() {
        setTextColor(android.graphics.Color.BLACK);
    }

    public void setSpinnerViewListener(SpinnerViewListener listener) {
        this.spinnerViewListener = listener;
    }

    /**
     * Opens the list under this view; does nothing without data.
     */
    public void showPopup() {
        if (dataList.isEmpty() || !isEnabled()) {
            return;
        }
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, dataList));
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            select(position);
            popupWindow.dismiss();
        });
        popupWindow.show();
    }

    /**
     * Shows the entry at position and tells the listener.
     */
    public void select(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        setText(dataList.get(position));
        if (spinnerViewListener != null) {
            spinnerViewListener.onItemSelected(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
