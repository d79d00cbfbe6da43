package com.ixteto.netty.bean.dsp

/** Link signal strength reported to the command centre; kept by MessageManager. */
class SignalStrengthReport
