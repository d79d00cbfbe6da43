package com.ixteto.netty.bean

/** RTK state reported to the command centre; kept by MessageManager. */
class RtkIntenal
