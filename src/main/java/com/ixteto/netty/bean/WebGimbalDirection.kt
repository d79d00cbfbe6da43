package com.ixteto.netty.bean

/** Gimbal direction command from the command centre; parsed from the message's data. */
class WebGimbalDirection
