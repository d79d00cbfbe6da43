/*
 * Data record for a fence; isSelect is declared in the body, so it stays out of equals and
 * hashCode.
 */
package com.ixteto.common.bean

data class FenceBean(val uuid:String,val name:String,val type:Int,val shape:Int
                     ,var enabled:Boolean,val startTime:Long,val endTime:Long
                     ,val updateTime:Long,var isCollect:Boolean) {
    var isSelect:Boolean = false
}
