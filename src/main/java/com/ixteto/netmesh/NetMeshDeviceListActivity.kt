/*
 * Places a mesh device list panel on the main screen and shows it only while the drone SDK reports
 * a group mesh. onCreate subscribes to device info from the shared TeamworkAVM. When the mesh
 * state changes, it posts the new visibility on the panel event bus, shows or hides the container
 * and tells the codec module. It then builds a frame container, adds it to the main layout and
 * puts DeviceListFragment inside it. A full-screen observer slides that container down by its own
 * height, or back to zero.
 */
package com.ixteto.netmesh

import android.view.View
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.layout.DelegateLayoutType
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.NetMeshPanelEvent
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.AnimateUtil
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.netmesh.meshDeviceList.view.DeviceListFragment

class NetMeshDeviceListActivity(delegateProvider: IMainProvider) : AbsDelegateActivity(delegateProvider) {

    private var teamFragment: DeviceListFragment? = null
    /**
     * Scoped to the main activity, so any other code using the same activity gets the same
     * TeamworkAVM instance.
     */
    private val teamworkAVM: TeamworkAVM =
        ViewModelProvider(delegateProvider.mainContext as ComponentActivity)[TeamworkAVM::class.java]
    private var fragLayout: FrameLayout? = null
    /**
     * Last mesh state applied; starts false to match the container being hidden in
     * addDeviceListContainer.
     */
    private var isVisible = false

    override fun onCreate() {
        teamworkAVM.deviceInfoLD.observe(delegateProvider.mainLifecycleOwner) {
            // The emitted value is ignored; each emission only triggers a fresh read of the mesh
            // state from DeviceManager.
            val current = DeviceManager.getMultiDeviceOperator().hasGroupMesh()
            // Repeated emissions with an unchanged state post nothing and leave the view alone.
            if (isVisible != current) {
                isVisible = current
                LiveDataBus.of(NetMeshPanelEvent::class.java).onPanelVisibility().post(current)
                fragLayout?.visibility = if (current) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                MiddlewareManager.codecModule.updateDeviceListShow(current)
            }
        }
        if (fragLayout == null) {
            // A generated id is required because the fragment transaction below finds its
            // container by id.
            fragLayout = FrameLayout(delegateProvider.mainContext).also { it.id = View.generateViewId() }
        }
        if (teamFragment == null) {
            teamFragment = DeviceListFragment()
        }
        addDeviceListContainer()
        MiddlewareManager.codecModule.observerFullScreen(delegateProvider.mainLifecycleOwner,
            {
                fragLayout?.also { parentFrame ->
                    val startY = parentFrame.height * 1.0f
                    // In full screen the frame shifts down by its own height, e.g. a 300 px frame
                    // gets translationY 300; leaving full screen returns it to 0.
                    val translationYTarget = if (it) startY else 0.0f
                    AnimateUtil.animateProperty(
                        fragLayout!!, "translationY", translationYTarget
                    )
                }
            })
    }

    private fun addDeviceListContainer() {
        delegateProvider.mainLayoutManager.addViewToMainLayout(
            DelegateLayoutType.NetMeshLayoutType, fragLayout!!, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Bottom-anchored with wrap-content height, so the panel sits along the bottom
                // edge of the main layout.
                this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
        val fragment = delegateProvider.mainFragmentManager.beginTransaction()
            .replace(fragLayout!!.id, teamFragment!!)
        // Commits even after state has been saved; the transaction may then be lost if state is
        // restored.
        fragment.commitAllowingStateLoss()
        fragLayout ?.apply {
            // Hidden until the device info observer sees a group mesh.
            visibility = View.GONE
        }
    }


}
