/*
 * Provides a composite coordinate input that shows one point in the format picked from its
 * spinner: WGS84 DD, DMS or MGRS, CGCS2000 DD, DMS, 3D or 6D, or SK42 XY. The point lives in
 * mLat/mLng. setCoordinateData and setDMS push it into the child view of the current mode, and
 * input from each child view flows back into mLat/mLng and out through the three listener
 * callbacks. updateMode only switches visibility and the spinner label, while
 * refreshCoordinateMode and setCoordinateData fill the visible view, so a mode change needs both.
 * The two decimal edits serve both WGS84 DD and CGCS2000 DD, and their text watchers parse every
 * change, including text set by code, into mLat/mLng.
 */
package com.ixteto.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutCoordinateBinding
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.unit.CoordinateUnitEnum
import com.ixteto.common.manager.unit.UnitManager
import com.ixteto.common.utils.CoordinateConversionUtil
import com.ixteto.common.utils.LatLngUtil
import com.ixteto.common.utils.NumberParseUtil
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.LocationUtils.isValidLatLng
import com.ixteto.utils.LocationUtils.isValidLatitude
import com.ixteto.utils.LocationUtils.isValidLongitude
import java.util.Locale

/**
 * 坐标输入框
 *
 */
class CoordinateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Per-axis callbacks, fired by the DMS views, the CGCS/SK42 view, the decimal edits on commit,
     * and the arrow buttons. Each slot holds one listener, and setting it again replaces the
     * previous one.
     */
    private var onLongitudeChanged: ((lng: Double) -> Unit)? = null
    private var onLatitudeChanged: ((lat: Double) -> Unit)? = null
    /**
     * Fired only by the MGRS view, which never calls the per-axis callbacks.
     */
    private var onLatLngChanged: ((lat: Double, lng: Double) -> Unit)? = null

    /**
     * Last committed decimal text per axis, always formatted with 7 decimals. The focus handlers
     * put it back when input is invalid, and the arrow buttons parse it when the field text gives
     * no value.
     */
    private var mOldLngText: String? = null
    private var mOldLatText: String? = null

    /**
     * Working coordinate, normally WGS84. The edit watchers overwrite it with whatever the field
     * shows, which is a CGCS value in CGCS2000_DD mode, and with -1000.0 when the text is empty or
     * fails to parse.
     */
    private var mLat: Double = -0.1
    private var mLng: Double = -0.1

    /**
     * Spinner labels. Index 0 is always WGS84 DD and index 1 is always WGS84 DMS. The optional
     * formats follow in the order MGRS, the four CGCS entries, then SK42.
     */
    private val modelList = mutableListOf<String>()

    /**
     * Index of each optional format in modelList, or -1 when the app does not support it. For
     * example, with MGRS off and CGCS2000 on, CGCSDD=2, CGCSDMS=3, CGCS3D=4 and CGCS6D=5.
     */
    private var postionMgrs: Int = -1
    private var positionSk42: Int = -1
    private var positionCGCSDD: Int = -1
    private var positionCGCSDMS: Int = -1
    private var positionCGCS3D: Int = -1
    private var positionCGCS6D: Int = -1

    /**
     * Inflated straight into this RelativeLayout (attachToParent = true), so the layout's views
     * are the children of this view.
     */
    private val bing: CommonLayoutCoordinateBinding = CommonLayoutCoordinateBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Starts from the last format saved through UnitManager. Kotlin runs property initializers in
     * declaration order, so this and bing are set before the init block below uses them.
     */
    private var mCoordinateMode = UnitManager.getSelectCoordinateUnit()

    init {
        // Listeners are attached before initData, so they are in place when updateMode first
        // configures the views.
        initListener()
        initData()
        // The optional title_name attribute overrides the title text. The TypedArray is recycled
        // at once because nothing else reads it.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CoordinateView)
        if (array.hasValue(R.styleable.CoordinateView_title_name)) {
            bing.missionCoordinateTitle.text =
                array.getString(R.styleable.CoordinateView_title_name)
        }
        array.recycle()
    }

    private fun initData() {
        modelList.clear()
        modelList.add(context.getString(R.string.common_text_wgs84_dd))
        modelList.add(context.getString(R.string.common_text_wgs84_dms))
        // Each optional format appends its labels and records the index it landed on. Keeping
        // these indices in step with modelList is what lets the spinner callback map a position
        // back to a CoordinateUnitEnum.
        if (AppInfoManager.isSupportMGRS()) {
            modelList.add(context.getString(R.string.common_text_wgs84_mgrs))
            postionMgrs = modelList.size - 1
        }
        if (AppInfoManager.isSupportCGCS2000()) {
            modelList.add(context.getString(R.string.common_text_cgcs_dd))
            positionCGCSDD = modelList.size - 1
            modelList.add(context.getString(R.string.common_text_cgcs_dms))
            positionCGCSDMS = modelList.size - 1

            modelList.add(context.getString(R.string.common_text_cgcs_dgree3))
            positionCGCS3D = modelList.size - 1
            modelList.add(context.getString(R.string.common_text_cgcs_dgree6))
            positionCGCS6D = modelList.size - 1
        }
        if (AppInfoManager.isSupportSK42XY()) {
            modelList.add(context.getString(R.string.common_text_sk42_xy))
            positionSk42 = modelList.size - 1
        }
        // Shows the views for the saved mode. Data is not refreshed here because mLat/mLng still
        // hold the -0.1 sentinel.
        updateMode()
    }

    /**
     * The edits become INVISIBLE rather than GONE, so they keep their layout space while the
     * background and arrows collapse. Their text and watchers stay active while hidden.
     */
    private fun setDDVisible(isShow: Boolean) {
        if (isShow) {
            bing.coordinateLngEdit.visibility = View.VISIBLE
            bing.coordinateLatEdit.visibility = View.VISIBLE
            bing.ivCoordinateBg.visibility = View.VISIBLE
            bing.coordinateAdjustViewArrowUp.visibility = View.VISIBLE
            bing.coordinateAdjustViewArrowDown.visibility = View.VISIBLE
            bing.coordinateAdjustViewArrowLeft.visibility = View.VISIBLE
            bing.coordinateAdjustViewArrowRight.visibility = View.VISIBLE
        } else {
            bing.coordinateLngEdit.visibility = View.INVISIBLE
            bing.coordinateLatEdit.visibility = View.INVISIBLE
            bing.ivCoordinateBg.visibility = View.GONE
            bing.coordinateAdjustViewArrowUp.visibility = View.GONE
            bing.coordinateAdjustViewArrowDown.visibility = View.GONE
            bing.coordinateAdjustViewArrowLeft.visibility = View.GONE
            bing.coordinateAdjustViewArrowRight.visibility = View.GONE
        }
    }

    private fun updateMode() {
        // Each branch shows the child view of its mode, hides the rest, and resets the spinner
        // list and label. A mode with no branch leaves every visibility as it is.
        when (mCoordinateMode) {
            CoordinateUnitEnum.WGS84_DMS -> {
                bing.dmsLatCoordinate.visibility = View.VISIBLE
                bing.dmsLngCoordinate.visibility = View.VISIBLE
                bing.coordinateLatTitle.visibility = View.VISIBLE
                bing.coordinateLngTitle.visibility = View.VISIBLE

                setDDVisible(false)
                bing.cgcsView.visibility = View.GONE
                bing.mgrsView.visibility = View.GONE
                bing.csvSpinner.setDataList(modelList)
                // WGS84 DMS always sits at index 1, so the index is fixed here rather than stored.
                bing.csvSpinner.setDefaultText(getShowTypeText(1))
            }
            CoordinateUnitEnum.CGCS2000_DMS -> {
                bing.dmsLatCoordinate.visibility = View.VISIBLE
                bing.dmsLngCoordinate.visibility = View.VISIBLE
                bing.coordinateLatTitle.visibility = View.VISIBLE
                bing.coordinateLngTitle.visibility = View.VISIBLE
                setDDVisible(false)
                bing.cgcsView.visibility = View.GONE
                bing.mgrsView.visibility = View.GONE
                bing.csvSpinner.setDataList(modelList)
                // If the index is still -1 because CGCS is unsupported, getShowTypeText falls back
                // to the first label.
                bing.csvSpinner.setDefaultText(getShowTypeText(positionCGCSDMS))
            }
            CoordinateUnitEnum.WGS84_DD -> {
                setDDVisible(true)
                bing.cgcsView.visibility = View.GONE
                bing.mgrsView.visibility = View.GONE
                bing.dmsLatCoordinate.visibility = View.GONE
                bing.dmsLngCoordinate.visibility = View.GONE
                bing.coordinateLatTitle.visibility = View.VISIBLE
                bing.coordinateLngTitle.visibility = View.VISIBLE
                bing.csvSpinner.setDataList(modelList)
                bing.csvSpinner.setDefaultText(getShowTypeText(0))
            }
            CoordinateUnitEnum.CGCS2000_DD -> {
                bing.cgcsView.visibility = View.GONE
                bing.mgrsView.visibility = View.GONE
                bing.dmsLatCoordinate.visibility = View.GONE
                bing.dmsLngCoordinate.visibility = View.GONE
                setDDVisible(true)
                bing.coordinateLatTitle.visibility = View.VISIBLE
                bing.coordinateLngTitle.visibility = View.VISIBLE
                bing.csvSpinner.setDataList(modelList)
                bing.csvSpinner.setDefaultText(getShowTypeText(positionCGCSDD))
            }
            // SK42, CGCS2000_3D and CGCS2000_6D all share cgcsView and differ only in the spinner
            // label.
            CoordinateUnitEnum.SK42_XY -> {
                bing.cgcsView.visibility = View.VISIBLE
                bing.mgrsView.visibility = View.GONE
                bing.dmsLatCoordinate.visibility = View.GONE
                bing.dmsLngCoordinate.visibility = View.GONE
                bing.coordinateLatTitle.visibility = View.GONE
                bing.coordinateLngTitle.visibility = View.GONE
                setDDVisible(false)
                bing.csvSpinner.setDataList(modelList)
                bing.csvSpinner.setDefaultText(getShowTypeText(positionSk42))
            }

            CoordinateUnitEnum.CGCS2000_3D -> {
                bing.cgcsView.visibility = View.VISIBLE
                bing.mgrsView.visibility = View.GONE
                bing.dmsLatCoordinate.visibility = View.GONE
                bing.dmsLngCoordinate.visibility = View.GONE
                bing.coordinateLatTitle.visibility = View.GONE
                bing.coordinateLngTitle.visibility = View.GONE
                setDDVisible(false)
                bing.csvSpinner.setDataList(modelList)
                bing.csvSpinner.setDefaultText(getShowTypeText(positionCGCS3D))
            }

            CoordinateUnitEnum.CGCS2000_6D -> {
                bing.cgcsView.visibility = View.VISIBLE
                bing.mgrsView.visibility = View.GONE
                bing.dmsLatCoordinate.visibility = View.GONE
                bing.dmsLngCoordinate.visibility = View.GONE
                bing.coordinateLatTitle.visibility = View.GONE
                bing.coordinateLngTitle.visibility = View.GONE
                setDDVisible(false)
                bing.csvSpinner.setDataList(modelList)
                bing.csvSpinner.setDefaultText(getShowTypeText(positionCGCS6D))
            }
            CoordinateUnitEnum.WGS84_MGRS -> {
                bing.mgrsView.visibility = View.VISIBLE
                bing.cgcsView.visibility = View.GONE
                bing.dmsLatCoordinate.visibility = View.GONE
                bing.dmsLngCoordinate.visibility = View.GONE
                bing.coordinateLatTitle.visibility = View.GONE
                bing.coordinateLngTitle.visibility = View.GONE
                setDDVisible(false)
                bing.csvSpinner.setDataList(modelList)
                bing.csvSpinner.setDefaultText(getShowTypeText(postionMgrs))
            }
            else -> {}
        }

    }

    /**
     * Returns the label for a position, or the first label when the position is out of range. For
     * example, -1 for an unsupported format yields modelList[0].
     */
    fun getShowTypeText(position: Int): String {
        return if (position >= 0 && position < modelList.size) {
            modelList[position]
        } else {
            modelList[0]
        }

    }


    /**
     * Switches the displayed format from code. Unlike the spinner, this does not save the choice
     * through UnitManager.
     */
    fun setDMS(mMode: CoordinateUnitEnum) {
        mCoordinateMode = mMode
        updateMode()
        refreshCoordinateMode()
    }


    /**
     * Repaints the current mode from mLat/mLng. The dispatch matches setCoordinateData, but here
     * each mode is named explicitly and a mode with no branch does nothing.
     */
    private fun refreshCoordinateMode() {
        // -0.1 marks a coordinate that has not been set yet
        if (mLat == -0.1 && mLng == -0.1) return
        IxtetoLog.d("Test-", "refreshCoordinateMode mLat/mLng = $mLat/$mLng")
        if (mCoordinateMode == CoordinateUnitEnum.WGS84_DMS) {
            setDMSView()
        } else if (mCoordinateMode == CoordinateUnitEnum.WGS84_DD) {
            setDDView(mLat, mLng)
        } else if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DD) {
            setCGCSDDView(mLat, mLng)
        } else if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DMS) {
            setDMSView()
        } else if (mCoordinateMode == CoordinateUnitEnum.WGS84_MGRS) {
            setMGRSView(mLat, mLng)
        } else if (mCoordinateMode == CoordinateUnitEnum.SK42_XY) {
            // SK42_XY, CGCS2000_3D and CGCS2000_6D all go through setSK42View.
            setSK42View(mLat, mLng)
        } else if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_3D) {
            setSK42View(mLat, mLng)
        } else if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_6D) {
            setSK42View(mLat, mLng)
        }
    }

    private fun initListener() {
        // Indices 0 and 1 are tested first because they never move. The optional ones are compared
        // against the recorded positions. If no branch matches, the mode stays the same, but the
        // view is still redrawn below.
        bing.csvSpinner.setSpinnerViewListener { position: Int ->
            if (position == 0) {
                bing.csvSpinner.setDefaultText(modelList[0])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.WGS84_DD)
                mCoordinateMode = CoordinateUnitEnum.WGS84_DD
            } else if (position == 1) {
                bing.csvSpinner.setDefaultText(modelList[1])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.WGS84_DMS)
                mCoordinateMode = CoordinateUnitEnum.WGS84_DMS
            } else if (position == positionCGCSDD) {
                bing.csvSpinner.setDefaultText(modelList[positionCGCSDD])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.CGCS2000_DD)
                mCoordinateMode = CoordinateUnitEnum.CGCS2000_DD
            } else if (position == positionCGCSDMS) {
                bing.csvSpinner.setDefaultText(modelList[positionCGCSDMS])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.CGCS2000_DMS)
                mCoordinateMode = CoordinateUnitEnum.CGCS2000_DMS
            } else if (position == postionMgrs) {
                bing.csvSpinner.setDefaultText(modelList[postionMgrs])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.WGS84_MGRS)
                mCoordinateMode = CoordinateUnitEnum.WGS84_MGRS
            } else if (position == positionSk42) {
                bing.csvSpinner.setDefaultText(modelList[positionSk42])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.SK42_XY)
                mCoordinateMode = CoordinateUnitEnum.SK42_XY
            } else if (position == positionCGCS3D) {
                bing.csvSpinner.setDefaultText(modelList[positionCGCS3D])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.CGCS2000_3D)
                mCoordinateMode = CoordinateUnitEnum.CGCS2000_3D
            } else if (position == positionCGCS6D) {
                bing.csvSpinner.setDefaultText(modelList[positionCGCS6D])
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.CGCS2000_6D)
                mCoordinateMode = CoordinateUnitEnum.CGCS2000_6D
            }
            // Visibility first, then the data for the new mode, converted from the WGS84 values
            // held in mLat/mLng.
            updateMode()
            refreshCoordinateMode()
        }
        // Out-of-range values are dropped silently. In CGCS2000_DMS the entered latitude is CGCS.
        // It is converted together with the current mLng, and only the latitude half is kept. If
        // the conversion returns null, mLat stays unchanged.
        bing.dmsLatCoordinate.setOnValueListener { latitude: Double ->
            if (isValidLatitude(latitude)) {
                if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DMS) {
                    CoordinateConversionUtil.getInstance().cgcs2WgsDD(latitude, mLng)?.let {
                        mLat = it[0]
                    }
                } else {
                    mLat = latitude
                }
                if (onLatitudeChanged != null) {
                    onLatitudeChanged?.invoke(mLat)
                }
                mOldLatText = String.format(Locale.ENGLISH, "%.7f", mLat)
                // setText runs the latitude watcher, which parses this formatted text back into
                // mLat.
                bing.coordinateLatEdit.setText(mOldLatText)
            }
        }

        // Mirror of the latitude handler. It converts using the current mLat and keeps index 1 of
        // the result.
        bing.dmsLngCoordinate.setOnValueListener { longitude: Double ->
            if (isValidLongitude(longitude)) {
                if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DMS) {
                    CoordinateConversionUtil.getInstance().cgcs2WgsDD(mLat, longitude)?.let {
                        mLng = it[1]
                    }
                } else {
                    mLng = longitude
                }
                if (onLongitudeChanged != null) {
                    onLongitudeChanged?.invoke(mLng)
                }
                mOldLngText = String.format(Locale.ENGLISH, "%.7f", mLng)
                bing.coordinateLngEdit.setText(mOldLngText)
            }
        }

        // No range check here. The values go straight into mLat/mLng, and each per-axis callback
        // fires once. Writing them into the hidden decimal edits sends them through the watchers,
        // which colour and toast any out-of-range value.
        bing.cgcsView.setLatLngChangeListener { lat, lng ->
            mLat = lat
            mLng = lng
            onLatitudeChanged?.invoke(mLat)
            onLongitudeChanged?.invoke(mLng)
            mOldLatText = String.format(Locale.ENGLISH, "%.7f", mLat)
            bing.coordinateLatEdit.setText(mOldLatText)
            mOldLngText = String.format(Locale.ENGLISH, "%.7f", mLng)
            bing.coordinateLngEdit.setText(mOldLngText)
        }
        // The point is accepted only when both axes are valid. The decimal edits and mOld texts
        // are not updated from here.
        bing.mgrsView.setOnValueListener { lat, lng ->
            if (isValidLongitude(lng) && isValidLatitude(lat)) {
                mLng = lng
                mLat = lat
                onLatLngChanged?.invoke(lat, lng)
            }
        }

        bing.coordinateLngEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs on every edit, including each setText in this class. An empty field maps to
            // -1000.0, which is outside any longitude range, so a blank field is treated as
            // invalid by the focus handler.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mLng = -1000.0
                    return
                }
                try {
                    val number: String = LatLngUtil.makePointNumberString(s.toString())
                    // If parsing throws, mLng is set to -1000.0, so the validity colouring below
                    // marks the text as invalid.
                    mLng = number.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    mLng = -1000.0
                }
                // A valid value turns the text white. Otherwise it turns red and a toast appears,
                // once for every change that still leaves the text invalid.
                if (isValidLongitude(mLng)) {
                    bing.coordinateLngEdit.setTextColor(
                        ContextCompat.getColor(
                            bing.coordinateLngEdit.context,
                            R.color.common_color_white
                        )
                    )
                } else {
                    bing.coordinateLngEdit.setTextColor(
                        ContextCompat.getColor(
                            bing.coordinateLngEdit.context,
                            R.color.common_color_red
                        )
                    )
                    IxtetoToast.normalToast(
                        bing.coordinateLngEdit.context,
                        bing.coordinateLngEdit.context.getString(R.string.common_text_invalid_longitude)
                    )
                }
            }
        })
        // GO, SEND and DONE drop focus, which triggers the focus handler below to commit the
        // value. Returning false lets the IME run its default action as well.
        bing.coordinateLngEdit.setOnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
            IxtetoLog.d("Test-", "actionId = $actionId")
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                textView.clearFocus()
            }
            false
        }
        // The value is committed only on losing focus, using the mLng the watcher last parsed.
        bing.coordinateLngEdit.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                IxtetoLog.d("Test-", "hasFocus = $hasFocus")
                if (!hasFocus) {
                    if (isValidLongitude(mLng)) {
                        // This checks mCoordinateMode, the mode on screen. In CGCS2000_DD the
                        // field holds a CGCS value, and only the edited axis is converted back to
                        // WGS84, using the other axis as currently held in mLat.
                        if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DD) {
                            CoordinateConversionUtil.getInstance().cgcs2WgsDD(mLat, mLng)?.let {
                                mLng = it[1]
                            }
                        }
                        if (onLongitudeChanged != null) {
                            onLongitudeChanged?.invoke(mLng)
                        }
                        // Records mLng after any conversion, so in CGCS2000_DD mode this holds the
                        // WGS84 value rather than the shown text.
                        mOldLngText = String.format(Locale.ENGLISH, "%.7f", mLng)
                    } else {
                        IxtetoToast.normalToast(
                            bing.coordinateLngEdit.context,
                            bing.coordinateLngEdit.context.getString(R.string.common_text_invalid_longitude)
                        )
                        // Putting the old text back re-runs the watcher, so mLng is parsed again
                        // from it. A null mOldLngText gives an empty field and -1000.0, so no
                        // callback fires. A valid restored value is reported again.
                        bing.coordinateLngEdit.setText(mOldLngText)
                        if (onLongitudeChanged != null && isValidLongitude(mLng)) {
                            onLongitudeChanged?.invoke(mLng)
                        }
                    }
                }
            }


        bing.coordinateLatEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Same parsing and colouring as the longitude watcher, with latitude bounds and
            // -1000.0 for empty or unparsable text.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mLat = -1000.0
                    return
                }
                try {
                    val number: String = LatLngUtil.makePointNumberString(s.toString())
                    mLat = number.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    mLat = -1000.0
                }
                if (isValidLatitude(mLat)) {
                    bing.coordinateLatEdit.setTextColor(
                        ContextCompat.getColor(
                            bing.coordinateLatEdit.context,
                            R.color.common_color_white
                        )
                    )
                } else {
                    bing.coordinateLatEdit.setTextColor(
                        ContextCompat.getColor(
                            bing.coordinateLatEdit.context,
                            R.color.common_color_red
                        )
                    )
                    IxtetoToast.normalToast(
                        bing.coordinateLatEdit.context,
                        bing.coordinateLatEdit.context.getString(R.string.common_text_invalid_latitude)
                    )
                }
            }
        })
        // Same as for longitude: a finishing IME action drops focus, which commits the value
        // through the handler below.
        bing.coordinateLatEdit.setOnEditorActionListener { textView: TextView, actionId: Int, event: KeyEvent? ->
            IxtetoLog.d("Test-", "actionId = $actionId")
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                textView.clearFocus()
            }
            false
        }
        bing.coordinateLatEdit.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    // Mirror of the longitude commit. In CGCS2000_DD mode it converts with the
                    // mLng currently held and keeps the latitude half.
                    if (isValidLatitude(mLat)) {
                        if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DD) {
                            CoordinateConversionUtil.getInstance().cgcs2WgsDD(mLat, mLng)?.let {
                                mLat = it[0]
                            }
                        }

                        if (onLatitudeChanged != null) {
                            onLatitudeChanged?.invoke(mLat)
                        }
                        mOldLatText = String.format(Locale.ENGLISH, "%.7f", mLat)
                    } else {
                        IxtetoToast.normalToast(
                            bing.coordinateLatEdit.context,
                            bing.coordinateLatEdit.context.getString(R.string.common_text_invalid_latitude)
                        )
                        // The restored text is re-parsed by the watcher, and the callback fires
                        // only if that yields a valid latitude.
                        bing.coordinateLatEdit.setText(mOldLatText)
                        if (onLatitudeChanged != null && isValidLatitude(mLat)) {
                            onLatitudeChanged?.invoke(mLat)
                        }
                    }
                }
            }


        // Each arrow nudges one axis by 0.000005 degrees. Left and Down subtract, Right and Up
        // add. The start value comes from the field text, with mOldLngText (or 0.0) passed to
        // valueToDouble as the default. For example, 113.1234560 becomes 113.1234510.
        bing.coordinateAdjustViewArrowLeft.setOnClickListener {
            var value: Double = NumberParseUtil.valueToDouble(
                LatLngUtil.makePointNumberString(bing.coordinateLngEdit.text.toString()),
                NumberParseUtil.valueToDouble(mOldLngText, 0.0)
            )
            value -= 0.000005
            modifyCoordinate(false, value, bing.coordinateLngEdit)
        }

        bing.coordinateAdjustViewArrowRight.setOnClickListener {
            var value: Double = NumberParseUtil.valueToDouble(
                LatLngUtil.makePointNumberString(bing.coordinateLngEdit.text.toString()),
                NumberParseUtil.valueToDouble(mOldLngText, 0.0)
            )
            value += 0.000005
            modifyCoordinate(false, value, bing.coordinateLngEdit)
        }

        // Up and Down change the latitude field the same way.
        bing.coordinateAdjustViewArrowUp.setOnClickListener {
            var value: Double = NumberParseUtil.valueToDouble(
                LatLngUtil.makePointNumberString(bing.coordinateLatEdit.text.toString()),
                NumberParseUtil.valueToDouble(mOldLatText, 0.0)
            )
            value += 0.000005
            modifyCoordinate(true, value, bing.coordinateLatEdit)
        }

        bing.coordinateAdjustViewArrowDown.setOnClickListener {
            var value: Double = NumberParseUtil.valueToDouble(
                LatLngUtil.makePointNumberString(bing.coordinateLatEdit.text.toString()),
                NumberParseUtil.valueToDouble(mOldLatText, 0.0)
            )
            value -= 0.000005
            modifyCoordinate(true, value, bing.coordinateLatEdit)
        }
    }

    /**
     * The new text goes through the watcher, so mLat or mLng takes the shown value. An
     * out-of-range value is only coloured and toasted, and no callback fires. mOld texts are not
     * updated here.
     */
    private fun modifyCoordinate(isLat: Boolean = true, value: Double, et: EditText) {
        et.setText(String.format(Locale.ENGLISH, "%.7f", value))
        if (isLat) {
            if (isValidLatitude(value)) {
                var lat = value
                // In CGCS2000_DD only the value passed to the callback is converted, using the
                // held mLng. mLat keeps the CGCS value the watcher parsed.
                if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DD) {
                    CoordinateConversionUtil.getInstance().cgcs2WgsDD(value, mLng)?.let { lat = it[0] }
                }
                onLatitudeChanged?.invoke(lat)
            }
        } else {
            if (isValidLongitude(value)) {
                var lng = value
                if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DD) {
                    CoordinateConversionUtil.getInstance().cgcs2WgsDD(mLat, value)?.let { lng = it[1] }
                }
                onLongitudeChanged?.invoke(lng)
            }
        }
    }


    /**
     * Note the argument order (lng, lat). An invalid pair is ignored without a toast, leaving the
     * previous point and view unchanged.
     */
    fun setCoordinateData(lng: Double, lat: Double) {
        if (isValidLatLng(lat, lng)) {
            mLat = lat
            mLng = lng
            IxtetoLog.d("Test-", "set mLat/mLng =$lat, $lng")
            updateMode()
            // Same dispatch as refreshCoordinateMode, except the final else covers SK42_XY,
            // CGCS2000_3D, CGCS2000_6D and any other mode.
            if (mCoordinateMode == CoordinateUnitEnum.WGS84_DMS) {
                setDMSView()
            } else if (mCoordinateMode == CoordinateUnitEnum.WGS84_DD) {
                setDDView(lat, lng)
            } else if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DD) {
                setCGCSDDView(lat, lng)
            } else if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DMS) {
                setDMSView()
            } else if (mCoordinateMode == CoordinateUnitEnum.WGS84_MGRS) {
                setMGRSView(lat, lng)
            } else {
                setSK42View(lat, lng)
            }

        }
    }


    /**
     * 设置度分秒坐标
     */
    private fun setDMSView() {
        // The return inside let leaves the method once the converted values are shown. The raw
        // WGS84 values are used only when the conversion returns null.
        if (mCoordinateMode == CoordinateUnitEnum.CGCS2000_DMS) {
            CoordinateConversionUtil.getInstance().wgs2CgcsDD(mLat, mLng)?.let {
                bing.dmsLatCoordinate.setCoordinate(it[0])
                bing.dmsLngCoordinate.setCoordinate(it[1])
                return
            }
            bing.dmsLatCoordinate.setCoordinate(mLat)
            bing.dmsLngCoordinate.setCoordinate(mLng)
        } else {
            bing.dmsLatCoordinate.setCoordinate(mLat)
            bing.dmsLngCoordinate.setCoordinate(mLng)
        }
    }


    /**
     * 设置度数坐标 LatLng
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private fun setDDView(latitude: Double, longitude: Double) {
        // Writing both edits runs both watchers, which re-parse the 7-decimal text into mLng and
        // mLat. An invalid pair shows the longitude message even when only the latitude is out of
        // range.
        if (isValidLatLng(latitude, longitude)) {
            mLat = latitude
            mLng = longitude
            val longitudeText = String.format(Locale.ENGLISH, "%.7f", longitude)
            val latitudeText = String.format(Locale.ENGLISH, "%.7f", latitude)
            bing.coordinateLngEdit.setText(longitudeText)
            bing.coordinateLatEdit.setText(latitudeText)
            mOldLngText = longitudeText
            mOldLatText = latitudeText
        } else {
            IxtetoToast.normalToast(
                context,
                context.getString(R.string.common_text_invalid_longitude)
            )
        }
    }

    private fun setCGCSDDView(latitude: Double, longitude: Double) {
        if (isValidLatLng(latitude, longitude)) {
            mLat = latitude
            mLng = longitude
            val wgsLat = latitude
            val wgsLng = longitude
            // Here the result is indexed directly without a null check, with index 0 as latitude
            // and index 1 as longitude, matching the other conversions in this class.
            val result = CoordinateConversionUtil.getInstance().wgs2CgcsDD(latitude, longitude)
            val longitudeText = String.format(Locale.ENGLISH, "%.7f", result[1])
            val latitudeText = String.format(Locale.ENGLISH, "%.7f", result[0])
            bing.coordinateLngEdit.setText(longitudeText)
            bing.coordinateLatEdit.setText(latitudeText)
            // The watchers parse the shown text into mLat/mLng, so the WGS84 values are set again.
            mLat = wgsLat
            mLng = wgsLng
            // In this mode the mOld texts hold the CGCS strings that are shown, not WGS84 values.
            mOldLngText = longitudeText
            mOldLatText = latitudeText
        } else {
            IxtetoToast.normalToast(
                context,
                context.getString(R.string.common_text_invalid_longitude)
            )
        }
    }

    /**
     * Stores the point and hands it to the MGRS view. An invalid pair only shows the longitude
     * toast.
     */
    private fun setMGRSView(latitude: Double, longitude: Double) {
        if (isValidLatLng(latitude, longitude)) {
            mLat = latitude
            mLng = longitude
            bing.mgrsView.setCoordinate(latitude, longitude)
        } else {
            IxtetoToast.normalToast(
                context,
                context.getString(R.string.common_text_invalid_longitude)
            )
        }
    }

    /**
     * Used for SK42_XY, CGCS2000_3D and CGCS2000_6D. There is no range check, and mLat/mLng are
     * not changed here.
     */
    private fun setSK42View(latitude: Double, longitude: Double) {
        bing.cgcsView.setSK42View(latitude, longitude)
    }

    /**
     * 获取到用户在指定的输入框里输入的经度
     *
     * @param listener 回调
     */
    fun setLongitudeChangeListener(listener: (lng: Double) -> Unit) {
        // Replaces any earlier listener. The value passed is WGS84 after conversion in the CGCS
        // modes, except from the arrow buttons and commit paths noted above, where it is converted
        // only for the callback.
        onLongitudeChanged = listener
    }

    /**
     * 获取到用户在指定的输入框里输入的纬度
     *
     * @param listener 回调
     */
    fun setLatitudeChangeListener(listener: (lat: Double) -> Unit) {
        onLatitudeChanged = listener
    }

    /**
     * 获取到用户在指定的输入框里输入的 经纬度
     *
     * @param listener 回调
     */
    fun setLatLngChangeListener(listener: (lat: Double, lng: Double) -> Unit) {
        // Only MGRS input reaches this listener.
        onLatLngChanged = listener
    }

}
