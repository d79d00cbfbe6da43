/*
 * Lists model transfer states, each with an integer code from 1 to 5.
 */
package com.ixteto.common.bean

enum class AiModelState(val value: Int) {
    DOWNLOAD_WAIT(1),//待下载
    DOWNLOAD_EXECUTE(2),//开始下载
    UPLOAD_EXECUTE(3),//开始上传
    UPLOAD_WAIT(4),//待上传
    UPLOAD_SUCCESS(5),//上传成功
    ;

    companion object {
        /**
         * 是否正在执行
         */
        fun isExecute(state: AiModelState): Boolean {
            // Only the two EXECUTE states count as running, so the waiting states and
            // UPLOAD_SUCCESS return false.
            return state == DOWNLOAD_EXECUTE || state == UPLOAD_EXECUTE
        }

    }
}
