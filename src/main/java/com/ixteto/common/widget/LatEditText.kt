/*
 * Provides an editable latitude field that keeps the typed text and a numeric value in step. A
 * text watcher parses every edit into curLat and turns the text red when it is out of range. An
 * editor action (Next, Done, Go, Previous or Send) commits the value: a valid one is passed to the
 * listener if it differs from the last committed one, and an invalid one is reverted to lastLat or
 * cleared. setValue, add and reduce write formatted text, which the watcher then parses back.
 */
package com.ixteto.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.ixteto.common.R
import com.ixteto.common.utils.LatLngUtil
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.utils.LocationUtils
import com.ixteto.utils.ScreenUtils

import java.util.Locale

class LatEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var showToast: Boolean = false
    private var listener: OnValueChangeListener? = null
    // -1000.0 marks an empty / unset value
    private var lastLat = -1000.0
    /**
     * Updated from the text on every edit; lastLat holds the last value given through setValue or
     * sent to the listener, and both use -1000.0 when unset.
     */
    private var curLat: Double = -1000.0
    /**
     * Captured in init before any error colouring and restored whenever the text is valid or
     * rewritten by setLatText.
     */
    private var normalColor: Int = 0
    private var errorColor: Int = 0
    fun setValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    /**
     * The formatted text is re-parsed by the watcher before lastLat is copied, so lastLat matches
     * what is shown and a later commit of the same text does not notify the listener.
     */
    fun setValue(lat: Double) {
        this.curLat = lat
        setLatText(lat)
        this.lastLat = this.curLat
    }

    fun setShowToast(showToast: Boolean) {
        this.showToast = showToast
    }

    fun getValue(): Double {
        return this.curLat
    }

    /**
     * Steps by 5.0E-6 degrees, e.g. 30.0 shows as 30.0000050; the listener is not told until an
     * editor action commits the value.
     */
    fun add() {
        this.curLat += 5.0E-6
        this.setLatText(this.curLat)
    }

    fun reduce() {
        this.curLat -= 5.0E-6
        this.setLatText(this.curLat)
    }

    fun initView() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                val isValid: Boolean
                // Clearing the field resets the value without changing the colour or showing a
                // toast.
                if (TextUtils.isEmpty(str)) {
                    curLat = -1000.0
                    return
                } else {
                    val value = changeToDouble(str)
                    // Text that cannot be parsed marks curLat as unset (-1000.0), and the
                    // check below runs on that value.
                    curLat = value ?: -1000.0
                    isValid = LocationUtils.isValidLatitude(curLat)
                }
                if (isValid) {
                    setTextColor(normalColor)
                } else {
                    // A lone minus sign is an unfinished negative entry, so it gets neither red
                    // text nor a toast.
                    if ("-" != str) {
                        this@LatEditText.setTextColor(errorColor)
                        showErrorToast()
                    }
                }
            }
        })
        this.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_PREVIOUS
                || actionId == EditorInfo.IME_ACTION_SEND
            ) {
                ScreenUtils.hideSoftInput(view)
                if (LocationUtils.isValidLatitude(curLat)) {
                    notifyChange()
                } else {
                    showErrorToast()
                    // Falls back to the last committed value when it is in range; otherwise the
                    // field is cleared, which resets curLat to -1000.0 through the watcher.
                    if (LocationUtils.isValidLatitude(lastLat)) {
                        curLat = lastLat
                        this@LatEditText.setLatText(curLat)
                    } else {
                        this@LatEditText.setText("")
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling, such
            // as moving focus on Next, still runs.
            false
        }
    }

    interface OnValueChangeListener {
        fun onChange(value: Double)
    }

    private fun setLatText(value: Double) {
        // Locale.ENGLISH keeps a dot as decimal separator whatever the device locale, e.g. 12.5
        // gives 12.5000000.
        val text = String.format(Locale.ENGLISH, "%.7f", value)
        setTextColor(normalColor)
        setText(text)
    }

    /**
     * Returns null instead of throwing when the text, after LatLngUtil.makePointNumberString, does
     * not parse as a number.
     */
    private fun changeToDouble(txt: String): Double? {
        try {
            val s = LatLngUtil.makePointNumberString(txt)
            return s.toDouble()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun notifyChange() {
        // Exact comparison: a value unchanged since the last commit or setValue sends nothing.
        if (lastLat == curLat) {
            return
        }
        lastLat = curLat
        listener?.run {
            onChange(curLat)
        }
    }

    private fun showErrorToast() {
        if (showToast) {
            IxtetoToast.normalToast(
                context,
                getContext().getString(R.string.common_text_invalid_latitude)
            )
        }
    }

    init {
        // Number keyboard that allows a decimal point and a sign.
        inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_SIGNED
        normalColor = this.currentTextColor
        errorColor = ContextCompat.getColor(context, R.color.common_color_red)
        // initView attaches listeners, so a second call would add another text watcher; init is
        // its only caller here.
        initView()
    }
}
