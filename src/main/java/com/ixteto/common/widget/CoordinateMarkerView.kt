/*
 * Shows a DD/DMS format spinner for a coordinate and keeps the last valid latitude and longitude.
 * The spinner listener and setDMS both set mIsDmsMode, then run updateMode and
 * refreshCoordinateMode so the spinner label follows the flag. Only the spinner saves the choice
 * through UnitManager. Coordinates must pass LocationUtils checks before they are stored or
 * reported.
 */
package com.ixteto.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import com.ixteto.common.R
import com.ixteto.common.databinding.CommonLayoutMarkerCoordinateBinding
import com.ixteto.common.manager.unit.CoordinateUnitEnum
import com.ixteto.common.manager.unit.UnitManager
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.utils.LocationUtils
import java.util.Locale

class CoordinateMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var binding: CommonLayoutMarkerCoordinateBinding
    private var mOldLngText: String? = null
    private var mOldLatText: String? = null
    /**
     * Index 0 is DD and index 1 is DMS, matching the spinner positions the listener tests.
     */
    private val modelList: MutableList<String> = mutableListOf()
    private var mIsDmsMode = false
    /**
     * Last pair accepted by LocationUtils.isValidLatLng, starting at 0.0, 0.0; it is reused when
     * switching back to DD.
     */
    private var mLat = 0.0
    private var mLng = 0.0

    private var onLongitudeChanged: ((Double) -> Unit)? = null
    private var onLatitudeChanged: ((Double) -> Unit)? = null

    /**
     * The binding must exist before initListener runs. initData runs after the saved unit is read
     * because updateMode depends on mIsDmsMode.
     */
    init {
        binding = CommonLayoutMarkerCoordinateBinding.inflate(LayoutInflater.from(context), this, true)

        initListener()
        mIsDmsMode = UnitManager.getSelectCoordinateUnit() == CoordinateUnitEnum.WGS84_DMS
        initData()


    }

    private fun initData() {
        modelList.clear()
        modelList.add("DD")
        modelList.add("DMS")
        updateMode()
    }


    private fun updateMode() {
        if (mIsDmsMode) {
            binding.csvSpinner.setDataList(modelList)
            binding.csvSpinner.defaultText = modelList[1]
        } else {
            binding.csvSpinner.setDataList(modelList)
            binding.csvSpinner.defaultText = modelList[0]
        }
    }

    /**
     * Changes the mode without saving it through UnitManager, unlike a pick made in the spinner.
     */
    fun setDMS(bDMS: Boolean) {
        mIsDmsMode = bDMS
        updateMode()
        refreshCoordinateMode()
    }


    /**
     * Nothing is redrawn in DMS mode; in DD mode the stored pair goes back through setDDView.
     */
    private fun refreshCoordinateMode() {
        if (!mIsDmsMode) {
            setDDView(mLat, mLng)
        }
    }

    private fun initListener() {
        // Position 0 selects DD and any other position selects DMS; the choice is saved before the
        // view refreshes.
        binding.csvSpinner.setSpinnerViewListener { p ->
            if (p == 0) {
                binding.csvSpinner.defaultText = modelList[0]
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.WGS84_DD)
                mIsDmsMode = false
            } else {
                binding.csvSpinner.defaultText = modelList[1]
                UnitManager.saveSelectCoordinateUnit(CoordinateUnitEnum.WGS84_DMS)
                mIsDmsMode = true
            }
            updateMode()
            refreshCoordinateMode()
        }
    }

    /**
     * Uses seven decimals in the default locale, so 12.5 becomes 12.5000000, or 12,5000000 where a
     * comma is the decimal mark. The text is set even when the value is out of range, but the
     * listener is not called then.
     */
    private fun modifyCoordinate(isLat: Boolean = true, value: Double, et: EditText) {
        val result = String.format(Locale.getDefault(), "%.7f", value)
        et.setText(result)
        if (isLat) {
            if (LocationUtils.isValidLatitude(value)) {
                onLatitudeChanged?.invoke(value)
            }
        } else {
            if (LocationUtils.isValidLongitude(value)) {
                onLongitudeChanged?.invoke(value)
            }
        }
    }


    /**
     * Longitude comes first here, the reverse of setDDView. An invalid pair keeps the stored
     * values but still reaches setDDView in DD mode, which then shows its toast.
     */
    fun setCoordinateData(lng: Double, lat: Double) {

        if (LocationUtils.isValidLatLng(lat, lng)) {
            mLat = lat
            mLng = lng
        }
        updateMode()
        if (!mIsDmsMode) {
            setDDView(lat, lng)
        }


    }


    private fun setDDView(lat: Double, lng: Double) {
        if (LocationUtils.isValidLatLng(lat, lng)) {
            mLat = lat
            mLng = lng
            val latResult = String.format(Locale.getDefault(), "%.7f", lng)
            val lngResult = String.format(Locale.getDefault(), "%.7f", lat)

            mOldLngText = latResult
            mOldLatText = lngResult
        } else {
            IxtetoToast.normalToast(context, context.getString(R.string.common_text_invalid_longitude))
        }
    }


    fun setLongitudeChangeListener(listener: (Double) -> Unit) {
        onLongitudeChanged = listener
    }

    fun setLatitudeChangeListener(listener: (Double) -> Unit) {
        onLatitudeChanged = listener
    }

}
