/*
 * Keeps the radar group layout and distance text view together as read-only view references.
 */
package com.ixteto.widget.radar

import android.widget.RelativeLayout
import android.widget.TextView

class TopBottomRadarUIModel(
    radarGroup: RelativeLayout, tvDistance: TextView,
){
    //雷达组
    val radarGroup = radarGroup
    //相对距离
    val tvDistance = tvDistance
}
