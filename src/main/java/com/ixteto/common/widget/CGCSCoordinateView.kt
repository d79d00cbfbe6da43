/*
 * Lets the user edit a point as plane x and y values in the coordinate system selected in
 * UnitManager, while keeping the matching WGS84 latitude and longitude in mLat and mLng. Each
 * keystroke converts the typed value, paired with the other field's last accepted value, through
 * getCurrentLatlng. A result that passes the latitude and longitude checks is committed; otherwise
 * the field turns red and a toast is shown. Pressing done, go or send re-checks the committed pair
 * and reports it to the callback set by setLatLngChangeListener. In the other direction,
 * setSK42View and the arrow buttons convert a WGS84 point back to x and y and rewrite both fields,
 * which runs the text watchers again.
 */
package com.ixteto.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutCgcsCoordinateBinding
import com.ixteto.common.manager.unit.CoordinateUnitEnum
import com.ixteto.common.manager.unit.UnitManager
import com.ixteto.common.utils.CoordinateConversionUtil
import com.ixteto.common.utils.LatLngUtil
import com.ixteto.common.utils.Sk42AndWgs84Utils
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.utils.LocationUtils
import com.ixteto.utils.ScreenUtils
import java.math.BigDecimal

class CGCSCoordinateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val bing =
        CommonLayoutCgcsCoordinateBinding.inflate(LayoutInflater.from(context), this, true)
    private var mLat: Double = -0.1
    private var mLng: Double = -0.1
    /**
     * Last accepted plane values: yValue belongs to the longitude field and xValue to the latitude
     * field. They change only when a converted point passes the checks or when setSK42View
     * recomputes them.
     */
    private var yValue: Double = 0.0
    private var xValue: Double = 0.0
    /**
     * Extra input for both CGCS2000 conversions. It is refreshed only when getCurrentXY returns
     * three values, and it stays 0.0 until that happens.
     */
    private var lon0 = 0.0

    //cgcs3D2WgsDD时，需要的参数除了x，y外还需lon0参数
    private val CGCS_LENGTH = 3

    // 添加回调函数类型
    private var onLatLngChanged: ((Double, Double) -> Unit)? = null

    init {
        initListener()
    }

    private fun initListener() {
        bing.coordinateLngEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field stores -1000.0, which lies outside any longitude. It then returns
                // without touching yValue, mLat or the text color.
                if (TextUtils.isEmpty(s.toString())) {
                    mLng = -1000.0
                    return
                }
                // The text is normalised by LatLngUtil before parsing. Text that still fails to
                // parse is treated as 0.0 and goes through the same conversion and check.
                val tmpLng: Double = try {
                    LatLngUtil.makePointNumberString(s.toString()).toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0.0
                }
                // The new y is paired with the last accepted x, not with the current text of the
                // other field. A rejected entry there therefore does not affect this conversion.
                val currentXY = getCurrentLatlng(xValue, tmpLng)
                if (LocationUtils.isValidLatitude(currentXY[0]) && LocationUtils.isValidLongitude(currentXY[1])) {
                    mLat = currentXY[0]
                    mLng = currentXY[1]
                    // yValue is committed only after the converted point is valid. An invalid
                    // entry leaves the previous yValue, which the editor action later writes back
                    // into the field.
                    yValue=tmpLng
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
                    IxtetoToast.normalToast(bing.coordinateLngEdit.context, bing.coordinateLngEdit.context.getString(R.string.common_text_invalid_longitude))
                }
            }

        })
        // On done, go or send, the point is rebuilt from the committed x and y rather than from
        // the field text. A red, rejected entry is therefore replaced with getTxt(yValue) instead
        // of being reported.
        bing.coordinateLngEdit.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    ScreenUtils.hideSoftInput(v)
                    val currentLatlng = getCurrentLatlng(xValue, yValue)
                    if (LocationUtils.isValidLatitude(currentLatlng[0]) && LocationUtils.isValidLongitude(currentLatlng[1])) {
                        mLat = currentLatlng[0]
                        mLng = currentLatlng[1]
                        onLatLngChanged?.invoke(mLat, mLng)
                    } else {
                        IxtetoToast.normalToast(bing.coordinateLngEdit.context, bing.coordinateLngEdit.context.getString(R.string.common_text_invalid_longitude))
                        bing.coordinateLngEdit.setText(getTxt(yValue))
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after this block.
            false
        }

        bing.coordinateLatEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mLat = -1000.0
                    return
                }
                val tmpLng: Double = try {
                    LatLngUtil.makePointNumberString(s.toString()).toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0.0
                }
                // Mirror of the longitude watcher: the typed value is x and is paired with the
                // last accepted yValue. It is stored as xValue only when the result is valid.
                val currentXY = getCurrentLatlng(tmpLng, yValue)
                if (LocationUtils.isValidLatitude(currentXY[0]) && LocationUtils.isValidLongitude(currentXY[1])) {
                    mLat = currentXY[0]
                    mLng = currentXY[1]
                    xValue = tmpLng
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
                    IxtetoToast.normalToast(bing.coordinateLatEdit.context, bing.coordinateLatEdit.context.getString(R.string.common_text_invalid_latitude))
                }
            }

        })
        bing.coordinateLatEdit.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    ScreenUtils.hideSoftInput(v)
                    val currentLatlng = getCurrentLatlng(xValue, yValue)
                    if (LocationUtils.isValidLatitude(currentLatlng[0]) && LocationUtils.isValidLongitude(currentLatlng[1])) {
                        mLat = currentLatlng[0]
                        mLng = currentLatlng[1]
                        onLatLngChanged?.invoke(mLat, mLng)
                    } else {
                        IxtetoToast.normalToast(bing.coordinateLatEdit.context, bing.coordinateLatEdit.context.getString(R.string.common_text_invalid_latitude))
                        bing.coordinateLatEdit.setText(getTxt(xValue))
                    }
                }
            }
            false
        }

        // Each arrow moves the WGS84 point by 0.000005 degrees, then converts it back to x and y.
        // For example, a longitude of 116.0 becomes 115.999995 on the left arrow.
        bing.coordinateAdjustViewArrowLeft.setOnClickListener {
            //坐标点微调
            val lng = mLng - 0.000005
            modifyCoordinate(mLat, lng)
        }
        bing.coordinateAdjustViewArrowRight.setOnClickListener {
            //坐标点微调
            val lng = mLng + 0.000005
            modifyCoordinate(mLat, lng)
        }
        bing.coordinateAdjustViewArrowUp.setOnClickListener {
            //坐标点微调
            val lat = mLat + 0.000005
            modifyCoordinate(lat, mLng)
        }
        bing.coordinateAdjustViewArrowDown.setOnClickListener {
            //坐标点微调
            val lat = mLat - 0.000005
            modifyCoordinate(lat, mLng)
        }
    }

    /**
     * Both fields are rewritten from the nudged point first. The callback is notified only if the
     * point is valid.
     */
    private fun modifyCoordinate(lat: Double, lng: Double) {
        setSK42View(lat, lng)
        if (LocationUtils.isValidLatitude(lat) && LocationUtils.isValidLongitude(
                lng
            )
        ) {
            onLatLngChanged?.invoke(lat, lng)
        }
    }

    /**
     * Shows a WGS84 point by storing lat and lng, converting them to plane values, and writing y
     * to the longitude field and x to the latitude field. If getCurrentXY returns null, the old
     * xValue and yValue are written back unchanged. Both setText calls fire the text watchers,
     * which convert each value back with the updated pair.
     */
    fun setSK42View(lat: Double, lng: Double) {
        if (LocationUtils.isValidLatLng(lat, lng)) {
            mLat = lat
            mLng = lng
            getCurrentXY(lat, lng)?.let {
                xValue = it[0]
                yValue = it[1]
                // Only a three-value result carries lon0. With two values the previous lon0 is
                // kept.
                if (it.size == CGCS_LENGTH) {
                    lon0 = it[2]
                }
            }
            bing.coordinateLngEdit.setText(getTxt(yValue))
            bing.coordinateLatEdit.setText(getTxt(xValue))
        } else {
            IxtetoToast.normalToast(context, context.getString(R.string.common_text_invalid_longitude))
        }
    }

    /**
     * BigDecimal(Double) keeps the exact binary value, and toPlainString avoids exponent notation.
     * A value such as 1.0E-5 is therefore written as a plain decimal, though with the full binary
     * expansion of the double rather than a short form.
     */
    private fun getTxt(value: Double): String {
        return BigDecimal(value).toPlainString()
    }

    // 添加方法来设置回调
    fun setLatLngChangeListener(listener: (Double, Double) -> Unit) {
        onLatLngChanged = listener
    }

    /**
     * 把平面坐标[xValue].[yValue]
     * 根据当前选择的坐标系参数，将平面坐标系统中的坐标转换为WGS 84坐标系统中的经纬度坐标
     * @return [0]-纬度  [1]-经度
     */
    fun getCurrentLatlng(xValue: Double, yValue: Double): DoubleArray {
        // The conversion is chosen from the unit selected in UnitManager at call time. The two
        // CGCS2000 branches also use lon0, while the SK42 branch does not. Callers read [0] as
        // latitude and [1] as longitude.
        return when (UnitManager.getSelectCoordinateUnit()) {
            CoordinateUnitEnum.CGCS2000_3D -> {
                CoordinateConversionUtil.getInstance().cgcs3D2WgsDD(xValue, yValue, lon0)
            }

            CoordinateUnitEnum.CGCS2000_6D -> {
                CoordinateConversionUtil.getInstance().cgcs6D2WgsDD(xValue, yValue, lon0)
            }

            else -> {
                Sk42AndWgs84Utils.Sk42ToWgs84(xValue, yValue)
            }
        }
    }


    /**
     * 将wgs84的的经纬度[lat].[lng]
     * 根据当前选择的坐标系参数，将经纬度转换为平面坐标系统的xy值
     * @return [0]-xValue    [1]-yValue
     */
    fun getCurrentXY(lat: Double, lng: Double): DoubleArray? {
        // Inverse of getCurrentLatlng for the same selected unit. A null result makes setSK42View
        // keep its old x and y.
        return when (UnitManager.getSelectCoordinateUnit()) {
            CoordinateUnitEnum.CGCS2000_3D -> {
                CoordinateConversionUtil.getInstance().wgsDD2Cgcs3D(lat, lng)
            }

            CoordinateUnitEnum.CGCS2000_6D -> {
                CoordinateConversionUtil.getInstance().wgsDD2Cgcs6D(lat, lng)
            }

            else -> {
                Sk42AndWgs84Utils.Wgs84ToSk42(lat, lng)
            }
        }
    }

}
