/*
 * Nested module alarm record whose identity, for equals and hashCode, is moduleCode alone.
 */
package com.ixteto.netty.bean

import java.util.concurrent.CopyOnWriteArrayList

class ModuleAlarm {
    /**
     * The copy-on-write list lets readers iterate while other threads add codes.
     */
    var errorcode:MutableList<String>? = CopyOnWriteArrayList()
    var  nextModules:List<ModuleAlarm>? = null
    var  moduleCode:String = "0"
    override fun  equals(data: Any?): Boolean {
        if(this===data) return true
        if(data is ModuleAlarm){
            // Differing error codes or child modules do not affect equality.
            return  this.moduleCode == data.moduleCode
        }
        return super.equals(data)
    }

    override fun hashCode(): Int {
        return moduleCode.hashCode()
    }

    override fun toString(): String {
        return "ModuleAlarm(errorcode=$errorcode, nextModules=$nextModules, moduleCode=$moduleCode)"
    }

}
