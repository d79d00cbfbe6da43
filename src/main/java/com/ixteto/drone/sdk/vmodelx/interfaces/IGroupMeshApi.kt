/*
 * Every command reports through a CommonCallbacks.CompletionCallbackWithParam. createGroup and
 * addDroneToGroup return an Int, and the rest return Void.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * Mesh group commands sent through the RC's AT service.
 */
interface IGroupMeshApi {
    fun createGroup( nodeIds: List<Int>, callback: CommonCallbacks.CompletionCallbackWithParam<Int> )
    fun addDroneToGroup( groupId:Int, nodeIds: List<Int>, callback: CommonCallbacks.CompletionCallbackWithParam<Int> )
    fun delDroneFromGroup( groupId: Int, nodeIds: List<Int>, callback: CommonCallbacks.CompletionCallbackWithParam<Void> )
    /**
     * This is the only nullable callback here, so a caller may disband a group without waiting for
     * a result.
     */
    fun disbandGroup( groupId: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Void>? )
    fun changeGroupName( groupId: Int, name: String, callback: CommonCallbacks.CompletionCallbackWithParam<Void> )
    /**
     * Takes one deviceNodeId, unlike the list-based add and delete calls.
     */
    fun setGroupDroneLeader( groupId: Int, deviceNodeId: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Void> )
    fun switchControlMode( mode: ControlMode, id: Int, callback: CommonCallbacks.CompletionCallbackWithParam<Void> )
}
