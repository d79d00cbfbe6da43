package com.ixteto.netty.bean

/** Target area uploaded to the command centre; kept by MessageManager. */
class UploadGoalArea
