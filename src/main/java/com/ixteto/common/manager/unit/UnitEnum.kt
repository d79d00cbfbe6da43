/*
 * Member-less marker interface implemented by the area, coordinate, distance-speed and temperature
 * unit enums.
 */
package com.ixteto.common.manager.unit

interface UnitEnum
