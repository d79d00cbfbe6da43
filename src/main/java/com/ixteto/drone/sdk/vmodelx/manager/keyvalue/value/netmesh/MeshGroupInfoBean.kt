/*
 * Holds a mesh group's integer id and its name.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class MeshGroupInfoBean(var id: Int, var name: String) {
    override fun toString(): String {
        return "MeshGroupInfoBean(id='$id', name='$name)"
    }
}
