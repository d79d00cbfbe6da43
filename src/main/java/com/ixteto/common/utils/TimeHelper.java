/*
 * Reads today's calendar fields and turns second counts into display strings in three formats;
 * getTimeStringFormat relies on appendTime to zero-pad each field.
 */
package com.ixteto.common.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class TimeHelper {


    /**
     * 返回系统日期
     */
    public static List<Integer> getSysTime() {
        Calendar sysTime = Calendar.getInstance(TimeZone.getDefault());
        int iMonth = sysTime.get(Calendar.DAY_OF_MONTH);
        int iDate = sysTime.get(Calendar.MONTH);
         //月和日，月份+1即真实月份
        int iDay = sysTime.get(Calendar.DAY_OF_WEEK);
        //获取一周的第几天  星期日为第一天，依次类推
        List<Integer> arrayList = new ArrayList();
        // The list holds, in order, the day of the month, the zero-based month and the day of the
        // week with Sunday as 1.
        arrayList.add(iMonth);
        arrayList.add(iDate);
        arrayList.add(iDay);
        return arrayList;
    }


    /**
     * 获得时间字符串
     * <p>将总秒数格式化成时：分：秒 </p>
     *
     */
    public static String getTimeString(int seconds) {
        StringBuilder timeStr = new StringBuilder();
        // The test is strict, so exactly 3600 falls to the minute branch and gives "60m ". An
        // input of 3725 gives "1h 2m 5s " with the trailing space kept, and a zero seconds part is
        // dropped.
        if (seconds > 60 * 60) {
            int h = seconds / 3600;
            timeStr.append(h);
            timeStr.append("h ");
            int m = seconds % 3600 / 60;
            timeStr.append(m);
            timeStr.append("m ");

            int s = seconds % 3600 % 60;
            if (s > 0) {
                timeStr.append(s);
                timeStr.append("s ");
            }
        } else if (seconds > 60) {
            int m = seconds / 60;
            timeStr.append(m);
            timeStr.append("m ");

            int s = seconds % 60;
            if (s > 0) {
                timeStr.append(s);
                timeStr.append("s ");
            }
        } else {
            // Values up to 60, including 60 itself and negatives, print as plain seconds with no
            // trailing space.
            timeStr.append(seconds);
            timeStr.append("s");
        }
        return timeStr.toString();
    }

    public static String getTimeStringMinSec(int seconds) {
        StringBuilder timeStr = new StringBuilder();
        // There is no hour unit and no spaces here, so 125 gives "2m5s" and 7200 gives "120m".
        if (seconds > 60) {
            int m = seconds / 60;
            timeStr.append(m);
            timeStr.append("m");

            int s = seconds % 60;
            if (s > 0) {
                timeStr.append(s);
                timeStr.append("s");
            }
        } else {
            timeStr.append(seconds);
            timeStr.append("s");
        }
        return timeStr.toString();
    }

    /**
     * 获得时间字符串
     * 0时0分0秒，时：分：秒
     */

    public static String getTimeStringFormat(int seconds){
        StringBuilder timeStr = new StringBuilder();
        int min = 0;
        int hour = 0;
        // For 3725, min is 62 and hour is 1, then min becomes 2 and seconds 5, printed as
        // "01:02:05"; hours are not capped at 24.
        min = seconds / 60;
        hour = min / 60;
        min %= 60;
        seconds = seconds % 60;
        appendTime(timeStr,hour);
        timeStr.append(":");
        appendTime(timeStr,min);
        timeStr.append(":");
        appendTime(timeStr,seconds);
        return timeStr.toString();
    }

    private static void appendTime(StringBuilder timeStr ,int timeValue){
        // Values below 10 get a leading zero, and zero or negative values print "00".
        if(timeValue>=10){
            timeStr.append(timeValue);
        }else{
            if(timeValue>0){
                timeStr.append("0");
                timeStr.append(timeValue);
            }else{
                timeStr.append("00");
            }

        }
    }
}
