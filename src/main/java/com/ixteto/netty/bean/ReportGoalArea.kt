package com.ixteto.netty.bean

/** Target area that the drone reports to the command centre; kept by MessageManager. */
class ReportGoalArea
