package com.ixteto.drone.sdk.vmodelx.module.log

/**
 * Reply to the prepare request (IXTETO_LOG_PREPARE): the upload id and one URL per chunk
 * (part_no counts from 1).
 */
class LogPrepareResponseBean(
    var result: ResultBean = ResultBean(),
) : LogResultBaseBean() {

    class ResultBean(
        var upload_id: String? = null,
        var upload_urls: List<UploadUrlsBean> = emptyList(),
    ) {
        override fun toString(): String = "ResultBean(upload_id=$upload_id, upload_urls=$upload_urls)"
    }

    class UploadUrlsBean(
        var part_no: Int = 0,
        var url: String = "",
    ) {
        override fun toString(): String = "UploadUrlsBean(part_no=$part_no, url=$url)"
    }

    override fun toString(): String = "LogPrepareResponseBean(retcode=$retcode, retmsg=$retmsg, result=$result)"
}
