/*
 * Declares fence storage and checks. Listing, refreshing and showing fences are plain calls.
 * Deletes, updates, validity and path checks and name searches are all suspend functions, so they
 * must run inside a coroutine.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.bean.FenceBean
import com.ixteto.common.bean.GeometryInFenceEnum
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.map.bean.IxtetoLatLng

interface IFenceModule : IBaseModule {
    fun getAllFence(): List<FenceBean>
    /**
     * Returns a nullable bean, so callers must handle there being no fence.
     */
    fun getShowFence(): FenceBean?
    fun refreshAllFence()
    fun showFence(bean: FenceBean, isEditMode: Boolean)
    fun getFunctionEntry(mainProvider: IMainProvider): AbsDelegateFunction

    suspend fun deleteFence(bean: FenceBean)
    suspend fun updateFence(bean: FenceBean, updateTime: Boolean)

    suspend fun updateCollectFence(bean: FenceBean, collect: Boolean)
    suspend fun enableFence(bean: FenceBean, enable: Boolean)
    suspend fun checkFenceValid(fence: FenceBean): Boolean
    suspend fun checkMissionPath(latlng: IxtetoLatLng): GeometryInFenceEnum
    /**
     * Overload of the single-point check that takes a whole path; both report one
     * GeometryInFenceEnum.
     */
    suspend fun checkMissionPath(latlngs: List<IxtetoLatLng>): GeometryInFenceEnum
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun searchLikeName(name: String): List<FenceBean>?

    suspend fun deleteFenceByUUID(uuids: List<String>)
}
