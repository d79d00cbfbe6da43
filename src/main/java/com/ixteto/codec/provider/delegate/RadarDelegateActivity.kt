/*
 * Hosts a RadarFragment in the main layout. onCreate builds a FrameLayout container once and adds
 * it full-size under the radar layout type, then puts a new fragment into that container.
 */
package com.ixteto.codec.provider.delegate

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.layout.DelegateLayoutType
import com.ixteto.widget.radar.RadarFragment

class RadarDelegateActivity(delegateProvider: IMainProvider) : AbsDelegateActivity(delegateProvider) {

    private var fragLayout: FrameLayout? = null

    override fun onCreate() {
        if(fragLayout == null){
            fragLayout = FrameLayout(delegateProvider.mainContext).apply {
                // The fragment transaction targets the container by id, so it needs a unique
                // generated one.
                id = View.generateViewId()
            }
        }

        val fragment = RadarFragment()
        delegateProvider.mainLayoutManager.addViewToMainLayout(DelegateLayoutType.RadarLayoutType, fragLayout!!, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        )
        // replace swaps out any fragment already in the container, so a repeated onCreate does not
        // stack radar fragments.
        delegateProvider.mainFragmentManager.beginTransaction().replace(fragLayout!!.id, fragment).commit()
    }
}
