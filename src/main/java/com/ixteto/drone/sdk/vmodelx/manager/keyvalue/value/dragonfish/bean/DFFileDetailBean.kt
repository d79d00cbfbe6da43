/*
 * Describes one file by name, MD5 checksum, size and a numeric type code, plus two more integer
 * fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * flleType uses the codes listed below, so a fresh instance defaults to type 0, model; fileSize is
 * an Int, capping it at Int.MAX_VALUE.
 */
data class DFFileDetailBean(var fileName: String = "",
                       var md5sum: String = "",
                       var fileSize: Int = 0,
                       /** 0: model, 1:effect, 2:language, 3:solver,
                        * 4:wendbackAlgo, 5:wendbackPara, 6:videoProcess */
                       var flleType: Int = 0,
                       var reverse1: Int = 0,
                       var reverse2: Int = 0)
