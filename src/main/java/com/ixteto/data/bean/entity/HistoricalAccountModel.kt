/*
 * Mutable holder for one saved connection entry; every field defaults to zero, false or empty, and
 * the port is kept as text.
 */
package com.ixteto.data.bean.entity

class HistoricalAccountModel {
    var deviceId = 0
    var isLogining = false
    var lastLoginTime: Long = 0
    var serverAddr = ""
    var port = ""
    var account = ""
    var password = ""
    var mountPoint = ""
}
