package com.ixteto.widget.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ixteto.common.widget.OutlineTextView
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum
import com.ixteto.widget.R
import com.ixteto.widget.databinding.MissionFragmentRadarBinding

/**
 * The obstacle radar over the flight screen: for each side of the drone the nearest obstacle
 * distance from the vision sensors, with the side's segments lit by how close it is (red within
 * the brake distance, yellow within the warning distance). Sides without a report stay hidden.
 */
class RadarFragment : Fragment() {
    private var binding: MissionFragmentRadarBinding? = null
    private val emergencyKey by lazy { VisionKey.KeyReportEmergency.create() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = MissionFragmentRadarBinding.inflate(inflater, container, false)
        binding = b
        listOf(b.layoutFront, b.layoutRear, b.layoutLeft, b.layoutRight, b.layoutUp, b.layoutBottom)
            .forEach { it.visibility = View.GONE }
        return b.root
    }

    override fun onStart() {
        super.onStart()
        emergencyKey.listen(this) { list -> view?.post { list?.forEach { updateSide(it) } } }
    }

    override fun onStop() {
        emergencyKey.cancelListen(this)
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateSide(info: VisionRadarInfoBean) {
        val b = binding ?: return
        val nearest = info.distances?.filter { it > 0f }?.minOrNull()
        val (group, text, segments) = when (info.position) {
            VisionSensorPositionEnum.FRONT -> Triple(b.layoutFront, b.tvFront,
                listOf(b.radarFrontOne, b.radarFrontTwo, b.radarFrontThree, b.radarFrontFour))
            VisionSensorPositionEnum.REAR -> Triple(b.layoutRear, b.tvRear,
                listOf(b.radarRearOne, b.radarRearTwo, b.radarRearThree, b.radarRearFour))
            VisionSensorPositionEnum.LEFT -> Triple(b.layoutLeft, b.tvLeft,
                listOf(b.radarLeftOne, b.radarLeftTwo, b.radarLeftThree))
            VisionSensorPositionEnum.RIGHT -> Triple(b.layoutRight, b.tvRight,
                listOf(b.radarRightOne, b.radarRightTwo, b.radarRightThree))
            VisionSensorPositionEnum.TOP -> Triple(b.layoutUp, b.tvTop, emptyList<ImageView>())
            VisionSensorPositionEnum.BOTTOM -> Triple(b.layoutBottom, b.tvBottom, emptyList<ImageView>())
        }
        show(group, text, segments, nearest)
    }

    private fun show(group: View, text: OutlineTextView, segments: List<ImageView>, distance: Float?) {
        if (distance == null || distance > SHOW_DISTANCE) {
            group.visibility = View.GONE
            return
        }
        group.visibility = View.VISIBLE
        text.text = getString(R.string.widget_text_radar_distance, distance)
        val level = when {
            distance <= BRAKE_DISTANCE -> R.drawable.widget_shape_radar_brake
            distance <= WARNING_DISTANCE -> R.drawable.widget_shape_radar_warning
            else -> R.drawable.widget_shape_radar_safe
        }
        segments.forEach { it.setImageResource(level) }
    }

    companion object {
        /** Metres: obstacles farther than this are not shown. */
        private const val SHOW_DISTANCE = 30f
        private const val WARNING_DISTANCE = 10f
        private const val BRAKE_DISTANCE = 5f
    }
}
