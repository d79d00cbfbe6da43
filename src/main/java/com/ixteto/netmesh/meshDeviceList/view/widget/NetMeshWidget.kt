/*
 * Builds two small views for the mesh screens. The first is a CommonTitleView with caller-supplied
 * layout params and back action, a hidden right icon and a white background. The second is a round
 * text drawable showing the first character of a name.
 */
package com.ixteto.netmesh.meshDeviceList.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.ixteto.common.widget.CommonTitleView
import com.ixteto.netmesh.R
import com.ixteto.netmesh.meshDeviceList.view.utils.isChineseCharacter

/**
 * 创建标题栏视图
 */
inline fun <reified T : ViewGroup.LayoutParams> createTitleView(
    context: Context,
    title: String,
    crossinline layoutParams: () -> T,
    crossinline backClick: () -> Unit
): CommonTitleView {
    return CommonTitleView(context).apply {
        // The layoutParams lambda runs once, at creation, so each title view gets the params
        // instance it returns then.
        this.layoutParams = layoutParams()
        setRightIconVisible(false)
        setLeftIconClickListener {
            backClick()
        }
        this.title = (title)
        setBackgroundResource(R.color.white)
    }

}


/**
 * 根据名称获取TextDrawable
 */
internal fun getDrawableFromName(name: String, color: Int): Drawable? {
    // An empty name yields null, so callers must handle a missing drawable.
    if (name.isEmpty())
        return null
    // In both branches the drawable holds just the first character in the given color; for
    // example, "Alpha" gives a round "A".
    return if (name.subSequence(0, 1)[0].isChineseCharacter()) {
        TextDrawable.builder()
            .buildRound(name.first().toString(), color)
    } else {
        TextDrawable.builder()
            .buildRound(name.first().toString(), color)
    }
}
