package com.ixteto.drone.sdk.vmodelx.module.fileservice

/**
 * list : [{"id":"prettyCamera.2018-10-12.090628.jpg","path":"DCIM/","type":11,"mtime":1539336388,"size":""},{"id":"prettyCamera.2018-10-12.090638.jpg","path":"DCIM/","type":11,"mtime":1539336398,"size":""}]
 * object :
 */
data class QueryFileListBean(var list: List<QueryFileBean> = ArrayList(), var `object`: String = "")
