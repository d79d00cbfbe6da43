package com.ixteto.common.utils

object TimeUtils {
    /**
     * 判断两个时间的先后
     * @param timeA 时间1
     * @param timeB 时间2
     * @param compareByMinute 比较精度，默认按秒
     * @return 1 A>B, -1 A<B, 0 A==B
     */
    fun compareTime(timeA: Long, timeB: Long, compareByMinute: Boolean = false): Int {
        // Both times are truncated to whole seconds or minutes first, so 1000 ms and 1999 ms
        // compare equal by second.
        val mA: Long
        val mB: Long
        if (compareByMinute) {
            mA = timeA / (1000 * 60)
            mB = timeB / (1000 * 60)
        } else {
            mA = timeA / 1000
            mB = timeB / 1000
        }

        if (mA > mB) {
            return 1
        }
        if (mA < mB) {
            return -1
        }
        return 0
    }

    /**
     * 判断时间是否在指定的时间段内
     * @param time 待验证时间
     * @param startTime 指定开始时间
     * @param endTime 指定结束时间
     * @param compareByMinute 比较精度，默认按秒
     * @return true时间在时间段内，false时间不在时间段内
     */
    fun isTimeInRange(time: Long, startTime: Long, endTime: Long, compareByMinute: Boolean = false): Boolean {
        val mT: Long
        val mS: Long
        val mE: Long
        if (compareByMinute) {
            mT = time / (1000 * 60)
            mS = startTime / (1000 * 60)
            mE = endTime / (1000 * 60)
        } else {
            mT = time / 1000
            mS = startTime / 1000
            mE = endTime / 1000
        }

        // Half-open range at the chosen precision: start is included, end is excluded.
        return mS <= mT && mT < mE
    }

}
