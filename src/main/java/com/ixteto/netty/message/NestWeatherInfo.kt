package com.ixteto.netty.message

/** Weather at the nest, reported to the command centre; kept by MessageManager. */
class NestWeatherInfo
