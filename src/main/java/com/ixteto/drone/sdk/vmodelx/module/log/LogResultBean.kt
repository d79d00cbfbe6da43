package com.ixteto.drone.sdk.vmodelx.module.log

/**
 * Reply to the sequence-number request (IXTETO_LOG_GEN_SEQNO): result is the new sequence number.
 */
class LogResultBean(
    var result: String? = null,
) : LogResultBaseBean() {
    override fun toString(): String = "LogResultBean(retcode=$retcode, retmsg=$retmsg, result=$result)"
}
