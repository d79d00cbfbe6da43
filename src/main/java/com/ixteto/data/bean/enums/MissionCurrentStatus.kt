package com.ixteto.data.bean.enums

/**
 * status has no val, so no entry's code can be read back.
 */
enum class MissionCurrentStatus(status: Int) {
    MISSION_CURRENT_STATUS_UNKNOWN(0),/**未知*/
    STATUS_PAUSE(1),/**任务暂停*/
    STATUS_RUN(2),/**任务执行中*/
    STATUS_FINISH(3),/**任务完成*/
    STATUS_UNUSUAL_STOP(4)/**任务异常停止*/
    ;
}
