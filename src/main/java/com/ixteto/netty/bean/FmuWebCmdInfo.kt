package com.ixteto.netty.bean

/** Fast-flight parameters that the command centre sends; parsed from the message's data. */
class FmuWebCmdInfo
