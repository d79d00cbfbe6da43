package com.ixteto.netty.bean

/**
 * The mission the drone is running, sent to the command centre as it is (msg body) and parsed
 * from the centre's mission-finish message with Gson.
 */
class CurrentMission
