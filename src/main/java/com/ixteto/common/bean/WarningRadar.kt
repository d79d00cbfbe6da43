package com.ixteto.common.bean

/**
 * 无报警
 */
const val RADAR_LEVEL_NONE = 0

/**
 * 一级警告
 */
const val RADAR_LEVEL_1 = 1

/**
 * 二级警告
 */
const val RADAR_LEVEL_2 = 2

/**
 * 三级警告
 */
const val RADAR_LEVEL_3 = 3
